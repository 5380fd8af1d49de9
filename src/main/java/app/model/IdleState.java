package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Singleton idle state (no delete running); use INSTANCE instead of creating new objects.
 */
public final class IdleState extends DeleteState {

    public IdleState() {
        super((DefaultConstructorMarker) null);
    }

    static {
        INSTANCE = new IdleState();
    }

    public static final IdleState INSTANCE;
}
