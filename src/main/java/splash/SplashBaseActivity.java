package splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import alnotro.hai.screenrecorder.ui.splash.SplashActivity;

public abstract class SplashBaseActivity extends BaseActivity implements h.a.b.b_2<Object> {
    public volatile h.a.a.b.c.a componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking builds only one component manager and publishes it through the
     * volatile field.
     */
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h.a.a.b.c.a(this);
                }
            }
        }
        return componentManager.e();
    }
    /**
     * Injection runs before super.onCreate so injected fields are ready for any base-class setup.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((SplashActivityInjector) e())
                .injectSplashActivity((SplashActivity) this);
        super.onCreate(bundle);
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = g.c.b.e.a.Y(this);
        return (baseFactory != null ? baseFactory : super.getDefaultViewModelProviderFactory());
    }
}
