package ui.intro.base;

import app.domain.prefs.NotesAccessor;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import alnotro.hai.screenrecorder.ui.intro.IntroViewModel;

/**
 * Creates IntroViewModel, taking a fresh NotesAccessor from the provider each time.
 */
public final class IntroViewModelFactory implements f.o.a.b_2 {

    public final Provider<NotesAccessor> repositoryProvider;

    public IntroViewModelFactory(Provider<NotesAccessor> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel a(SavedStateHandle handle) {
        // The saved-state handle is not passed on.
        return new IntroViewModel(repositoryProvider.get());
    }
}
