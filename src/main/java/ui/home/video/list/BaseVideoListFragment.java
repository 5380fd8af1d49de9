/*
 * Base class for the home video-list fragment, bound to FragmentHomeBinding, that handles
 * dependency injection. On the first attach injectIfNeeded wraps the host context in a
 * FragmentContextWrapper and injects the concrete VideoListFragment through VideoListInjector.
 * That wrapper is then what getContext returns and what the layout inflater is built from. A
 * non-null componentContext marks injection as done, though initViews injects unconditionally. The
 * component manager is built lazily under a lock, and the view-model factory comes from
 * DefaultViewModelFactories with a superclass fallback.
 */
package ui.home.video.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ViewBindingFragment;
import app.screen.recorder.databinding.FragmentHomeBinding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import alnotro.hai.screenrecorder.ui.home.video.VideoListFragment;

public abstract class BaseVideoListFragment extends ViewBindingFragment<FragmentHomeBinding> implements GeneratedComponentManager<Object> {

    /**
     * Set once by injectIfNeeded and never reset, so it also records that attach-time injection
     * happened.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so concurrent first calls still share one manager.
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

        // The inflater returned here comes from a FragmentContextWrapper, so inflated views see
        // the wrapped context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // super.getContext gives the real host context; this class's own getContext would
            // return the still-null field.
            Context base = super.getContext();
            componentContext = new FragmentContextWrapper(base, this);
            ((VideoListInjector) generatedComponent()).injectVideoListFragment((VideoListFragment) this);
        }
    }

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
     * Runs the injection with no guard, so calling it after onAttach injects the fragment a second
     * time.
     */
    @Override
    public void initViews() {
        ((VideoListInjector) generatedComponent()).injectVideoListFragment((VideoListFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if this instance was already injected for one activity and
        // is now attached to another.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // If the other onAttach overload already injected, componentContext is set and this call
        // does nothing more.
        super.onAttach(context);
        injectIfNeeded();
    }

}
