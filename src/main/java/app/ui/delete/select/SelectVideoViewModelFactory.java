/*
 * Builds SelectVideoViewModel for the saved-state view model path. Each create call takes a fresh
 * DeleteVideosUseCase from the provider, and the SavedStateHandle is not used.
 */
package app.ui.delete.select;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import app.domain.usecase.DeleteVideosUseCase;

import alnotro.hai.screenrecorder.ui.home.delete.SelectVideoViewModel;

public final class SelectVideoViewModelFactory implements ViewModelAssistedFactory<SelectVideoViewModel> {
    public SelectVideoViewModelFactory(Provider<DeleteVideosUseCase> deleteVideosUseCaseProvider) {
        super();
        this.deleteVideosUseCaseProvider = deleteVideosUseCaseProvider;
    }

    @Override
    public SelectVideoViewModel create(SavedStateHandle handle) {
        // The use case is fetched at creation time, not when the factory is constructed.
        return new SelectVideoViewModel(deleteVideosUseCaseProvider.get());
    }

    public final Provider<DeleteVideosUseCase> deleteVideosUseCaseProvider;
}
