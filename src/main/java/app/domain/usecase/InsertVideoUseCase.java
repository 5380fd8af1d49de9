/*
 * Inserts one video into the recording store and returns the item that insert gives back rather
 * than the input, with the dispatcher handed to the UseCase base class.
 */
package app.domain.usecase;

import app.core.usecase.UseCase;
import app.data.repository.RecordingStore;
import app.model.VideoItem;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InsertVideoUseCase extends UseCase<VideoItem, VideoItem> {
    public final RecordingStore repository;

    @Nullable
    @Override
    public Object execute(@Nullable VideoItem in, @Nullable Continuation<? super VideoItem> cont) {
        // The input goes to insert unchecked, null included; the continuation is unused, so the
        // call finishes when insert returns.
        return repository.insert(in);
    }

    public InsertVideoUseCase(RecordingStore recordingStore, @NotNull CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(recordingStore, "repository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = recordingStore;
    }
}
