/*
 * Creates a ResultViewModel from providers of the insert and delete video use cases. Both
 * providers are resolved on every create call, and the SavedStateHandle is not passed on.
 */
package result;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import app.domain.usecase.InsertVideoUseCase;
import app.domain.usecase.DeleteVideoUseCase;

import alnotro.hai.screenrecorder.ui.result.ResultViewModel;

public final class ResultViewModelFactory implements ViewModelAssistedFactory<ResultViewModel> {
    /**
     * Providers are stored rather than instances, so each create call fetches its use cases at
     * that moment.
     */
    public final Provider<InsertVideoUseCase> insertVideoUseCaseProvider;
    public final Provider<DeleteVideoUseCase> deleteVideoUseCaseProvider;


    @Override
    public ResultViewModel create(SavedStateHandle handle) {

        return new ResultViewModel(insertVideoUseCaseProvider.get(),
                deleteVideoUseCaseProvider.get());
    }

    /**
     * Argument order matches the ResultViewModel constructor: insert use case first, delete
     * second.
     */
    public ResultViewModelFactory(Provider<InsertVideoUseCase> insertVideoUseCaseProvider,
                                  Provider<DeleteVideoUseCase> deleteVideoUseCaseProvider) {
        this.insertVideoUseCaseProvider = insertVideoUseCaseProvider;
        this.deleteVideoUseCaseProvider = deleteVideoUseCaseProvider;
    }
}
