package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Singleton idle state; use INSTANCE instead of creating new objects.
 */
public final class IdleState extends RecordState {

    public IdleState() {
        super((DefaultConstructorMarker) null);
    }

    static {
        INSTANCE = new IdleState();
    }

    public static final IdleState INSTANCE;
}
