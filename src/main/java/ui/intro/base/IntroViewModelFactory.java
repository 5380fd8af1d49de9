package ui.intro.base;

import app.domain.prefs.NotesAccessor;

import f.r.j0;
import f.r.o0;

import alnotro.hai.screenrecorder.ui.intro.IntroViewModel;

/**
 * Creates IntroViewModel, taking a fresh NotesAccessor from the provider each time.
 */
public final class IntroViewModelFactory implements f.o.a.b_2 {

    public final i.a.a<NotesAccessor> repositoryProvider;

    public IntroViewModelFactory(i.a.a<NotesAccessor> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public o0 a(j0 handle) {
        // The saved-state handle is not passed on.
        return new IntroViewModel(repositoryProvider.get());
    }
}
