package app.domain.prefs;

import app.data.repository.PreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the preferences repository for the show-intro setting ("_3"); a null repository is rejected at
 * construction.
 */
public final class ShowIntroAccessor {
    /**
     * The class adds no methods, so callers read and write "_3" through this field.
     */
    public final PreferencesRepository repository;

    public ShowIntroAccessor(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "repository");
        this.repository = preferencesRepository;
    }

}
