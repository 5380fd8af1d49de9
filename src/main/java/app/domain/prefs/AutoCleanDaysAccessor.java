package app.domain.prefs;

import app.data.repository.PreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the preferences repository for the auto-clean days setting ("_2"); a null repository is rejected.
 */
public final class AutoCleanDaysAccessor {
    /**
     * The class adds no methods, so callers read and write "_2" through this field.
     */
    public final PreferencesRepository repository;

    public AutoCleanDaysAccessor(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "repository");
        this.repository = preferencesRepository;
    }

}
