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
        PausedState pauseState = new PausedState();
        INSTANCE = pauseState;
    }

    public static final PausedState INSTANCE;
}
