package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Singleton state while a delete runs; use INSTANCE instead of creating new objects.
 */
public final class DeletingState extends DeleteState {

    public DeletingState() {
        super((DefaultConstructorMarker) null);
    }

    static {
        // Built once at class load, so states can be compared by identity with INSTANCE.
        INSTANCE = new DeletingState();
    }

    public static final DeletingState INSTANCE;
}
