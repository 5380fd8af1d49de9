/*
 * Singleton analytics event named add_tile; use INSTANCE rather than creating new objects.
 */
package app.tile.event;

public final class AddTileEvent extends AnalyticsEvent {

    public static final AddTileEvent INSTANCE;

    public AddTileEvent() {
        super("add_tile", null);
    }

    static {
        INSTANCE = new AddTileEvent();
    }
}
