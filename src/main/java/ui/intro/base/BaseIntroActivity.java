/*
 * Base class for the intro screen, built on AppIntro, that handles dependency injection. It lazily
 * creates one ActivityComponentManager and injects the concrete IntroActivity through
 * IntroInjector before AppIntro's onCreate. It takes its view-model factory from
 * DefaultViewModelFactories when one is available.
 */
package ui.intro.base;

import android.os.Bundle;

import com.github.appintro.AppIntro;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import alnotro.hai.screenrecorder.ui.intro.IntroActivity;

public abstract class BaseIntroActivity extends AppIntro implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps concurrent first calls to a single manager.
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
    public void onCreate(Bundle savedInstanceState) {
        ((IntroInjector) generatedComponent()).injectIntroActivity((IntroActivity) this);
        // The injection call just above runs first, so injected fields exist before AppIntro's
        // onCreate executes.
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // A null factory falls back to AppIntro's default.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
