/*
 * Assisted view-model factory that builds VideoPlayerViewModel. Each create call fetches an
 * InsertVideoUseCase from the provider, and the SavedStateHandle passed in is ignored.
 */
package app.ui.player;

import app.domain.usecase.InsertVideoUseCase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import alnotro.hai.screenrecorder.ui.player.VideoPlayerViewModel;

public final class VideoPlayerViewModelFactory implements ViewModelAssistedFactory<VideoPlayerViewModel> {

    /**
     * Held as a Provider, so a use case is fetched only when create is called, once per view
     * model.
     */
    public final Provider<InsertVideoUseCase> insertVideoUseCaseProvider;

    public VideoPlayerViewModelFactory(Provider<InsertVideoUseCase> insertVideoUseCaseProvider) {
        this.insertVideoUseCaseProvider = insertVideoUseCaseProvider;
    }

    @Override
    public VideoPlayerViewModel create(SavedStateHandle handle) {
        return new VideoPlayerViewModel(insertVideoUseCaseProvider.get());
    }
}
