package app.ui.home.install;

import android.content.Context;

import com.google.android.play.core.install.InstallState;

import g.c.b.f.a.a.w;

import j.n_2;

/**
 * Creates the shared update manager and forwards install-state changes to installedCallback.
 */
public final class AppUpdateHelper {
    public final f.n.b.d_2 activity;
    public final g.c.b.f.a.a.b_2 appUpdateManager;
    public final g.c.b.f.a.d.b_2 installStateListener;
    public boolean updatePending;
    public j.s.a.a<n_2> installedCallback;

    public AppUpdateHelper(f.n.b.d_2 activity) {
        j.s.b.j_2.e(activity, "activity");
        this.activity = activity;
        Context context = activity;
        w component;
        // Builds the component once per process under a class lock; later helpers reuse it.
        synchronized (g.c.b.e.a.class) {
            if (g.c.b.e.a.a_4 == null) {
                // Prefers the application context so the cached component does not keep the
                // activity alive.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                g.c.b.f.a.a.h_2 module = new g.c.b.f.a.a.h_2(context);
                g.c.b.e.a.q(module, g.c.b.f.a.a.h_2.class);
                g.c.b.e.a.a_4 = new w(module);
            }
            component = g.c.b.e.a.a_4;
        }
        g.c.b.f.a.a.b_2 manager = component.f.a();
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
                if (state.c() == 11) {
                    j.s.a.a<n_2> installedCallback = AppUpdateHelper.this.installedCallback;
                    if (installedCallback != null) {
                        n_2 result = installedCallback.b();
                    }
                }
            }
        };
    }
}
