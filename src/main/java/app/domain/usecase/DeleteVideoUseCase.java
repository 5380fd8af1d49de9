/*
 * Deletes one video through the recording store when the use case runs, handing the dispatcher to
 * the UseCase base class and null-checking both constructor arguments.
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

/**
 * Use case that deletes one video, its row and its file, from the recording store.
 */
public final class DeleteVideoUseCase extends UseCase<VideoItem, Unit> {
    public final RecordingStore repository;

    @Nullable
    @Override
    public Object execute(@Nullable VideoItem in, @Nullable Continuation<? super Unit> cont) {
        // The item is passed on unchanged, null included; the continuation is unused and
        // Unit.INSTANCE is returned as soon as delete returns.
        repository.delete(in);
        return Unit.INSTANCE;
    }

    public DeleteVideoUseCase(RecordingStore recordingStore, @NotNull CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(recordingStore, "repository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = recordingStore;
    }
}
