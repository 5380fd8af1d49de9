package app.ui.player;

import app.domain.usecase.InsertVideoUseCase;

import f.r.j0;
import f.r.o0;

import alnotro.hai.screenrecorder.ui.player.VideoPlayerViewModel;

/**
 * Creates VideoPlayerViewModel with an InsertVideoUseCase taken from the provider.
 */
public final class VideoPlayerViewModelFactory implements f.o.a.b_2 {

    public final i.a.a<InsertVideoUseCase> repositoryProvider;

    public VideoPlayerViewModelFactory(i.a.a<InsertVideoUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public o0 a(j0 handle) {
        // A fresh use case is requested for every new view model.
        return new VideoPlayerViewModel(repositoryProvider.get());
    }
}
