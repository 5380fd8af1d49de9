package countdown;

import app.domain.prefs.FrameRateAccessor;

import f.r.j0;
import f.r.o0;

import alnotro.hai.screenrecorder.ui.tile.CountdownViewModel;

public final class CountdownViewModelFactory implements f.o.a.b_2 {
    public final i.a.a<FrameRateAccessor> repositoryProvider;

    /**
     * Resolves the FrameRateAccessor provider on every call; the handle argument is unused.
     */
    @Override
    public o0 a(j0 handle) {
        return new CountdownViewModel(repositoryProvider.get());
    }

    public CountdownViewModelFactory(i.a.a<FrameRateAccessor> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
