package result;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import app.domain.usecase.InsertVideoUseCase;
import app.domain.usecase.UpdateVideoUseCase;

import alnotro.hai.screenrecorder.ui.result.ResultViewModel;

public final class ResultViewModelFactory implements ViewModelAssistedFactory<ResultViewModel> {
    public final Provider<InsertVideoUseCase> recordRepositoryProvider;
    public final Provider<UpdateVideoUseCase> cacheProvider;


    /**
     * Both providers are resolved on every call; the handle argument is ignored.
     */
    @Override
    public ResultViewModel create(SavedStateHandle handle) {

        return new ResultViewModel(recordRepositoryProvider.get(),
                cacheProvider.get());
    }

    /**
     * Argument order matches the ResultViewModel constructor: insert use case first, update
     * second.
     */
    public ResultViewModelFactory(Provider<InsertVideoUseCase> recordRepositoryProvider,
                                  Provider<UpdateVideoUseCase> cacheProvider) {
        this.recordRepositoryProvider = recordRepositoryProvider;
        this.cacheProvider = cacheProvider;
    }
}
