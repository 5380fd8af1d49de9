package app.tile.event;

/**
 * Destination for tile events; implementations decide how an event is recorded.
 */
public interface EventSink {

    void logEvent(TileEvent event);
}
