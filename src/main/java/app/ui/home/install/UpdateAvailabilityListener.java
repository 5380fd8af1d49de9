package app.ui.home.install;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;

/**
 * Decides on an update action from the availability info and the install status.
 */
public final class UpdateAvailabilityListener<ResultT> implements g.c.b.f.a.j.c {
    public final AppUpdateHelper helper;
    public final int requestCode;

    public UpdateAvailabilityListener(AppUpdateHelper helper, int requestCode) {
        this.helper = helper;
        this.requestCode = requestCode;
    }

    @Override
    public void a(Object o) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;
        String message = "updateAvailability: "  + appUpdateInfo.updateAvailability() + ", status: " +
                appUpdateInfo.installStatus();
        Object[] args = new Object[0];
        n.a.a.d.a(message, args);

        // Status 2 means a download is already running, so only progress is observed.
        if (appUpdateInfo.installStatus() == 2) {
            helper.appUpdateManager.registerListener(helper.installStateListener);
        } else if (appUpdateInfo.installStatus() == 11) {
            j.s.a.a<Unit> installedCallback = helper.installedCallback;
            if (installedCallback != null) {
                Unit result = installedCallback.b();
            }
        } else if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(0)) {
            try {
                helper.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, helper.activity, requestCode);
            } catch (IntentSender.SendIntentException e) {
                n.a.a.d.a("startUpdateFlowForResult failed: " + e, args);
            }
        } else {
            // Any other case clears the pending flag.
            helper.updatePending = false;
        }
    }
}
