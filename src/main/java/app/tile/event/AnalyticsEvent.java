/*
 * Base for analytics events, carrying only a name; subclasses pass null for the marker parameter.
 */
package app.tile.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AnalyticsEvent {

    public final String name;

    public AnalyticsEvent(String name, DefaultConstructorMarker marker) {
        this.name = name;
    }
}
