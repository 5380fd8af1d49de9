/*
 * Deletes a list of videos through one deleteAll call on the recording store, passing the
 * dispatcher to the UseCase base class and null-checking both constructor arguments.
 */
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

import java.util.List;

/**
 * Use case that deletes a list of videos, their rows and files, from the recording store in one call.
 */
public final class DeleteVideosUseCase extends UseCase<List<? extends VideoItem>, Unit> {
    public final RecordingStore repository;

    @Nullable
    @Override
    public Object execute(@Nullable List<? extends VideoItem> in, @Nullable Continuation<? super Unit> cont) {
        // The list goes to deleteAll as given, with no check for null or empty; the continuation
        // is unused and Unit.INSTANCE is returned once deleteAll returns.
        repository.deleteAll(in);
        return Unit.INSTANCE;
    }

    public DeleteVideosUseCase(RecordingStore recordingStore, @NotNull CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(recordingStore, "repository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = recordingStore;
    }
}
