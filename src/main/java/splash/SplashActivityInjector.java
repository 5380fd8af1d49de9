package splash;

import alnotro.hai.screenrecorder.ui.splash.SplashActivity;

/**
 * SplashBaseActivity casts generatedComponent() to this and calls it before super.onCreate.
 */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
