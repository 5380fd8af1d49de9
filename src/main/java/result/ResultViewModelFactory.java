package result;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.domain.usecase.InsertVideoUseCase;
import app.domain.usecase.UpdateVideoUseCase;

import alnotro.hai.screenrecorder.ui.result.ResultViewModel;

public final class ResultViewModelFactory implements f.o.a.b_2 {
    public final Provider<InsertVideoUseCase> recordRepositoryProvider;
    public final Provider<UpdateVideoUseCase> cacheProvider;


    /**
     * Both providers are resolved on every call; the handle argument is ignored.
     */
    @Override
    public ViewModel a(SavedStateHandle handle) {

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
