package countdown;

import app.domain.prefs.FrameRateAccessor;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import alnotro.hai.screenrecorder.ui.tile.CountdownViewModel;

public final class CountdownViewModelFactory implements ViewModelAssistedFactory<CountdownViewModel> {
    public final Provider<FrameRateAccessor> repositoryProvider;

    /**
     * Resolves the FrameRateAccessor provider on every call; the handle argument is unused.
     */
    @Override
    public CountdownViewModel create(SavedStateHandle handle) {
        return new CountdownViewModel(repositoryProvider.get());
    }

    public CountdownViewModelFactory(Provider<FrameRateAccessor> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
