/*
 * Lets FavoriteFragment receive injected fields. On attach, injectIfNeeded wraps the base context
 * in a FragmentContextWrapper and injects the fragment through a component cast to
 * FavoriteInjector. The component comes from a FragmentComponentManager created on first use under
 * a lock. getContext returns the wrapper, and inflation uses a wrapper too, so views see this
 * fragment's component.
 */
package app.ui.favorite.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ViewBindingFragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import alnotro.hai.screenrecorder.ui.home.favorite.FavoriteFragment;

public abstract class HiltFavoriteFragment<B extends ViewBinding> extends ViewBindingFragment<B> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so two threads that both saw null do not each build a
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void injectIfNeeded() {
        // The wrapper is never reset here, so this injection runs once per instance; before it,
        // getContext returns null.
        if (contextWrapper == null) {
            // Uses super because this class's getContext returns the still-null wrapper.
            Context base = super.getContext();
            contextWrapper = new FragmentContextWrapper(base, this);
            ((FavoriteInjector) generatedComponent()).injectFavoriteFragment(((FavoriteFragment) this));
        }
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory thisFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return thisFactory != null ? thisFactory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injects again on every call, whether or not injectIfNeeded has already run.
     */
    @Override
    public void initViews() {
        ((FavoriteInjector) generatedComponent()).injectFavoriteFragment(((FavoriteFragment) this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The first attach passes because the wrapper is null; reattaching to a different Activity
        // than the one behind the wrapper throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
