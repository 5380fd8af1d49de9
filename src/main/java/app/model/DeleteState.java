package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base type for the multi-select delete's progress states; each subclass keeps a single INSTANCE.
 */
public abstract class DeleteState {

    /**
     * Subclass constructors call this. The marker is ignored and may be null.
     */
    public DeleteState(DefaultConstructorMarker marker) {
    }

    public DeleteState() {
        super();
    }

}
