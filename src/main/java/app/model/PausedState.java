package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Singleton paused state; use INSTANCE instead of creating new objects.
 */
public final class PausedState extends RecordState {

    public PausedState() {
        super((DefaultConstructorMarker) null);
    }

    static {
        INSTANCE = new PausedState();
    }

    public static final PausedState INSTANCE;
}
