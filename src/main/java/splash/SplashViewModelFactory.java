package splash;

import app.domain.prefs.NotesAccessor;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import alnotro.hai.screenrecorder.ui.splash.SplashViewModel;

public final class SplashViewModelFactory implements f.o.a.b_2 {
    public final Provider<NotesAccessor> repositoryProvider;



    /**
     * Resolves the provider on each call; the handle argument is not used.
     */
    @Override
    public ViewModel a(SavedStateHandle handle) {
        return new SplashViewModel(repositoryProvider.get());
    }

    public SplashViewModelFactory(Provider<NotesAccessor> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
