package alnotro.hai.screenrecorder.ui.splash;

import androidx.lifecycle.ViewModel;

import app.domain.prefs.NotesAccessor;

/**
 * Tells the splash screen whether the intro is still to be shown (key "_3", true until the intro
 * is done).
 */
public final class SplashViewModel extends ViewModel {
    public final NotesAccessor showIntroUseCase;

    public SplashViewModel(NotesAccessor showIntroUseCase) {
        this.showIntroUseCase = showIntroUseCase;
    }

    public boolean isShowIntro() {
        return showIntroUseCase.repository.storage.preferences.getBoolean("_3", true);
    }
}
