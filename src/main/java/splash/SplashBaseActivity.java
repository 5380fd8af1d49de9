/*
 * Base for SplashActivity on top of BaseActivity. It injects the activity from a lazily built
 * activity component before the superclass onCreate, so injected fields are set during that call.
 * generatedComponent makes one ActivityComponentManager under double-checked locking. The default
 * view-model factory comes from DefaultViewModelFactories, with the superclass factory used when
 * that returns null.
 */
package splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseActivity;

import alnotro.hai.screenrecorder.ui.splash.SplashActivity;

public abstract class SplashBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check sees a manager that another thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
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
        ((SplashActivityInjector) generatedComponent())
                .injectSplashActivity((SplashActivity) this);
        // This runs after injection, so the superclass onCreate can rely on injected fields.
        super.onCreate(bundle);
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = DefaultViewModelFactories.getActivityFactory(this);
        return (baseFactory != null ? baseFactory : super.getDefaultViewModelProviderFactory());
    }
}
