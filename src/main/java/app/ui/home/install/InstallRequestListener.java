/*
 * Reacts to a successful split-install request by reporting REQUESTING and then watching the
 * session's progress.
 */
package app.ui.home.install;

import com.google.android.play.core.tasks.OnSuccessListener;

public final class InstallRequestListener<ResultT> implements OnSuccessListener<Integer> {
    public final SplitInstallController controller;

    @Override
    public void onSuccess(Integer sessionId) {
        // The session id is not used.
        controller.callback.showStatus(InstallStatus.REQUESTING);
        // Registering only after the request succeeds means stateListener reports INSTALLING and
        // INSTALLED for this session; a failed request registers nothing.
        controller.getManager().registerListener(controller.stateListener);
    }

    public InstallRequestListener(SplitInstallController controller) {
        this.controller = controller;
    }
}
