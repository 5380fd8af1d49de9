/*
 * Injects a SettingFragment's dependencies when the fragment is attached.
 */
package app.ui.setting;

import alnotro.hai.screenrecorder.ui.home.setting.SettingFragment;

public interface FragmentInjector {
    void injectSettingFragment( SettingFragment fragment);
}
