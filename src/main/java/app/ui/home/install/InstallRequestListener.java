package app.ui.home.install;

/**
 * Success listener for a split-install request; shows REQUESTING, then starts listening for state
 * changes.
 */
public final class InstallRequestListener<ResultT> implements g.c.b.f.a.j.c {
    public final SplitInstallController controller;

    @Override
    public void a(Object o) {
        // The result value is cast but not used.
        Integer num = (Integer) o;
        controller.callback.showStatus(InstallStatus.REQUESTING);
        controller.getManager().registerListener(controller.stateListener);
    }

    public InstallRequestListener(SplitInstallController controller) {
        this.controller = controller;
    }
}
