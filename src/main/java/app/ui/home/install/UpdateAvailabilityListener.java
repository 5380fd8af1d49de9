/*
 * Decides what to do with the result of an app-update availability check. If the update is already
 * downloading, it registers for progress; if it is already downloaded, it runs the helper's
 * callback; if it is available and flexible updates are allowed, it starts the flexible flow. In
 * every other case it marks that no update is pending.
 */
package app.ui.home.install;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class UpdateAvailabilityListener<ResultT> implements OnSuccessListener<AppUpdateInfo> {
    public final AppUpdateHelper helper;
    /**
     * Passed to startUpdateFlowForResult, so the activity's result callback can recognise the
     * update flow by this code.
     */
    public final int requestCode;

    public UpdateAvailabilityListener(AppUpdateHelper helper, int requestCode) {
        this.helper = helper;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        String message = "updateAvailability: "  + appUpdateInfo.updateAvailability() + ", status: " +
                appUpdateInfo.installStatus();
        // An empty argument array, so Timber treats the message as having no format arguments; it
        // is reused for the failure log below.
        Object[] args = new Object[0];
        Timber.d(message, args);

        // DOWNLOADING means a download is already running, so only progress is observed.
        if (appUpdateInfo.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADING) {
            helper.appUpdateManager.registerListener(helper.installStateListener);
        } else if (appUpdateInfo.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED) {
            Function0<Unit> downloadedCallback = helper.downloadedCallback;
            if (downloadedCallback != null) {
                downloadedCallback.invoke();
            }
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                helper.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, helper.activity, requestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged; updatePending stays true.
                Timber.d("startUpdateFlowForResult failed: " + e, args);
            }
        } else {
            // Reached for any other combination, for example no update available or a flexible
            // update not allowed.
            helper.updatePending = false;
        }
    }
}
