package result;

import alnotro.hai.screenrecorder.ui.result.ResultActivity;

/**
 * ResultBaseActivity casts e() to this and calls it before super.onCreate.
 */
public interface ResultActivityInjector {
    void injectResultActivity(ResultActivity activity);
}
