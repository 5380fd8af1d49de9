/*
 * Singleton analytics event named stop_from_notification; the static block creates INSTANCE once
 * when the class loads.
 */
package app.tile.event;

public final class StopFromNotificationEvent extends AnalyticsEvent {

    public static final StopFromNotificationEvent INSTANCE;

    public StopFromNotificationEvent() {
        super("stop_from_notification", null);
    }

    static {
        INSTANCE = new StopFromNotificationEvent();
    }
}
