/*
 * Singleton analytics event named stop_from_floating_view; the static block creates INSTANCE once
 * when the class loads.
 */
package app.tile.event;

public final class StopFromFloatingViewEvent extends AnalyticsEvent {

    public static final StopFromFloatingViewEvent INSTANCE;

    public StopFromFloatingViewEvent() {
        super("stop_from_floating_view", null);
    }

    static {
        INSTANCE = new StopFromFloatingViewEvent();
    }
}
