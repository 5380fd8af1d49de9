/*
 * Runs the start steps in order. initState asks PermissionHelper, and onPermissionGranted then
 * launches the capture consent. onActivityResult stores the consent and either starts a
 * CountdownTicker or calls onCountdownFinished directly, which starts RecordService in the
 * foreground and closes the activity. A denied permission or a refused consent finishes without
 * recording. resultCode and resultData carry the consent across the countdown.
 */
package alnotro.hai.screenrecorder.ui.tile;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.core.home.PermissionCallback;
import app.core.home.PermissionHelper;
import app.recorder.service.RecordAction;
import app.ui.binding.ItemFrameBinding;

import countdown.CountdownBaseActivity;
import countdown.CountdownFinishedListener;
import countdown.CountdownTicker;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.recorder.RecordService;

/**
 * Start path of a recording, from the home screen or the tile: storage and audio permissions, the
 * screen-capture consent, the optional 3-2-1 countdown, then RecordService START.
 */
public final class CountdownActivity extends CountdownBaseActivity<ItemFrameBinding>
        implements PermissionCallback, CountdownFinishedListener {
    /**
     * Same value as HomeActivity.UPDATE_REQUEST_CODE; only this activity's own results arrive
     * here, so the two cannot be confused.
     */
    public static final int REQUEST_MEDIA_PROJECTION = 227;

    // Dagger
    public MediaProjectionManager projectionManager;
    public PermissionHelper permissionHelper;

    /**
     * Non-null only once a countdown has started; onDestroy cancels it.
     */
    public CountdownTicker ticker;
    public int resultCode;
    public Intent resultData;

    @Override
    public ItemFrameBinding createBinding() {
        FrameLayout root = (FrameLayout) getLayoutInflater().inflate(R.layout.activity_countdown, null, false);
        return new ItemFrameBinding(root, (TextView) root.findViewById(R.id.label));
    }

    /**
     * Runs on a fresh start only; the consent result of a recreated activity arrives by itself.
     */
    @Override
    public void initState() {
        permissionHelper.requestPermissions();
    }

    @Override
    public void onPermissionGranted() {
        startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_MEDIA_PROJECTION);
    }

    @Override
    public void onPermissionDenied() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This is the runtime dialog's result, which passes true; the settings-page result below
        // passes false.
        if (requestCode == 224) permissionHelper.checkPermissions(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 225) {
            // Back from the app settings page.
            permissionHelper.checkPermissions(false);
        } else if (requestCode == REQUEST_MEDIA_PROJECTION) {
            // A refused consent or missing data ends the flow without starting the service.
            if (resultCode != RESULT_OK || data == null) {
                finish();
                return;
            }
            this.resultCode = resultCode;
            this.resultData = data;
            CountdownViewModel viewModel = new ViewModelProvider(this).get(CountdownViewModel.class);
            if (viewModel.getShowCountdown()) {
                // Counts down from 3 on the label and calls onCountdownFinished on this activity
                // at the end.
                ticker = new CountdownTicker(getBinding().label, 3, this);
                ticker.start();
            } else {
                onCountdownFinished();
            }
        }
    }

    @Override
    public void onCountdownFinished() {
        // startForegroundService is used because the service calls startForeground itself on
        // START; the consent result travels as extras.
        ContextCompat.startForegroundService(this,
                RecordService.Companion.newIntent(this, RecordAction.START, resultCode, resultData, false));
        finish();
    }

    @Override
    public void onDestroy() {
        // Without this, a ticker still running after the activity is gone could reach
        // onCountdownFinished and start a recording.
        if (ticker != null) ticker.cancel();
        super.onDestroy();
    }
}
