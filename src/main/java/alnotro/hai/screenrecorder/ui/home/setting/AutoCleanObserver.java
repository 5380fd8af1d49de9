/*
 * LiveData observer whose index picks which setting it writes into SettingFragment's views: 0
 * shows the resolution height, 1 shows the auto-clean day count on the switch and its description.
 * Any other index throws a NullPointerException, as throw null does.
 */
package alnotro.hai.screenrecorder.ui.home.setting;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.lifecycle.Observer;

import alnotro.hai.screenrecorder.R;

public final class AutoCleanObserver<T> implements Observer {
  public final int index;
  public final Object fragment;

  public AutoCleanObserver(int index, Object fragment) {
    this.index = index;

    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    switch (index) {
      case 0: {
        Integer resolution = (Integer) value;
        
        TextView tvResolutionConfig = SettingFragment.bindingOf((SettingFragment) fragment).tvResolutionConfig;
        // A height of 720 is shown as the text 720P.
        tvResolutionConfig.setText(resolution + "P");
        break;
      }

      case 1: {
        int autoCleanDays = ((Number)value).intValue();

        // Update switch.
        SwitchCompat switchAutoClean = SettingFragment.bindingOf((SettingFragment) fragment).switchAutoClean;
        // The switch is on only for a positive day count; 0 or a negative value leaves it off, the
        // same test the message uses below since NONE is 0.
        switchAutoClean.setChecked(autoCleanDays > 0);
        
        // Update message.
        TextView tvAutoCleanDesc = SettingFragment.bindingOf((SettingFragment) fragment).tvAutoCleanDesc;
        String message = autoCleanDays > SettingFragment.NONE
            ? ((SettingFragment) fragment).getString(R.string.auto_clean_active_desc, autoCleanDays)
            : ((SettingFragment) fragment).getString(R.string.auto_clean_inactive_desc);
        tvAutoCleanDesc.setText(message);
        break;
      }

      default:
        throw null;
    }
  }
}
