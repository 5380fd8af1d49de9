/*
 * Assisted view-model factory for the intro screen; create ignores the SavedStateHandle it is
 * given.
 */
package ui.intro.base;

import app.domain.prefs.ShowIntroAccessor;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import alnotro.hai.screenrecorder.ui.intro.IntroViewModel;

/**
 * Creates IntroViewModel, taking a fresh ShowIntroAccessor from the provider each time.
 */
public final class IntroViewModelFactory implements ViewModelAssistedFactory<IntroViewModel> {

    public final Provider<ShowIntroAccessor> showIntroAccessorProvider;

    public IntroViewModelFactory(Provider<ShowIntroAccessor> showIntroAccessorProvider) {
        this.showIntroAccessorProvider = showIntroAccessorProvider;
    }

    @Override
    public IntroViewModel create(SavedStateHandle handle) {
        // get runs on every create, so each view model receives whatever the provider returns at
        // that moment.
        return new IntroViewModel(showIntroAccessorProvider.get());
    }
}
