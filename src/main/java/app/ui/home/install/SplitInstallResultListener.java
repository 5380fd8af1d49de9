package app.ui.home.install;

import g.c.b.f.a.j.r;

import java.util.Iterator;
import java.util.List;

/**
 * Completion listener for a split-install session query; registers the state listener at most
 * once.
 */
public final class SplitInstallResultListener<ResultT> implements g.c.b.f.a.j.a<List<g.c.b.f.a.i.d_2>> {
    public final SplitInstallController controller;

    @Override
    public final void a(r<List<g.c.b.f.a.i.d_2>> task) {
        j.s.b.j_2.e(task, "task");
        // Failed tasks are ignored, so no listener is registered.
        if (task.h()) {
            Iterator it = task.g().iterator();
            while (true) {
                if (it.hasNext()) {
                    // Stops at the first session whose state code is 2, registering the state
                    // listener once even if several match.
                    if (((g.c.b.f.a.i.d_2) it.next()).j() == 2) {
                        controller.getManager().d(controller.stateListener);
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
