/*
 * Singleton analytics event whose name, in_app_update, is what a sink logs; use INSTANCE.
 */
package app.tile.event;

public final class InAppUpdateEvent extends AnalyticsEvent {

    public static final InAppUpdateEvent INSTANCE;

    public InAppUpdateEvent() {
        super("in_app_update", null);
    }

    static {
        INSTANCE = new InAppUpdateEvent();
    }
}
