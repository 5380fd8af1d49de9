/*
 * Creates a SplashViewModel from a provider of ShowIntroAccessor, fetched on each create call, and
 * ignores the SavedStateHandle.
 */
package splash;

import app.domain.prefs.ShowIntroAccessor;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import alnotro.hai.screenrecorder.ui.splash.SplashViewModel;

public final class SplashViewModelFactory implements ViewModelAssistedFactory<SplashViewModel> {
    /**
     * Kept as a Provider, so the accessor is obtained only when a view model is made.
     */
    public final Provider<ShowIntroAccessor> showIntroAccessorProvider;



    @Override
    public SplashViewModel create(SavedStateHandle handle) {
        return new SplashViewModel(showIntroAccessorProvider.get());
    }

    public SplashViewModelFactory(Provider<ShowIntroAccessor> showIntroAccessorProvider) {
        this.showIntroAccessorProvider = showIntroAccessorProvider;
    }
}
