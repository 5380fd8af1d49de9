/*
 * Base for the home activity: it creates its Hilt activity component lazily, injects the activity
 * when it is created, and supplies Hilt's view-model factory. generatedComponent builds the
 * ActivityComponentManager once under lock, and every later call reuses it.
 */
package app.core.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.ViewBindingActivity;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;

public abstract class ComponentActivityBase<B extends ViewBinding> extends ViewBindingActivity<B>
implements GeneratedComponentManager<Object>
{

    public volatile ActivityComponentManager component;
    public final Object lock;


    public ComponentActivityBase() {
        lock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built manager, and the second check inside the lock stops two threads from each
        // creating one.
        if (this.component == null) {
            synchronized(this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    /**
     * Injection comes before super.onCreate, and this is cast to HomeActivity, so any other
     * subclass throws ClassCastException here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HomeActivityInjector)this.generatedComponent()).injectHomeActivity((HomeActivity)this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to the superclass factory when Hilt returns none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
