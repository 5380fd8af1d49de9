package result;

import f.r.j0;
import f.r.o0;

import app.domain.usecase.InsertVideoUseCase;
import app.domain.usecase.UpdateVideoUseCase;

import alnotro.hai.screenrecorder.ui.result.ResultViewModel;

public final class ResultViewModelFactory implements f.o.a.b_2 {
    public final i.a.a<InsertVideoUseCase> recordRepositoryProvider;
    public final i.a.a<UpdateVideoUseCase> cacheProvider;


    /**
     * Both providers are resolved on every call; the handle argument is ignored.
     */
    @Override
    public o0 a(j0 handle) {

        return new ResultViewModel(recordRepositoryProvider.get(),
                cacheProvider.get());
    }

    /**
     * Argument order matches the ResultViewModel constructor: insert use case first, update
     * second.
     */
    public ResultViewModelFactory(i.a.a<InsertVideoUseCase> recordRepositoryProvider,
                                  i.a.a<UpdateVideoUseCase> cacheProvider) {
        this.recordRepositoryProvider = recordRepositoryProvider;
        this.cacheProvider = cacheProvider;
    }
}
