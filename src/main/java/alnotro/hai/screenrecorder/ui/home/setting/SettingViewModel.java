package alnotro.hai.screenrecorder.ui.home.setting;

import androidx.lifecycle.LiveData;

import app.domain.prefs.AudioSettingsAccessor;
import app.domain.prefs.FrameRateAccessor;
import app.domain.prefs.SyncAccessor;
import app.domain.prefs.VideoHeightPrefs;

import f.e0.a0.s.p;
import f.e0.f_2;
import f.e0.h_2;
import f.e0.s;
import f.e0.w;
import f.e0.x;
import f.r.d0;
import f.r.o0;

import alnotro.hai.screenrecorder.worker.DeleteVideoWorker;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Holds each setting as LiveData seeded from preferences; every setter stores before publishing.
 */
public final class SettingViewModel extends o0 {
  public final AudioSettingsAccessor allowRecordAudioUseCase;
  public final d0<Boolean> allowRecordAudioState;
  public final LiveData<Boolean> allowRecordAudio;
  public final d0<Integer> autoCleanDaysState;
  public final LiveData<Integer> autoCleanDays;
  public final d0<Integer> resolutionState;
  public final LiveData<Integer> resolution;
  public final SyncAccessor totalDayToCleanUseCase;
  public final VideoHeightPrefs resolutionConfigUseCase;

  public final w workManager;
  public final d0<Boolean> showCountdownState;
  public final LiveData<Boolean> showCountdown;
  public final FrameRateAccessor showCountdownUseCase;

  /**
   * Set the total days while the system auto delete the video file.
   *
   * @param days total days video file remaining before getting deleted.
   *
   * @see DeleteVideoWorker
   */
  public final void setAutoCleanDays(int days) {
    // Stored first so a new ViewModel reads the same value the observers see.
    this.totalDayToCleanUseCase.repository.storage.preferences.edit().putInt("_2", days).apply();
    this.autoCleanDaysState.j(days);

    w manager = this.workManager;
    boolean enable = days > 0;
    // Zero or negative cancels the job instead of scheduling it.
    if (enable) {
      // Runs every 24 hours, first run after 1 hour.
      TimeUnit unit = TimeUnit.HOURS;
      x.a builder = new s.a(DeleteVideoWorker.class, 24L, unit);
      HashMap map = new HashMap<>();
      // The worker reads how many days old a video must be through "day_config".
      map.put("day_config", days);
      f_2 inputData = new f_2(map);
      f_2.c(inputData);
      p workSpec = builder.b;
      workSpec.e = inputData;
      // First run is delayed one hour, 3,600,000 ms.
      workSpec.g_3 = unit.toMillis(1L);
      // Guards against the run time of now plus the delay overflowing a long.
      if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.b.g_3) {
        throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
      }
      // Unique name with REPLACE keeps one job; rescheduling with a new day count replaces the old
      // one.
      manager.d("DeleteVideoWorker", h_2.REPLACE, (s) builder.b());
    } else {
      manager.a("DeleteVideoWorker");
    }
  }

  public SettingViewModel(AudioSettingsAccessor allowRecordAudioUseCase
      , SyncAccessor totalDayToCleanUseCase
      , VideoHeightPrefs resolutionConfigUseCase
      , FrameRateAccessor showCountdownUseCase
      , w workManager) {
    super();
    this.allowRecordAudioUseCase = allowRecordAudioUseCase;
    this.totalDayToCleanUseCase = totalDayToCleanUseCase;
    this.resolutionConfigUseCase = resolutionConfigUseCase;
    this.showCountdownUseCase = showCountdownUseCase;
    this.workManager = workManager;
    // Defaults when nothing is stored: audio on, auto clean off (0), countdown on.
    this.allowRecordAudioState = new d0<>(Boolean.valueOf(allowRecordAudioUseCase.repository.storage.preferences.getBoolean("_1", true)));
    this.autoCleanDaysState = new d0<>(Integer.valueOf(totalDayToCleanUseCase.repository.storage.preferences.getInt("_2", 0)));
    this.resolutionState = new d0<>(Integer.valueOf(resolutionConfigUseCase.getPreferredHeight()));
    this.showCountdownState = new d0<>(Boolean.valueOf(showCountdownUseCase.repository.storage.preferences.getBoolean("_6", true)));
    this.allowRecordAudio = this.allowRecordAudioState;
    this.autoCleanDays = this.autoCleanDaysState;
    this.resolution = this.resolutionState;
    this.showCountdown = this.showCountdownState;
  }
}
