package splash;

import app.domain.prefs.NotesAccessor;

import f.r.j0;
import f.r.o0;

import alnotro.hai.screenrecorder.ui.splash.SplashViewModel;

public final class SplashViewModelFactory implements f.o.a.b_2 {
    public final i.a.a<NotesAccessor> repositoryProvider;



    /**
     * Resolves the provider on each call; the handle argument is not used.
     */
    @Override
    public o0 a(j0 handle) {
        return new SplashViewModel(repositoryProvider.get());
    }

    public SplashViewModelFactory(i.a.a<NotesAccessor> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
