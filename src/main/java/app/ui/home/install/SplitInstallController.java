/*
 * Drives on-demand installation of app modules for one activity and reports progress through the
 * activity as an InstallStateCallback. The split install manager is created lazily on the first
 * getManager() call. stateListener is shared state: InstallRequestListener registers it after a
 * request succeeds, and SplitInstallResultListener registers it when an existing session is
 * already downloading. Progress then goes from the manager through stateListener to callback.
 */
package app.ui.home.install;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplitInstallController {

    public final FragmentActivity activity;
    public final InstallStateCallback callback;
    /**
     * Holds a ManagerInitializer, so the factory runs once, on the first getManager() call, and
     * later calls return the same manager.
     */
    public final Lazy managerLazy;
    /**
     * One listener object per controller, so every registration path adds the same instance to the
     * manager.
     */
    public final SplitInstallStateUpdatedListener stateListener;

    public SplitInstallController(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // The activity must implement InstallStateCallback; otherwise this cast throws
        // ClassCastException and the controller cannot be built.
        this.callback = (InstallStateCallback) activity;
        this.managerLazy = LazyKt.lazy(new ManagerInitializer());
        this.stateListener = new SplitInstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(SplitInstallSessionState state) {
                Intrinsics.checkNotNullParameter(state, "state");
                int status = state.status();
                // Only INSTALLING and INSTALLED reach the callback; every other status is ignored.
                if (status == SplitInstallSessionStatus.INSTALLING) {
                    callback.showStatus(InstallStatus.INSTALLING);
                } else if (status == SplitInstallSessionStatus.INSTALLED) {
                    callback.showDownloaded();
                }
            }
        };
    }

    /**
     * Every caller reaches the manager through this method, so the lazy holder decides when it is
     * created.
     */
    public final SplitInstallManager getManager() {
        return (SplitInstallManager) this.managerLazy.getValue();
    }


    // Creates the split install manager on first use.
    private final class ManagerInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // The factory keeps one component per process, built on the application context.
            SplitInstallManager manager = SplitInstallManagerFactory.create(activity);
            Intrinsics.checkNotNullExpressionValue(manager, "SplitInstallManagerFacto…       activity\n        )");
            return manager;
        }

        /**
         * Passes arity 0 to Lambda to match Function0's no-argument invoke().
         */
        ManagerInitializer() {
            super(0);
        }
    }
}
