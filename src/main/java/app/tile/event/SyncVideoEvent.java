/*
 * Singleton analytics event named sync_video; use INSTANCE rather than creating new objects.
 */
package app.tile.event;

public final class SyncVideoEvent extends AnalyticsEvent {
    public static final SyncVideoEvent INSTANCE;

    public SyncVideoEvent() {
        super("sync_video", null);
    }

    static {
        INSTANCE = new SyncVideoEvent();
    }
}
