/*
 * Base for the recorder quick-settings tile service. In onCreate it injects RecorderTileService
 * from a lazily built service component, and only then runs TileService's own onCreate.
 */
package tile;

import android.service.quicksettings.TileService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import alnotro.hai.screenrecorder.action.RecorderTileService;

public abstract class RecorderTileBaseService
        extends TileService
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking builds at most one ServiceComponentManager per service.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public void onCreate() {
        ((TileServiceInjector) generatedComponent())
                .injectRecorderTileService((RecorderTileService) this);
        // This runs after injection, so any work in the platform onCreate, and every later
        // callback, sees injected fields already set.
        super.onCreate();
    }
}
