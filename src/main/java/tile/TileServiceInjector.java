package tile;

import alnotro.hai.screenrecorder.action.RecorderTileService;

/**
 * RecorderTileBaseService casts generatedComponent() to this and calls it before super.onCreate.
 */
public interface TileServiceInjector {
    void injectRecorderTileService(RecorderTileService service);
}
