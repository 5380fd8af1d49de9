/*
 * Click listener whose index names the control it serves, as wired in
 * SettingFragment.setupListeners: 0 is the record-audio switch, 1 the auto-clean switch, 2 the
 * countdown switch and 3 the resolution card. The switch cases read the checked state the click
 * has already set, save it, and push it to SettingViewModel, whose LiveData then drives
 * SwitchObserver or AutoCleanObserver. Other indexes throw a NullPointerException.
 */
package alnotro.hai.screenrecorder.ui.home.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.setting.DeleteOptionsRunnable;
import app.model2.BottomOption;
import app.model2.BottomOptionSheet;

import alnotro.hai.screenrecorder.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SettingClickListener implements View.OnClickListener {
  public final int index;
  public final Object fragment;

  public SettingClickListener(int index, Object fragment) {
    this.index = index;

    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0: {
        SettingViewModel viewModel = ((SettingFragment) fragment).getSettingViewModel();
        boolean isRecordAudioOn = SettingFragment.bindingOf((SettingFragment) fragment).switchRecordAudio.isChecked();
        // Writes under the same key SettingViewModel reads at construction, then updates the state
        // so the saved and shown values agree; the observer's setChecked does not fire this
        // listener again.
        viewModel.allowRecordAudioUseCase.repository.storage.preferences.edit().putBoolean("_1", isRecordAudioOn).apply();
        viewModel.allowRecordAudioState.setValue(isRecordAudioOn);
        break;
      }
      case 1: {
        // If the switch auto clean is ON.
        CompoundButton switchAutoClean = SettingFragment.bindingOf((SettingFragment) fragment).switchAutoClean;
        if (switchAutoClean.isChecked()) {
          // Run the delete options after a 100 ms delay.
          ((SettingFragment) fragment).handler.postDelayed(new DeleteOptionsRunnable(((SettingFragment) fragment)), 100);
        } else {
          ((SettingFragment) fragment).getSettingViewModel().setAutoCleanDays(SettingFragment.NONE);
        }
        break;
      }
      case 2: {
        SettingViewModel viewModel = ((SettingFragment) fragment).getSettingViewModel();
        boolean isCountDownShowOn = SettingFragment.bindingOf((SettingFragment) fragment).switchCountDown.isChecked();
        viewModel.showCountdownUseCase.repository.storage.preferences.edit().putBoolean("_6", isCountDownShowOn).apply();
        viewModel.showCountdownState.setValue(isCountDownShowOn);
        break;
      }
      case 3: {
        String title = ((SettingFragment) fragment).getString(R.string.select_video_resolution);
        // Each option carries group 2, which SettingFragment.onOptionSelected saves as a
        // resolution, with the height as its value.
        List options = CollectionsKt.mutableListOf(new BottomOption[]{
            new BottomOption(2, R.drawable.ic_resolution_1080, "1080P", 1080), 
            new BottomOption(2, R.drawable.ic_resolution_720, "720P", 720), 
            new BottomOption(2, R.drawable.ic_resolution_480, "480P", 480)
        });
        BottomOptionSheet bottomOptionSheet = new BottomOptionSheet();

        // Passing args to the sheet.
        Bundle args = new Bundle();
        args.putParcelableArrayList("a", (ArrayList) options);
        args.putString("b", title);
        bottomOptionSheet.setArguments(args);
        bottomOptionSheet.show(((SettingFragment) fragment).getChildFragmentManager(), "BottomOptionSheetFragment");
        break;
      }
      default:
        throw null;
    }
  }
}
