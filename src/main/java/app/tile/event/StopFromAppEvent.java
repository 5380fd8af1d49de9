/*
 * Singleton analytics event named stop_from_app; callers share INSTANCE instead of constructing
 * one.
 */
package app.tile.event;

public final class StopFromAppEvent extends AnalyticsEvent {

    public static final StopFromAppEvent INSTANCE;

    public StopFromAppEvent() {
        super("stop_from_app", null);
    }

    static {
        INSTANCE = new StopFromAppEvent();
    }
}
