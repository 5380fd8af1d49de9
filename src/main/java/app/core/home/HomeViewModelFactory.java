package app.core.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import app.domain.prefs.FavoriteAccessor;
import app.tile.event.EventSink;
import alnotro.hai.screenrecorder.ui.home.HomeViewModel;

/**
 * Builds a new HomeViewModel on each call, taking fresh instances from both providers.
 */
public final class HomeViewModelFactory implements ViewModelAssistedFactory<HomeViewModel> {

    public final Provider<EventSink> repositoryProvider;
    public final Provider<FavoriteAccessor> serviceProvider;

    public HomeViewModelFactory(
                                 Provider<EventSink> repositoryProvider,
                                 Provider<FavoriteAccessor> serviceProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public HomeViewModel create(SavedStateHandle store) {
        // The store argument is not used.
        return new HomeViewModel(repositoryProvider.get(), serviceProvider.get());
    }


}
