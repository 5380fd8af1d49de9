package result;

import alnotro.hai.screenrecorder.ui.result.ResultActivity;

/**
 * ResultBaseActivity casts generatedComponent() to this and calls it before super.onCreate.
 */
public interface ResultActivityInjector {
    void injectResultActivity(ResultActivity activity);
}
