/*
 * Holds a recording store given at construction, rejected if null, as a public final field with no
 * behaviour of its own.
 */
package app.domain.usecase;

import app.data.repository.RecordingStore;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRepoHolder {
    public final RecordingStore repository;

    public VideoRepoHolder(RecordingStore recordingStore) {
        Intrinsics.checkNotNullParameter(recordingStore, "repository");
        this.repository = recordingStore;
    }
}
