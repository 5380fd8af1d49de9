/*
 * Singleton analytics event named stop_from_tile; callers share INSTANCE instead of constructing
 * one.
 */
package app.tile.event;

public final class StopFromTileEvent extends AnalyticsEvent {

    public static final StopFromTileEvent INSTANCE;

    public StopFromTileEvent() {
        super("stop_from_tile", null);
    }

    static {
        INSTANCE = new StopFromTileEvent();
    }
}
