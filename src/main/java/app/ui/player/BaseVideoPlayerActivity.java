/*
 * Base class for the video player activity that handles dependency injection. On first use it
 * lazily builds one ActivityComponentManager. It injects the concrete VideoPlayerActivity through
 * VideoPlayerInjector before the base onCreate runs. It takes its view-model factory from Hilt's
 * DefaultViewModelFactories when one is available.
 */
package app.ui.player;

import android.os.Bundle;

import app.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import alnotro.hai.screenrecorder.ui.player.VideoPlayerActivity;

public abstract class BaseVideoPlayerActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager once
     * another thread has set it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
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
        ((VideoPlayerInjector) generatedComponent()).injectVideoPlayerActivity((VideoPlayerActivity) this);
        // The injection call just above comes first, so injected fields are already set when
        // base-class onCreate code runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // A null factory falls back to the superclass default.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
