/*
 * Observer that copies a Boolean setting onto its switch: index 0 is the record-audio switch and 1
 * the countdown switch; other indexes throw a NullPointerException. setChecked does not fire the
 * click listeners, so restoring the state does not write it back to preferences.
 */
package alnotro.hai.screenrecorder.ui.home.setting;

import androidx.appcompat.widget.SwitchCompat;

import androidx.lifecycle.Observer;

public final class SwitchObserver<T> implements Observer {
  public final int index;
  public final Object fragment;

  public SwitchObserver(int index, Object fragment) {
    this.index = index;

    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value){
    switch (index) {
      case 0: {
        boolean isEnable = (Boolean) value;
        SwitchCompat switchRecordAudio = SettingFragment.bindingOf((SettingFragment) fragment).switchRecordAudio;
        switchRecordAudio.setChecked(isEnable);
        break;
      }
      case 1: {
        boolean isEnable = (Boolean) value;
        SwitchCompat switchCountDown = SettingFragment.bindingOf((SettingFragment) fragment).switchCountDown;
        switchCountDown.setChecked(isEnable);
        break;
      }
      default:
        throw null;
    }
  }
}
