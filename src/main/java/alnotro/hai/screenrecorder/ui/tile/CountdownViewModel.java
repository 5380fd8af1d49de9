package alnotro.hai.screenrecorder.ui.tile;

import androidx.lifecycle.ViewModel;

import app.domain.prefs.FrameRateAccessor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the countdown screen whether the 3-2-1 countdown setting is on.
 */
public final class CountdownViewModel extends ViewModel {
    public final FrameRateAccessor repository;

    public CountdownViewModel(FrameRateAccessor repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The show-countdown setting "_6"; on unless the user turned it off.
     */
    public final boolean getShowCountdown() {
        return repository.repository.storage.preferences.getBoolean("_6", true);
    }
}
