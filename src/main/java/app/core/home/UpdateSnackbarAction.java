/*
 * Zero-argument Kotlin function that, when invoked for the home activity, offers to install a
 * downloaded update through an indefinite snackbar, unless a recording is in progress.
 */
package app.core.home;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.home.install.AppUpdateHelper;
import app.ui.home.install.UpdateClickListener;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.Snackbar;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.recorder.RecordService;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;

import app.util.VideoUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateSnackbarAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    @Override
    public Object invoke() {
        // The recording state is read from RecordService.currentAction at call time; while
        // recording, the call does nothing and no snackbar is kept for later.
        if (!VideoUtils.isRecording(RecordService.currentAction)) {
            AppUpdateHelper updateHelper = activity.updateHelper;
            CoordinatorLayout container = HomeActivity.accessBinding(activity).container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            BottomAppBar bottomAppBar = HomeActivity.accessBinding(activity).bottomAppBar;
            Intrinsics.checkNotNullExpressionValue(bottomAppBar, "binding.bottomAppBar");
            // indefinite snackbar offering to install the downloaded update
            Snackbar snackbar = Snackbar.make(container,
                    updateHelper.activity.getString(R.string.app_has_been_downloaded), Snackbar.LENGTH_INDEFINITE);
            // Anchoring places the snackbar above the bottom app bar instead of over it.
            snackbar.setAnchorView(bottomAppBar);
            String actionText = snackbar.getContext().getString(R.string.install);
            // The install button hands off to UpdateClickListener, which receives the update
            // helper and the bottom bar.
            UpdateClickListener listener = new UpdateClickListener(updateHelper, bottomAppBar);
            snackbar.setAction(actionText, listener);
            snackbar.show();
        }

        // Function0 must return a value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }

    public UpdateSnackbarAction(HomeActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;

    }
}
