package countdown;

import alnotro.hai.screenrecorder.ui.tile.CountdownActivity;

/**
 * CountdownBaseActivity casts generatedComponent() to this and calls it before super.onCreate.
 */
public interface CountdownActivityInjector {
    void injectCountdownActivity(CountdownActivity activity);
}
