/*
 * Injection method the activity component implements; ComponentActivityBase calls it before
 * super.onCreate.
 */
package app.core.home;

import alnotro.hai.screenrecorder.ui.home.HomeActivity;

public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
