package app.data.repository;

import app.data.local.AppPreferences;

import j.s.b.j_2;

public final class PreferencesRepository {
    public final AppPreferences storage;

    /**
     * Holds the given preferences wrapper; it must not be null.
     */
    public PreferencesRepository(AppPreferences appPreferences) {
        j_2.e(appPreferences, "appCached");
        this.storage = appPreferences;
    }
}
