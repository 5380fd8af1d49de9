package app.tile.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for named analytics events; name is the string the sink logs.
 */
public abstract class TileEvent {

    public final String name;

    public TileEvent(String name, DefaultConstructorMarker marker) {
        this.name = name;
    }
}
