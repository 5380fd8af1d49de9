/*
 * Drives a permission flow for an activity that also acts as its PermissionCallback.
 * checkOverlayPermission comes first: without overlay access it shows a dialog whose buttons lead
 * to the overlay settings or on to requestPermissions, and with access it calls requestPermissions
 * directly. requestPermissions reports success when write-storage and record-audio are both held,
 * and otherwise asks the system with request code 224. checkPermissions rechecks the same pair
 * and, if one is missing, either offers the app settings page or reports denial.
 */
package app.core.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import alnotro.hai.screenrecorder.R;

public final class PermissionHelper {
    /**
     * Both entries must be granted for success; the set is fixed at construction.
     */
    public final String[] permissions;
    public final FragmentActivity activity;
    public final PermissionCallback callback;

    public final void checkOverlayPermission() {
        if (!Settings.canDrawOverlays(activity)) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(R.string.permission));
            builder.setMessage(activity.getString(R.string.request_overlay_permission_message));
            builder.setPositiveButton(activity.getString(R.string.core_ok), new OverlayClickListener(0, this));
            builder.setNegativeButton(activity.getString(R.string.core_cancel), new OverlayClickListener(1, this));
            // Non-cancelable, so the dialog closes only through one of its buttons, and each
            // button leads to either the settings screen or the permission request.
            builder.setCancelable(false);
            builder.show();
        }
        else requestPermissions();
    }

    public final void checkPermissions(boolean showDialog) {
        boolean granted = true;
        // Stops at the first missing permission. Example: storage granted but audio not gives
        // granted false on the second check.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            callback.onPermissionGranted();
        } else {
            // With showDialog false, denial is reported at once and settings are not offered.
            if (showDialog) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity)
                        .setTitle(activity.getString(R.string.permission));
                builder.setMessage(activity.getString(R.string.request_permission_message));
                builder.setPositiveButton(activity.getString(R.string.core_ok), new SettingsClickListener(0, this));
                builder.setNegativeButton(activity.getString(R.string.core_cancel), new SettingsClickListener(1, this));
                builder.setCancelable(false);
                builder.show();

            } else {
                callback.onPermissionDenied();
            }
        }
    }

    public final void requestPermissions() {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            callback.onPermissionGranted();
        } else {
            // The system delivers the result to the activity under request code 224; this helper
            // does not receive it.
            activity.requestPermissions(permissions, 224);
        }
    }

    public PermissionHelper(FragmentActivity activity) {
        super();
        this.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        this.activity = activity;
        // Every outcome goes through the callback, so the activity must implement
        // PermissionCallback or construction throws IllegalArgumentException.
        if (activity instanceof PermissionCallback) {
            this.callback = (PermissionCallback)activity;
        } else {
            throw (new IllegalArgumentException("Activity must implements AppPermissionCallback"));
        }
    }
}
