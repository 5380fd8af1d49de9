package ui.intro.base;

import android.os.Bundle;

import com.github.appintro.AppIntro;

import androidx.lifecycle.ViewModelProvider;

import h.a.b.b_2;

import alnotro.hai.screenrecorder.ui.intro.IntroActivity;

/**
 * Intro screen base that builds its component lazily and injects before setup.
 */
public abstract class BaseIntroActivity extends AppIntro implements b_2<Object> {

    public volatile h.a.a.b.c.a componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking keeps a single manager across threads.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((IntroInjector) e()).injectIntroActivity((IntroActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = g.c.b.e.a.Y(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
