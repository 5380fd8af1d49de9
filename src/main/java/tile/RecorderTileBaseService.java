package tile;

import android.service.quicksettings.TileService;

import h.a.a.b.c.f_2;

import alnotro.hai.screenrecorder.action.RecorderTileService;

public abstract class RecorderTileBaseService
        extends TileService
        implements h.a.b.b_2<Object> {
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking builds at most one f_2 manager per service.
     */
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }
    /**
     * Injected before super.onCreate so fields are ready when TileService setup runs.
     */
    @Override
    public void onCreate() {
        ((TileServiceInjector) e())
                .injectRecorderTileService((RecorderTileService) this);
        super.onCreate();
    }
}
