package alnotro.hai.screenrecorder.ui.tile;

import androidx.lifecycle.ViewModel;

import app.domain.prefs.ShowCountdownAccessor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the countdown screen whether the 3-2-1 countdown setting is on.
 */
public final class CountdownViewModel extends ViewModel {
    public final ShowCountdownAccessor showCountdownUseCase;

    public CountdownViewModel(ShowCountdownAccessor showCountdownUseCase) {
        // The message names the argument "repository" even though the field is
        // showCountdownUseCase.
        Intrinsics.checkNotNullParameter(showCountdownUseCase, "repository");
        this.showCountdownUseCase = showCountdownUseCase;
    }

    /**
     * The show-countdown setting "_6"; on unless the user turned it off.
     */
    public final boolean getShowCountdown() {
        // Read on every call and never cached, so a change to "_6" shows the next time the screen
        // asks.
        return showCountdownUseCase.repository.storage.preferences.getBoolean("_6", true);
    }
}
