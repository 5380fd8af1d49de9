package app.tile.event;

/**
 * Destination for analytics events; implementations decide how an event is recorded.
 */
public interface EventSink {

    void logEvent(AnalyticsEvent event);
}
