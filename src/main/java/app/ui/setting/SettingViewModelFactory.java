package app.ui.setting;

import app.domain.prefs.AudioSettingsAccessor;
import app.domain.prefs.FrameRateAccessor;
import app.domain.prefs.SyncAccessor;
import app.domain.prefs.VideoHeightPrefs;

import androidx.work.WorkManager;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import alnotro.hai.screenrecorder.ui.home.setting.SettingViewModel;

/**
 * Builds SettingViewModel from providers, getting fresh values from each provider per creation.
 */
public final class SettingViewModelFactory implements ViewModelAssistedFactory<SettingViewModel> {

    public final Provider<AudioSettingsAccessor> preferenceStoreProvider;
    public final Provider<SyncAccessor> autoDeleteProvider;
    public final Provider<VideoHeightPrefs> optionProvider;
    public final Provider<FrameRateAccessor> cleanerProvider;
    /**
     * This provider supplies the fifth constructor argument.
     */
    public final Provider<WorkManager> workerProvider;

    public SettingViewModelFactory(Provider<AudioSettingsAccessor> preferenceStoreProvider,
                                   Provider<SyncAccessor> autoDeleteProvider,
                                   Provider<VideoHeightPrefs> optionProvider,
                                   Provider<FrameRateAccessor> cleanerProvider,
                                   Provider<WorkManager> provider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.autoDeleteProvider = autoDeleteProvider;
        this.optionProvider = optionProvider;
        this.cleanerProvider = cleanerProvider;
        this.workerProvider = provider;
    }

    @Override
    public SettingViewModel create(SavedStateHandle handle) {
        // The saved-state handle is not used; argument order must match the SettingViewModel
        // constructor.
        return new SettingViewModel(preferenceStoreProvider.get(),autoDeleteProvider.get(),
                optionProvider.get(),cleanerProvider.get(),workerProvider.get());
    }
}
