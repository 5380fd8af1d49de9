package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base type for the recorder states; each subclass keeps a single INSTANCE.
 */
public abstract class RecordState {

    public RecordState(DefaultConstructorMarker marker) {
    }

    public RecordState() {
        super();
    }

}
