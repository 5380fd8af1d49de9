/*
 * Handles the two buttons of PermissionHelper's settings dialog, chosen by action: 0 sends the
 * user to this app's system settings page, and 1 reports denial.
 */
package app.core.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    /**
     * Cast to PermissionHelper on each click, so any other type throws ClassCastException.
     */
    public final Object helper;
    public final int action;

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        switch (this.action) {
            case 0:
                // open this app's details page in the system settings
                androidx.fragment.app.FragmentActivity activity = ((PermissionHelper) this.helper).activity;
                // Request code 225 tells the activity the user is returning from app settings.
                activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName())), 225);
                break;
            case 1:
                ((PermissionHelper) this.helper).callback.onPermissionDenied();
                break;
            default:
                throw null;
        }

    }

    public SettingsClickListener(int action,Object helper) {
        super();
        this.helper = helper;
        this.action = action;
    }
}
