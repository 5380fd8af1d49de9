package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Singleton state once a delete is done; use INSTANCE instead of creating new objects.
 */
public final class DeletedState extends DeleteState {

    public DeletedState() {
        super((DefaultConstructorMarker) null);
    }

    static {
        // Built once at class load, so states can be compared by identity with INSTANCE.
        INSTANCE = new DeletedState();
    }

    public static final DeletedState INSTANCE;
}
