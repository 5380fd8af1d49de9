package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Singleton recording state; use INSTANCE instead of creating new objects.
 */
public final class RecordingState extends RecordState {

    public RecordingState() {
        super((DefaultConstructorMarker) null);
    }

    static {
        INSTANCE = new RecordingState();
    }

    public static final RecordingState INSTANCE;
}
