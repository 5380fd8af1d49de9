package app.domain.prefs;

import app.data.repository.PreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the preferences repository for the frame-rate setting; a null repository is rejected.
 */
public final class FrameRateAccessor {
    public final PreferencesRepository repository;

    public FrameRateAccessor(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "repository");
        this.repository = preferencesRepository;
    }

}
