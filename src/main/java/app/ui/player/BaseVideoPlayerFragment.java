/*
 * Base class for the video player fragment that handles dependency injection. The first attach
 * wraps the host context in a FragmentContextWrapper and injects the concrete VideoPlayerFragment.
 * getContext then returns that wrapper, and layout inflation builds its inflater from a wrapper
 * too. componentContext doubles as the "already injected" flag, so injectIfNeeded injects only
 * once per instance, while initViews injects again on every call. The component manager is created
 * lazily, and the view-model factory comes from DefaultViewModelFactories, falling back to the
 * superclass.
 */
package app.ui.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ViewBindingFragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseVideoPlayerFragment<B extends ViewBinding> extends ViewBindingFragment<B> implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach; once set it is never cleared here.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, so only one FragmentComponentManager is ever
        // created even if two threads race on the first call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflated views get a context built from a FragmentContextWrapper around the inflater and
        // this fragment, not the plain host context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // A non-null wrapper means injection has already run, so later attach calls skip it.
        if (componentContext == null) {
            // Calls super.getContext because this class's getContext returns componentContext,
            // which is still null at this point.
            Context base = super.getContext();
            componentContext = new FragmentContextWrapper(base, this);
            ((VideoPlayerFragmentInjector) generatedComponent()).injectVideoPlayerFragment((VideoPlayerFragment) this);
        }
    }

    /**
     * Returns null before the first attach instead of the host context.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // A null factory falls back to the superclass default.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Unlike injectIfNeeded this has no guard, so each call repeats the injection even after
     * onAttach has done it.
     */
    @Override
    public void initViews() {
        ((VideoPlayerFragmentInjector) generatedComponent()).injectVideoPlayerFragment((VideoPlayerFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes when nothing is injected yet or when the wrapper's activity is the one being
        // attached; re-attaching to a different activity throws IllegalStateException with this
        // message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // Either onAttach overload can inject; whichever runs first sets componentContext, so the
        // other skips injection.
        super.onAttach(context);
        injectIfNeeded();
    }

}
