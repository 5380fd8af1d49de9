/*
 * Thin holder that keeps one AppPreferences; it adds no methods, and passing null throws at
 * construction.
 */
package app.data.repository;

import app.data.local.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesRepository {
    public final AppPreferences storage;

    public PreferencesRepository(AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(appPreferences, "appCached");
        this.storage = appPreferences;
    }
}
