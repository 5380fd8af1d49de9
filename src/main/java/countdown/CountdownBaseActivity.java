/*
 * Base activity for CountdownActivity. It injects the activity from a lazily built activity
 * component before the superclass onCreate runs, so injected fields are already set during that
 * call. generatedComponent makes one ActivityComponentManager under double-checked locking and
 * returns its component. The default view-model factory comes from DefaultViewModelFactories, with
 * the superclass factory used when that returns null.
 */
package countdown;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.ViewBindingActivity;

import alnotro.hai.screenrecorder.ui.tile.CountdownActivity;

public abstract class CountdownBaseActivity<B extends ViewBinding> extends ViewBindingActivity<B> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first check sees a manager that another thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The second check, made under the lock, keeps two racing threads from each making a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public void onCreate(Bundle bundle) {
        ((CountdownActivityInjector) generatedComponent())
                .injectCountdownActivity((CountdownActivity) this);
        // Injection has to come first, because the superclass onCreate may already use injected
        // fields.
        super.onCreate(bundle);
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = DefaultViewModelFactories.getActivityFactory(this);
        return (baseFactory != null ? baseFactory : super.getDefaultViewModelProviderFactory());
    }

}
