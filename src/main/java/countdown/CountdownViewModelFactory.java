package countdown;

import app.domain.prefs.FrameRateAccessor;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import alnotro.hai.screenrecorder.ui.tile.CountdownViewModel;

public final class CountdownViewModelFactory implements f.o.a.b_2 {
    public final Provider<FrameRateAccessor> repositoryProvider;

    /**
     * Resolves the FrameRateAccessor provider on every call; the handle argument is unused.
     */
    @Override
    public ViewModel a(SavedStateHandle handle) {
        return new CountdownViewModel(repositoryProvider.get());
    }

    public CountdownViewModelFactory(Provider<FrameRateAccessor> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
