/*
 * Resumes progress reporting for a module download that is already running by inspecting the
 * session states returned from a Play Core task. If any session is DOWNLOADING, it registers the
 * controller's stateListener, so INSTALLING and INSTALLED updates reach the host callback.
 */
package app.ui.home.install;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SplitInstallResultListener<ResultT> implements OnCompleteListener<List<SplitInstallSessionState>> {
    public final SplitInstallController controller;

    @Override
    public final void onComplete(Task<List<SplitInstallSessionState>> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task does nothing. An empty list or a list without a DOWNLOADING session also
        // leaves the listener unregistered.
        if (task.isSuccessful()) {
            Iterator it = task.getResult().iterator();
            while (true) {
                if (it.hasNext()) {
                    // Stops at the first session that is DOWNLOADING, registering the state
                    // listener once even if several match.
                    if (((SplitInstallSessionState) it.next()).status() == SplitInstallSessionStatus.DOWNLOADING) {
                        controller.getManager().registerListener(controller.stateListener);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Holds only the controller; the manager and listener are read from it at completion time.
     */
    public SplitInstallResultListener(SplitInstallController controller) {
        this.controller = controller;
    }
}
