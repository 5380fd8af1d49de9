package app.core.home;

import android.content.Context;

import f.r.j0;
import f.r.o0;

import app.domain.usecase.InsertVideoHolder;
import app.domain.usecase.InsertVideoUseCase;
import app.domain.usecase.UpdateVideoUseCase;
import alnotro.hai.screenrecorder.ui.home.VideoListViewModel;

/**
 * Creates a VideoListViewModel from four providers; the argument order must match its constructor.
 */
public final class VideoListViewModelFactory implements f.o.a.b_2 {
    public final i.a.a<InsertVideoHolder> repoProvider;
    public final i.a.a<Context> contextProvider;
    public final i.a.a<InsertVideoUseCase> databaseProvider;
    public final i.a.a<UpdateVideoUseCase> prefsProvider;

    public VideoListViewModelFactory(
                                      i.a.a<InsertVideoHolder> repoProvider,
                                      i.a.a<Context> contextProvider,
                                      i.a.a<InsertVideoUseCase> databaseProvider,
                                      i.a.a<UpdateVideoUseCase> prefsProvider) {

        this.repoProvider = repoProvider;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public o0 a(j0 store) {
        // Each call gets new values from the providers, so how long each dependency lives is
        // decided by how its provider is bound.
        return new VideoListViewModel(repoProvider.get(),
                contextProvider.get(),
                databaseProvider.get(),prefsProvider.get());
    }


}
