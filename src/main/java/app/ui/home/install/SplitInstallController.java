package app.ui.home.install;

import androidx.fragment.app.FragmentActivity;

import app.main.util.VideoUtils;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;

/**
 * Wires split-install state changes to the hosting activity's InstallStateCallback.
 */
public final class SplitInstallController {

    public final FragmentActivity activity;
    public final InstallStateCallback callback;
    public final j.d_2 managerLazy;
    public final g.c.b.f.a.i.e_2 stateListener;

    public SplitInstallController(FragmentActivity activity) {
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
                SplitInstallSessionState state = (SplitInstallSessionState) o;
                j.s.b.j_2.e(state, "state");
                int j2 = state.status();
                // Only state codes 4 and 5 reach the callback; every other code is ignored.
                if (j2 == 4) {
                    callback.showStatus(InstallStatus.INSTALLING);
                } else if (j2 == 5) {
                    callback.showDownloaded();
                }
            }
        };
    }

    public final SplitInstallManager getManager() {
        return (SplitInstallManager) this.managerLazy.getValue();
    }


    // Creates the split install manager on first use.
    private final class ManagerInitializer extends j.s.b.k_2 implements j.s.a.a {
        @Override
        public Object b() {
            // The factory keeps one component per process, built on the application context.
            SplitInstallManager manager = SplitInstallManagerFactory.create(activity);
            j.s.b.j_2.d(manager, "SplitInstallManagerFacto…       activity\n        )");
            return manager;
        }

        ManagerInitializer() {
            super(0);
        }
    }
}
