/*
 * Injection method the application component exposes for MainApplication, called from
 * ComponentApplication.onCreate.
 */
package app.core;

import alnotro.hai.screenrecorder.MainApplication;

public interface ApplicationInjector {
    void inject(MainApplication mainApplication);
}
