package app.domain.prefs;

import app.data.repository.PreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the preferences repository for the sync setting; a null repository is rejected.
 */
public final class SyncAccessor {
    public final PreferencesRepository repository;

    public SyncAccessor(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "repository");
        this.repository = preferencesRepository;
    }

}
