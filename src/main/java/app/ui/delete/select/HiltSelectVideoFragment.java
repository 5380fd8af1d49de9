/*
 * Lets SelectVideoFragment receive injected fields. On attach, injectIfNeeded wraps the base
 * context in a FragmentContextWrapper and asks the component to inject the fragment, casting the
 * component to SelectVideoInjector. That component comes from a FragmentComponentManager built on
 * first use and reused afterwards. getContext returns the same wrapper, and layout inflation is
 * based on one, so views created here see this fragment's component.
 */
package app.ui.delete.select;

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

import alnotro.hai.screenrecorder.ui.home.delete.SelectVideoFragment;

public abstract class HiltSelectVideoFragment<B extends ViewBinding> extends ViewBindingFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first injectIfNeeded and is never cleared in this class, so it also
     * marks that attach-time injection has run; before that, getContext returns null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Injects on every call, unlike injectIfNeeded, which does nothing once contextWrapper is set.
     */
    @Override
    public void initViews() {
        ((SelectVideoInjector) generatedComponent()).injectSelectVideoFragment((SelectVideoFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager under double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building a manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(result, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The first attach passes because the wrapper is still null; a later attach to a different
        // Activity than the one behind the wrapper fails here with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {

            // Uses super because this class's own getContext returns the wrapper, which would
            // still be null at this point.
            Context currentBase = super.getContext();
            contextWrapper = new FragmentContextWrapper(currentBase, this);
            ((SelectVideoInjector) generatedComponent()).injectSelectVideoFragment((SelectVideoFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the superclass factory when DefaultViewModelFactories returns null.
        ViewModelProvider.Factory thisFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return thisFactory != null ? thisFactory : super.getDefaultViewModelProviderFactory();
    }
}
