/*
 * Injection entry point that BaseIntroActivity casts its generated component to.
 */
package ui.intro.base;

import alnotro.hai.screenrecorder.ui.intro.IntroActivity;

public interface IntroInjector {
    void injectIntroActivity(IntroActivity introActivity);
}
