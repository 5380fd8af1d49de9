/*
 * Holds the preferences repository given at construction, rejecting null through Kotlin's
 * parameter check, and exposes it as a public final field.
 */
package app.domain.prefs;

import app.data.repository.PreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSettingsAccessor {
    public final PreferencesRepository repository;

    public AudioSettingsAccessor(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "repository");
        this.repository = preferencesRepository;
    }

}
