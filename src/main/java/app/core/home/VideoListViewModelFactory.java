package app.core.home;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import app.domain.usecase.InsertVideoHolder;
import app.domain.usecase.InsertVideoUseCase;
import app.domain.usecase.UpdateVideoUseCase;
import alnotro.hai.screenrecorder.ui.home.VideoListViewModel;

/**
 * Creates a VideoListViewModel from four providers; the argument order must match its constructor.
 */
public final class VideoListViewModelFactory implements ViewModelAssistedFactory<VideoListViewModel> {
    public final Provider<InsertVideoHolder> repoProvider;
    public final Provider<Context> contextProvider;
    public final Provider<InsertVideoUseCase> databaseProvider;
    public final Provider<UpdateVideoUseCase> prefsProvider;

    public VideoListViewModelFactory(
                                      Provider<InsertVideoHolder> repoProvider,
                                      Provider<Context> contextProvider,
                                      Provider<InsertVideoUseCase> databaseProvider,
                                      Provider<UpdateVideoUseCase> prefsProvider) {

        this.repoProvider = repoProvider;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public VideoListViewModel create(SavedStateHandle store) {
        // Each call gets new values from the providers, so how long each dependency lives is
        // decided by how its provider is bound.
        return new VideoListViewModel(repoProvider.get(),
                contextProvider.get(),
                databaseProvider.get(),prefsProvider.get());
    }


}
