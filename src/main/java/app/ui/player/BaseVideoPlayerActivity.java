package app.ui.player;

import android.os.Bundle;

import app.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import h.a.b.b_2;

import alnotro.hai.screenrecorder.ui.player.VideoPlayerActivity;

/**
 * Player activity base that lazily creates its component and injects before setup.
 */
public abstract class BaseVideoPlayerActivity extends BaseActivity implements b_2<Object> {

    public volatile h.a.a.b.c.a componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking; the volatile field publishes the manager safely.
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
        ((VideoPlayerInjector) e()).injectVideoPlayerActivity((VideoPlayerActivity) this);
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
