/*
 * Creates VideoListViewModel for Hilt's assisted view-model factory and holds one provider for
 * each of the four constructor dependencies.
 */
package app.core.home;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import app.domain.usecase.InsertVideoHolder;
import app.domain.usecase.InsertVideoUseCase;
import app.domain.usecase.DeleteVideoUseCase;
import alnotro.hai.screenrecorder.ui.home.VideoListViewModel;

public final class VideoListViewModelFactory implements ViewModelAssistedFactory<VideoListViewModel> {
    public final Provider<InsertVideoHolder> insertVideoHolderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<InsertVideoUseCase> insertVideoUseCaseProvider;
    public final Provider<DeleteVideoUseCase> deleteVideoUseCaseProvider;

    /**
     * The providers are only stored here; nothing is fetched from them until create runs.
     */
    public VideoListViewModelFactory(
                                      Provider<InsertVideoHolder> insertVideoHolderProvider,
                                      Provider<Context> contextProvider,
                                      Provider<InsertVideoUseCase> insertVideoUseCaseProvider,
                                      Provider<DeleteVideoUseCase> deleteVideoUseCaseProvider) {

        this.insertVideoHolderProvider = insertVideoHolderProvider;
        this.contextProvider = contextProvider;
        this.insertVideoUseCaseProvider = insertVideoUseCaseProvider;
        this.deleteVideoUseCaseProvider = deleteVideoUseCaseProvider;
    }

    /**
     * The SavedStateHandle is unused. Each call asks every provider anew and passes the values in
     * the view model's constructor order: insert holder, context, insert use case, delete use
     * case.
     */
    @Override
    public VideoListViewModel create(SavedStateHandle store) {
        return new VideoListViewModel(insertVideoHolderProvider.get(),
                contextProvider.get(),
                insertVideoUseCaseProvider.get(),deleteVideoUseCaseProvider.get());
    }


}
