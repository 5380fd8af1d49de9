package app.ui.home.install;

import j.n_2;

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
        g.c.b.f.a.a.a appUpdateInfo = (g.c.b.f.a.a.a) o;
        String message = "updateAvailability: "  + appUpdateInfo.o() + ", status: " +
                appUpdateInfo.l();
        Object[] args = new Object[0];
        n.a.a.d.a(message, args);

        // Status 2 means a download is already running, so only progress is observed.
        if (appUpdateInfo.l() == 2) {
            helper.appUpdateManager.c(helper.installStateListener);
        } else if (appUpdateInfo.l() == 11) {
            j.s.a.a<n_2> installedCallback = helper.installedCallback;
            if (installedCallback != null) {
                n_2 result = installedCallback.b();
            }
        } else if (appUpdateInfo.o() == 2 && (appUpdateInfo.b(g.c.b.f.a.a.c.c(0)) != null )) {
            helper.appUpdateManager.d(appUpdateInfo, 0, helper.activity, requestCode);
        } else {
            // Any other case clears the pending flag.
            helper.updatePending = false;
        }
    }
}
