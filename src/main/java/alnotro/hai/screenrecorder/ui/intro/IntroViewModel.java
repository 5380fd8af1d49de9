package alnotro.hai.screenrecorder.ui.intro;

import androidx.lifecycle.ViewModel;

import app.domain.prefs.ShowIntroAccessor;

/**
 * Gives the intro the preferences where it stores that it has been shown (key "_3").
 */
public final class IntroViewModel extends ViewModel {
    /**
     * Public so the intro reaches the preferences itself.
     */
    public final ShowIntroAccessor showIntroUseCase;

    public IntroViewModel(ShowIntroAccessor showIntroUseCase) {
        this.showIntroUseCase = showIntroUseCase;
    }
}
