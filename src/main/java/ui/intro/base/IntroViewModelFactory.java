package ui.intro.base;

import app.domain.prefs.NotesAccessor;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import alnotro.hai.screenrecorder.ui.intro.IntroViewModel;

/**
 * Creates IntroViewModel, taking a fresh NotesAccessor from the provider each time.
 */
public final class IntroViewModelFactory implements ViewModelAssistedFactory<IntroViewModel> {

    public final Provider<NotesAccessor> repositoryProvider;

    public IntroViewModelFactory(Provider<NotesAccessor> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IntroViewModel create(SavedStateHandle handle) {
        // The saved-state handle is not passed on.
        return new IntroViewModel(repositoryProvider.get());
    }
}
