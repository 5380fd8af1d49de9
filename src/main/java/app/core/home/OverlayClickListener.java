/*
 * Handles the two buttons of PermissionHelper's overlay-permission dialog, chosen by action: 0
 * opens the system overlay settings for this package with request code 226, and 1 skips straight
 * to the runtime permission request.
 */
package app.core.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class OverlayClickListener implements DialogInterface.OnClickListener {
    /**
     * Typed Object but cast to PermissionHelper on every click, so any other type throws
     * ClassCastException at that point.
     */
    public final Object helper;
    public final int action;

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + ((PermissionHelper) helper).activity.getPackageName()));
                ((PermissionHelper) helper).activity.startActivityForResult(intent, 226);
                break;
            case 1:
                ((PermissionHelper) helper).requestPermissions();
                break;
            default:
                throw null;
        }

    }

    public OverlayClickListener(int action,Object helper) {
        super();
        this.helper = helper;
        this.action = action;

    }
}
