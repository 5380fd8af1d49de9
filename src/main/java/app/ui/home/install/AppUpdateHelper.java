/*
 * Holds the activity, the in-app update manager and a listener for install-state changes, and runs
 * downloadedCallback once an update has finished downloading. UpdateAvailabilityListener uses
 * these fields to register the listener, start a flexible update or clear updatePending, and
 * UpdateClickListener uses the manager to complete the update.
 */
package app.ui.home.install;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the shared update manager and forwards install-state changes to downloadedCallback.
 */
public final class AppUpdateHelper {
    public final FragmentActivity activity;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateUpdatedListener installStateListener;
    /**
     * Starts true and is set to false only by UpdateAvailabilityListener when no update is
     * downloading, downloaded or available as a flexible update.
     */
    public boolean updatePending;
    /**
     * Null until a caller assigns it; both this class and UpdateAvailabilityListener check for
     * null before invoking it.
     */
    public Function0<Unit> downloadedCallback;

    public AppUpdateHelper(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // The factory keeps one component per process, built on the application context.
        AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(manager, "AppUpdateManagerFactory.create(activity)");
        this.appUpdateManager = manager;
        this.updatePending = true;
        // This listener has no effect until it is registered with appUpdateManager, which
        // UpdateAvailabilityListener does when a download is already running.
        this.installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                Intrinsics.checkNotNullParameter(state, "state");
                // Only the DOWNLOADED status triggers the callback; with no callback set, nothing
                // happens.
                if (state.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED) {
                    Function0<Unit> downloadedCallback = AppUpdateHelper.this.downloadedCallback;
                    if (downloadedCallback != null) {
                        downloadedCallback.invoke();
                    }
                }
            }
        };
    }
}
