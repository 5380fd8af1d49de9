package app.core.home;

import f.r.j0;
import f.r.o0;

import app.domain.prefs.FavoriteAccessor;
import app.tile.event.EventSink;
import alnotro.hai.screenrecorder.ui.home.HomeViewModel;

/**
 * Builds a new HomeViewModel on each call, taking fresh instances from both providers.
 */
public final class HomeViewModelFactory implements f.o.a.b_2 {

    public final i.a.a<EventSink> repositoryProvider;
    public final i.a.a<FavoriteAccessor> serviceProvider;

    public HomeViewModelFactory(
                                 i.a.a<EventSink> repositoryProvider,
                                 i.a.a<FavoriteAccessor> serviceProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public o0 a(j0 store) {
        // The store argument is not used.
        return new HomeViewModel(repositoryProvider.get(), serviceProvider.get());
    }


}
