package app.ui.home.install;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.tasks.Task;

import java.util.Iterator;
import java.util.List;

/**
 * Completion listener for a split-install session query; registers the state listener at most
 * once.
 */
public final class SplitInstallResultListener<ResultT> implements g.c.b.f.a.j.a<List<SplitInstallSessionState>> {
    public final SplitInstallController controller;

    @Override
    public final void a(Task<List<SplitInstallSessionState>> task) {
        j.s.b.j_2.e(task, "task");
        // Failed tasks are ignored, so no listener is registered.
        if (task.isSuccessful()) {
            Iterator it = task.getResult().iterator();
            while (true) {
                if (it.hasNext()) {
                    // Stops at the first session whose state code is 2, registering the state
                    // listener once even if several match.
                    if (((SplitInstallSessionState) it.next()).status() == 2) {
                        controller.getManager().registerListener(controller.stateListener);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    public SplitInstallResultListener(SplitInstallController controller) {
        this.controller = controller;
    }
}
