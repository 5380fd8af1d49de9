/*
 * Holds the settings screen's four values, each seeded from storage at construction. Each is
 * exposed as MutableLiveData for writes and as the same object typed as LiveData for observers.
 * Callers persist a change to preferences and then set the matching state. setAutoCleanDays does
 * both and also keeps the WorkManager schedule of DeleteVideoWorker in line with the day count.
 */
package alnotro.hai.screenrecorder.ui.home.setting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.prefs.AudioSettingsAccessor;
import app.domain.prefs.ShowCountdownAccessor;
import app.domain.prefs.AutoCleanDaysAccessor;
import app.domain.prefs.VideoHeightPrefs;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import alnotro.hai.screenrecorder.worker.DeleteVideoWorker;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SettingViewModel extends ViewModel {
  public final AudioSettingsAccessor allowRecordAudioUseCase;
  public final MutableLiveData<Boolean> allowRecordAudioState;
  /**
   * Same object as allowRecordAudioState, only typed read-only; the other LiveData fields follow
   * the same pattern.
   */
  public final LiveData<Boolean> allowRecordAudio;
  public final MutableLiveData<Integer> autoCleanDaysState;
  public final LiveData<Integer> autoCleanDays;
  public final MutableLiveData<Integer> resolutionState;
  public final LiveData<Integer> resolution;
  public final AutoCleanDaysAccessor totalDayToCleanUseCase;
  public final VideoHeightPrefs resolutionConfigUseCase;

  public final WorkManager workManager;
  public final MutableLiveData<Boolean> showCountdownState;
  public final LiveData<Boolean> showCountdown;
  public final ShowCountdownAccessor showCountdownUseCase;

  /**
   * Set the total days while the system auto delete the video file.
   *
   * @param days total days video file remaining before getting deleted.
   *
   * @see DeleteVideoWorker
   */
  public final void setAutoCleanDays(int days) {
    // Persisted first, under the key the constructor reads, so a recreated view model starts with
    // this count.
    this.totalDayToCleanUseCase.repository.storage.preferences.edit().putInt("_2", days).apply();
    this.autoCleanDaysState.setValue(days);

    WorkManager manager = this.workManager;
    // Any positive count schedules cleaning; 0 or a negative count turns it off.
    boolean enable = days > 0;
    if (enable) {
      // Runs every 24 hours, first run after 1 hour.
      TimeUnit unit = TimeUnit.HOURS;
      PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(DeleteVideoWorker.class, 24L, unit);
      HashMap map = new HashMap<>();
      // The worker receives the day count as day_config, for example 7 for a seven-day setting.
      map.put("day_config", days);
      Data inputData = new Data.Builder().putAll(map).build();
      builder.setInputData(inputData);
      // First run is delayed one hour, 3,600,000 ms; setInitialDelay rejects a delay that would
      // overflow the run time.
      builder.setInitialDelay(1L, unit);
      // Uses a unique name with REPLACE: changing from 7 to 3 days cancels the 7-day work and
      // enqueues a new one with the new input and a fresh one-hour delay.
      manager.enqueueUniquePeriodicWork("DeleteVideoWorker", ExistingPeriodicWorkPolicy.REPLACE, builder.build());
    } else {
      // Cancels by the same unique name, which stops any scheduled run.
      manager.cancelUniqueWork("DeleteVideoWorker");
    }
  }

  public SettingViewModel(AudioSettingsAccessor allowRecordAudioUseCase
      , AutoCleanDaysAccessor totalDayToCleanUseCase
      , VideoHeightPrefs resolutionConfigUseCase
      , ShowCountdownAccessor showCountdownUseCase
      , WorkManager workManager) {
    super();
    this.allowRecordAudioUseCase = allowRecordAudioUseCase;
    this.totalDayToCleanUseCase = totalDayToCleanUseCase;
    this.resolutionConfigUseCase = resolutionConfigUseCase;
    this.showCountdownUseCase = showCountdownUseCase;
    this.workManager = workManager;
    // Record audio and countdown default to on, and auto clean to 0 days (off), when nothing is
    // stored yet.
    this.allowRecordAudioState = new MutableLiveData<>(Boolean.valueOf(allowRecordAudioUseCase.repository.storage.preferences.getBoolean("_1", true)));
    this.autoCleanDaysState = new MutableLiveData<>(Integer.valueOf(totalDayToCleanUseCase.repository.storage.preferences.getInt("_2", 0)));
    this.resolutionState = new MutableLiveData<>(Integer.valueOf(resolutionConfigUseCase.getPreferredHeight()));
    this.showCountdownState = new MutableLiveData<>(Boolean.valueOf(showCountdownUseCase.repository.storage.preferences.getBoolean("_6", true)));
    this.allowRecordAudio = this.allowRecordAudioState;
    this.autoCleanDays = this.autoCleanDaysState;
    this.resolution = this.resolutionState;
    this.showCountdown = this.showCountdownState;
  }
}
