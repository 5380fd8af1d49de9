package app.ui.setting;

import app.domain.prefs.AudioSettingsAccessor;
import app.domain.prefs.FrameRateAccessor;
import app.domain.prefs.SyncAccessor;
import app.domain.prefs.VideoHeightPrefs;

import f.e0.w;
import f.r.j0;
import f.r.o0;

import alnotro.hai.screenrecorder.ui.home.setting.SettingViewModel;

/**
 * Builds SettingViewModel from providers, getting fresh values from each provider per creation.
 */
public final class SettingViewModelFactory implements f.o.a.b_2 {

    public final i.a.a<AudioSettingsAccessor> preferenceStoreProvider;
    public final i.a.a<SyncAccessor> autoDeleteProvider;
    public final i.a.a<VideoHeightPrefs> optionProvider;
    public final i.a.a<FrameRateAccessor> cleanerProvider;
    /**
     * This provider supplies the fifth constructor argument.
     */
    public final i.a.a<w> workerProvider;

    public SettingViewModelFactory(i.a.a<AudioSettingsAccessor> preferenceStoreProvider,
                                   i.a.a<SyncAccessor> autoDeleteProvider,
                                   i.a.a<VideoHeightPrefs> optionProvider,
                                   i.a.a<FrameRateAccessor> cleanerProvider,
                                   i.a.a<w> provider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.autoDeleteProvider = autoDeleteProvider;
        this.optionProvider = optionProvider;
        this.cleanerProvider = cleanerProvider;
        this.workerProvider = provider;
    }

    @Override
    public o0 a(j0 handle) {
        // The saved-state handle is not used; argument order must match the SettingViewModel
        // constructor.
        return new SettingViewModel(preferenceStoreProvider.get(),autoDeleteProvider.get(),
                optionProvider.get(),cleanerProvider.get(),workerProvider.get());
    }
}
