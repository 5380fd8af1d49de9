/*
 * Builds SettingViewModel instances for Hilt's view-model factory from five injected providers:
 * audio settings, auto-clean days, video height, countdown display and WorkManager. The
 * constructor only stores the providers. Each create call asks every provider for a value and
 * passes the five values to the view model.
 */
package app.ui.setting;

import app.domain.prefs.AudioSettingsAccessor;
import app.domain.prefs.ShowCountdownAccessor;
import app.domain.prefs.AutoCleanDaysAccessor;
import app.domain.prefs.VideoHeightPrefs;

import androidx.work.WorkManager;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import alnotro.hai.screenrecorder.ui.home.setting.SettingViewModel;

public final class SettingViewModelFactory implements ViewModelAssistedFactory<SettingViewModel> {

    /**
     * Stored as providers rather than values, so nothing is resolved until create runs.
     */
    public final Provider<AudioSettingsAccessor> audioSettingsAccessorProvider;
    public final Provider<AutoCleanDaysAccessor> autoCleanDaysAccessorProvider;
    public final Provider<VideoHeightPrefs> videoHeightPrefsProvider;
    public final Provider<ShowCountdownAccessor> showCountdownAccessorProvider;
    public final Provider<WorkManager> workManagerProvider;

    public SettingViewModelFactory(Provider<AudioSettingsAccessor> audioSettingsAccessorProvider,
                                   Provider<AutoCleanDaysAccessor> autoCleanDaysAccessorProvider,
                                   Provider<VideoHeightPrefs> videoHeightPrefsProvider,
                                   Provider<ShowCountdownAccessor> showCountdownAccessorProvider,
                                   Provider<WorkManager> workManagerProvider) {
        this.audioSettingsAccessorProvider = audioSettingsAccessorProvider;
        this.autoCleanDaysAccessorProvider = autoCleanDaysAccessorProvider;
        this.videoHeightPrefsProvider = videoHeightPrefsProvider;
        this.showCountdownAccessorProvider = showCountdownAccessorProvider;
        this.workManagerProvider = workManagerProvider;
    }

    @Override
    public SettingViewModel create(SavedStateHandle handle) {
        // Arguments follow the constructor order of SettingViewModel: audio, auto-clean days,
        // video height, countdown, then WorkManager. The SavedStateHandle is not passed on.
        return new SettingViewModel(audioSettingsAccessorProvider.get(),autoCleanDaysAccessorProvider.get(),
                videoHeightPrefsProvider.get(),showCountdownAccessorProvider.get(),workManagerProvider.get());
    }
}
