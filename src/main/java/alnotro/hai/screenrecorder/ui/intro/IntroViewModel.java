package alnotro.hai.screenrecorder.ui.intro;

import androidx.lifecycle.ViewModel;

import app.domain.prefs.NotesAccessor;

/**
 * Gives the intro the preferences where it stores that it has been shown (key "_3").
 */
public final class IntroViewModel extends ViewModel {
    public final NotesAccessor showIntroUseCase;

    public IntroViewModel(NotesAccessor showIntroUseCase) {
        this.showIntroUseCase = showIntroUseCase;
    }
}
