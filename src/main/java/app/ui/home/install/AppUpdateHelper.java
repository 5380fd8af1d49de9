package app.ui.home.install;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;

import kotlin.Unit;

/**
 * Creates the shared update manager and forwards install-state changes to installedCallback.
 */
public final class AppUpdateHelper {
    public final FragmentActivity activity;
    public final AppUpdateManager appUpdateManager;
    public final g.c.b.f.a.d.b_2 installStateListener;
    public boolean updatePending;
    public j.s.a.a<Unit> installedCallback;

    public AppUpdateHelper(FragmentActivity activity) {
        j.s.b.j_2.e(activity, "activity");
        this.activity = activity;
        // The factory keeps one component per process, built on the application context.
        AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
        j.s.b.j_2.d(manager, "AppUpdateManagerFactory.create(activity)");
        this.appUpdateManager = manager;
        // Starts true; UpdateAvailabilityListener clears it when no update applies.
        this.updatePending = true;
        this.installStateListener = new g.c.b.f.a.d.b_2() {
            @Override
            public void a(Object o) {
                InstallState state = (InstallState) o;
                j.s.b.j_2.e(state, "state");
                // Only install status 11 triggers the callback; with no callback set, nothing
                // happens.
                if (state.installStatus() == 11) {
                    j.s.a.a<Unit> installedCallback = AppUpdateHelper.this.installedCallback;
                    if (installedCallback != null) {
                        Unit result = installedCallback.b();
                    }
                }
            }
        };
    }
}
