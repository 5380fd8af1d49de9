package app.ui.home.install;

import android.content.Context;

import app.main.util.VideoUtils;

import g.c.b.f.a.i.e0;
import g.c.b.f.a.i.s0;
import g.c.b.f.a.i.w;

/**
 * Wires split-install state changes to the hosting activity's InstallStateCallback.
 */
public final class SplitInstallController {

    public final f.n.b.d_2 activity;
    public final InstallStateCallback callback;
    public final j.d_2 managerLazy;
    public final g.c.b.f.a.i.e_2 stateListener;

    public SplitInstallController(f.n.b.d_2 activity) {
        j.s.b.j_2.e(activity, "activity");
        this.activity = activity;
        // The cast throws ClassCastException at construction if the activity does not implement
        // InstallStateCallback.
        this.callback = (InstallStateCallback) activity;
        // The manager is built lazily, on the first getManager call.
        this.managerLazy = VideoUtils.lazy(new ManagerInitializer());
        this.stateListener = new g.c.b.f.a.i.e_2() {
            @Override
            public void a(Object o) {
                g.c.b.f.a.i.d_2 state = (g.c.b.f.a.i.d_2) o;
                j.s.b.j_2.e(state, "state");
                int j2 = state.j();
                // Only state codes 4 and 5 reach the callback; every other code is ignored.
                if (j2 == 4) {
                    callback.showStatus(InstallStatus.INSTALLING);
                } else if (j2 == 5) {
                    callback.showDownloaded();
                }
            }
        };
    }

    public final g.c.b.f.a.i.b_2 getManager() {
        return (g.c.b.f.a.i.b_2) this.managerLazy.getValue();
    }


    // Creates the split install manager on first use.
    private final class ManagerInitializer extends j.s.b.k_2 implements j.s.a.a {
        @Override
        public Object b() {
            // Prefers the application context so the shared component does not hold the activity.
            Context context = activity;
            w component;
            // Locking on the class keeps two initializers from building the component twice; later
            // calls reuse it.
            synchronized (e0.class) {
                if (e0.a == null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    s0 module = new s0(context);
                    g.c.b.e.a.q(module, s0.class);
                    e0.a = new w(module);
                }
                component = e0.a;
            }
            g.c.b.f.a.i.b_2 manager = component.j.a();
            j.s.b.j_2.d(manager, "SplitInstallManagerFacto…       activity\n        )");
            return manager;
        }

        ManagerInitializer() {
            super(0);
        }
    }
}
