package app.ui.delete.select;

import f.r.j0;
import f.r.o0;

import app.domain.usecase.SaveVideosUseCase;

import alnotro.hai.screenrecorder.ui.home.delete.SelectVideoViewModel;

/**
 * Builds SelectVideoViewModel with a use case fetched from the provider on each call; the handle
 * is not used.
 */
public final class SelectVideoViewModelFactory implements f.o.a.b_2 {
    public SelectVideoViewModelFactory(i.a.a<SaveVideosUseCase> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public o0 a(j0 handle) {
        // get() runs per created view model, so each view model gets whatever the provider returns
        // then.
        return new SelectVideoViewModel(repositoryProvider.get());
    }

    public final i.a.a<SaveVideosUseCase> repositoryProvider;
}
