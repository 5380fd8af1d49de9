package app.domain.prefs;

import app.data.repository.PreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the preferences repository for the count of app opens; a null repository is rejected.
 */
public final class TotalOpenAppAccessor {
    /**
     * The class adds no methods, so callers reach the app-open count through this field.
     */
    public final PreferencesRepository repository;

    public TotalOpenAppAccessor(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "repository");
        this.repository = preferencesRepository;
    }

}
