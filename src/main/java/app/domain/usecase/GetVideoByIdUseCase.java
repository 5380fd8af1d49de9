/*
 * Looks up one video by its numeric id in the recording store and returns whatever getById gives
 * back for that id, with the dispatcher handed to the UseCase base class.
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

public final class GetVideoByIdUseCase extends UseCase<Long, VideoItem> {
    public final RecordingStore repository;

    @Nullable
    @Override
    public Object execute(@Nullable Long in, @Nullable Continuation<? super VideoItem> cont) {
        // Unboxing with longValue makes a null id throw NullPointerException before the store is
        // reached; the continuation is unused.
        return repository.getById(in.longValue());
    }

    public GetVideoByIdUseCase(RecordingStore recordingStore, @NotNull CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(recordingStore, "repository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = recordingStore;
    }
}
