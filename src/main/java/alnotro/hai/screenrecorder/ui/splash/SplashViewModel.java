package alnotro.hai.screenrecorder.ui.splash;

import androidx.lifecycle.ViewModel;

import app.domain.prefs.ShowIntroAccessor;

/**
 * Tells the splash screen whether the intro is still to be shown (key "_3", true until the intro
 * is done).
 */
public final class SplashViewModel extends ViewModel {
    public final ShowIntroAccessor showIntroUseCase;

    public SplashViewModel(ShowIntroAccessor showIntroUseCase) {
        this.showIntroUseCase = showIntroUseCase;
    }

    public boolean isShowIntro() {
        // Default true: with no stored key, a fresh install shows the intro.
        return showIntroUseCase.repository.storage.preferences.getBoolean("_3", true);
    }
}
