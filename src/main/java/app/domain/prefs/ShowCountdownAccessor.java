package app.domain.prefs;

import app.data.repository.PreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the preferences repository for the show-countdown setting ("_6"); a null repository is rejected.
 */
public final class ShowCountdownAccessor {
    /**
     * The class adds no methods. CountdownViewModel reads "_6" through this field's storage
     * preferences.
     */
    public final PreferencesRepository repository;

    public ShowCountdownAccessor(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "repository");
        this.repository = preferencesRepository;
    }

}
