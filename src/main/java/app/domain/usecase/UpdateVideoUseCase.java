package app.domain.usecase;

import app.core.usecase.UseCase;
import app.data.repository.RecordingStore;
import app.model.VideoItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Use case that writes one changed video back to the recording store.
 */
public final class UpdateVideoUseCase extends UseCase<VideoItem, Unit> {
    public final RecordingStore repository;

    @Nullable
    @Override
    public Object execute(@Nullable VideoItem in, @Nullable Continuation<? super Unit> cont) {
        repository.update(in);
        return Unit.INSTANCE;
    }

    /**
     * The dispatcher goes to the base class; the store and dispatcher must both be non-null.
     */
    public UpdateVideoUseCase(RecordingStore recordingStore, @NotNull CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(recordingStore, "repository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = recordingStore;
    }
}
