/*
 * Creates CountdownViewModel instances for the assisted view-model factory, passing in its one
 * dependency, a ShowCountdownAccessor, taken from the stored provider.
 */
package countdown;

import app.domain.prefs.ShowCountdownAccessor;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import alnotro.hai.screenrecorder.ui.tile.CountdownViewModel;

public final class CountdownViewModelFactory implements ViewModelAssistedFactory<CountdownViewModel> {
    /**
     * Kept as a Provider, so the accessor is fetched only when a view model is created, not when
     * the factory is built.
     */
    public final Provider<ShowCountdownAccessor> showCountdownAccessorProvider;

    /**
     * Resolves the ShowCountdownAccessor provider on every call; the handle argument is unused.
     */
    @Override
    public CountdownViewModel create(SavedStateHandle handle) {
        return new CountdownViewModel(showCountdownAccessorProvider.get());
    }

    public CountdownViewModelFactory(Provider<ShowCountdownAccessor> showCountdownAccessorProvider) {
        this.showCountdownAccessorProvider = showCountdownAccessorProvider;
    }
}
