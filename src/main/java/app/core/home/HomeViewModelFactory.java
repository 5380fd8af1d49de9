/*
 * Creates HomeViewModel for Hilt's assisted view-model factory from an event-sink provider and a
 * total-open-app accessor provider.
 */
package app.core.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import app.domain.prefs.TotalOpenAppAccessor;
import app.tile.event.EventSink;
import alnotro.hai.screenrecorder.ui.home.HomeViewModel;

public final class HomeViewModelFactory implements ViewModelAssistedFactory<HomeViewModel> {

    public final Provider<EventSink> eventSinkProvider;
    public final Provider<TotalOpenAppAccessor> totalOpenAppAccessorProvider;

    public HomeViewModelFactory(
                                 Provider<EventSink> eventSinkProvider,
                                 Provider<TotalOpenAppAccessor> totalOpenAppAccessorProvider) {
        super();
        this.eventSinkProvider = eventSinkProvider;
        this.totalOpenAppAccessorProvider = totalOpenAppAccessorProvider;
    }

    /**
     * The SavedStateHandle is unused; both providers are queried on each call, so the dependencies
     * are resolved when a view model is created, not when the factory is built.
     */
    @Override
    public HomeViewModel create(SavedStateHandle store) {
        return new HomeViewModel(eventSinkProvider.get(), totalOpenAppAccessorProvider.get());
    }


}
