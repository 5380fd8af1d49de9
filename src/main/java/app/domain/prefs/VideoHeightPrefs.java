/*
 * Reads the preferred video height from the repository's shared preferences, falling back to 720
 * when no value is stored.
 */
package app.domain.prefs;

import android.content.SharedPreferences;

import app.data.repository.PreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class VideoHeightPrefs {

    public final int getPreferredHeight() {
        SharedPreferences preferences = repository.storage.preferences;
        String PREF_VIDEO_HEIGHT_KEY = "_5";
        // getInt returns 720 when the key is missing, and throws ClassCastException if the key
        // holds a non-int value.
        return preferences.getInt(PREF_VIDEO_HEIGHT_KEY, 720);
    }

    public final PreferencesRepository repository;

    public VideoHeightPrefs(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "repository");
        this.repository = preferencesRepository;
    }
}
