/*
 * Quick settings tile service that shows and controls screen recording through the injected
 * HomeViewModel. It acts as its own lifecycle owner by forwarding service callbacks to a
 * ServiceLifecycleDispatcher, so it can observe the view model's status LiveData while the tile is
 * listening. onStartListening draws the tile from RecordService.currentAction, binds the record
 * service and starts observing; onStopListening removes the observer and then unbinds. Status
 * changes flow through stateObserver into updateTile, and a click either stops recording or opens
 * the countdown screen.
 */
package alnotro.hai.screenrecorder.action;

import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.IBinder;
import android.service.quicksettings.Tile;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ServiceLifecycleDispatcher;

import app.tile.event.AddTileEvent;
import app.tile.event.StopFromTileEvent;
import app.recorder.service.RecordAction;
import tile.RecorderTileBaseService;
import app.util.VideoUtils;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.recorder.RecordService;
import alnotro.hai.screenrecorder.ui.home.HomeViewModel;
import alnotro.hai.screenrecorder.ui.tile.CountdownActivity;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Quick settings tile that starts and stops screen recording.
 */
public final class RecorderTileService extends RecorderTileBaseService
    implements LifecycleOwner {
  /**
   * Kept as a field so the exact instance passed to observe can later be removed in
   * onStopListening.
   */
  public final Observer<RecordAction> stateObserver = new Observer<RecordAction>() {
    @Override public void onChanged(final RecordAction action) {
      updateTile(action);
    }
  };
  // Dagger
  @Inject public HomeViewModel viewModel;
  public final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

  /**
   * @param action to update tile
   */
  public final void updateTile(final RecordAction action) {
    Timber.d("updateTile isStated: " + VideoUtils.isRecording(action));

    // Example: if recording has started but the tile still shows STATE_INACTIVE, the check below
    // is true and the tile switches to the active icon, label and state; if both already agree,
    // nothing is redrawn.
    final boolean isStarted = VideoUtils.isRecording(action);

    // Only update the tile when its state differs from the recording state
    if (getQsTile() != null && isStarted != (getQsTile().getState() == Tile.STATE_ACTIVE)) {
      final Tile tile = getQsTile();

      // Update tile icon
      if (tile != null) {
        tile.setIcon(Icon.createWithResource(this,
            isStarted ? R.drawable.ic_record_active : R.drawable.ic_record_inactive));
        tile.setLabel(getString(isStarted ? R.string.recording : R.string.record));
        tile.setContentDescription(getString(isStarted ? R.string.recording : R.string.record));
        tile.setState(isStarted ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
      }
    }
  }

  @Override public Lifecycle getLifecycle() {
    return dispatcher.getLifecycle();
  }

  @Override public IBinder onBind(final Intent intent) {
    dispatcher.onServicePreSuperOnBind();
    return super.onBind(intent);
  }

  @Override public void onClick() {
    Timber.d("onClick isBound: " + viewModel.bound + ", isRecordStarted: " + viewModel.isRecording());

    // Clicks do nothing while viewModel.bound is false; when bound, a running recording is stopped
    // and logged, otherwise recording starts through the countdown screen.
    if (viewModel.bound) {
      if (viewModel.isRecording()) {
        viewModel.stopRecording(this);
        viewModel.logAnalyticsEvent(StopFromTileEvent.INSTANCE);
      } else {
        Intent intent = new Intent(this, CountdownActivity.class);
        // The activity is started from a service, which needs a new task; startActivityAndCollapse
        // also closes the quick settings panel.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityAndCollapse(intent);
      }
    }
  }

  /**
   * The dispatcher is notified before super, so observers see each lifecycle event as the platform
   * callback begins; onBind, onStart and onDestroy keep the same order.
   */
  @Override public void onCreate() {
    // Dispatch lifecycle events to observers
    dispatcher.onServicePreSuperOnCreate();

    super.onCreate();
  }

  @Override
  public void onDestroy() {
    dispatcher.onServicePreSuperOnDestroy();

    super.onDestroy();
  }

  @Override public void onStart(Intent intent, int startId) {
    dispatcher.onServicePreSuperOnStart();
    super.onStart(intent, startId);
  }

  @Override public void onStartListening() {
    // Update status of tile
    updateTile(RecordService.currentAction);

    // Bind to Record service
    viewModel.bindRecordService(RecorderTileService.this);

    // Observe record service
    viewModel.status
        .observe(RecorderTileService.this, stateObserver);
  }

  @Override public void onStopListening() {
    // Unobserve Record service
    viewModel.status
        .removeObserver(stateObserver);

    // Unbind Record service
    viewModel.unbindRecordService(RecorderTileService.this);
  }

  @Override public void onTileAdded() {
    viewModel.logAnalyticsEvent(AddTileEvent.INSTANCE);
  }

  @Override public void onTileRemoved() {
  }
}
