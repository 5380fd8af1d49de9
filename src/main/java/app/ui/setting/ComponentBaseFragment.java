/*
 * Base fragment that gives a SettingFragment its dependencies through a lazily built Hilt fragment
 * component. On attach, injectComponent wraps the host context once and injects the fragment
 * through FragmentInjector. getContext and the layout inflater then expose wrapped contexts bound
 * to this fragment. The component manager is created at most once and is shared by all later
 * generatedComponent() calls.
 */
package app.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import adbase.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.screenrecorder.ui.home.setting.SettingFragment;

public abstract class ComponentBaseFragment<B extends ViewBinding> extends BaseBindingFragment<B>
        implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in generatedComponent() sees a fully built manager,
     * and two threads never create two managers.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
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
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * The null check on componentContext makes this run only once, so calls from both onAttach
     * overloads inject once. The cast requires the subclass to be SettingFragment, or it throws
     * ClassCastException.
     */
    public final void injectComponent() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            ((FragmentInjector) generatedComponent()).injectSettingFragment((SettingFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until injectComponent has run during onAttach, because the wrapped context
        // is created there.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the framework's factory only when Hilt provides none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void inject() {
        ((FragmentInjector)generatedComponent()).injectSettingFragment((SettingFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // componentContext is still null on the first attach, so the check passes. On a later
        // attach it must resolve to the same activity, otherwise an IllegalStateException is
        // thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        injectComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
}

}
