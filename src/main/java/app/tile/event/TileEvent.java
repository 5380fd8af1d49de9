package app.tile.event;

import j.s.b.f_2;

/**
 * Base for named analytics events; name is the string the sink logs.
 */
public abstract class TileEvent {

    public final String name;

    public TileEvent(String str, f_2 marker) {
        this.name = str;
    }
}
