package app.core.home;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.home.install.AppUpdateHelper;
import app.ui.home.install.UpdateClickListener;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import g.c.b.e.x.o;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.recorder.RecordService;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;

import app.util.VideoUtils;
import j.n_2;

/**
 * Shows the install prompt for a downloaded update, but only while not recording, so a capture is
 * never covered by it.
 */
public final class UpdateSnackbarAction extends j.s.b.k_2 implements j.s.a.a {
    public final HomeActivity activity;

    @Override
    public Object b() {
        RecordService.Companion companion = RecordService.Companion;
        if (!VideoUtils.isRecording(RecordService.currentState)) {
            AppUpdateHelper updateHelper = activity.myAppUpdateManager;
            CoordinatorLayout container = HomeActivity.accessBinding(activity).container;
            j.s.b.j_2.d(container, "binding.container");
            BottomAppBar bottomAppBar = HomeActivity.accessBinding(activity).bottomAppBar;
            j.s.b.j_2.d(bottomAppBar, "binding.bottomAppBar");
            // indefinite snackbar offering to install the downloaded update
            Snackbar snackbar = Snackbar.j(container,
                    updateHelper.context.getString(R.string.app_has_been_downloaded), -2);
            // Anchors the snackbar to the bottom bar so it sits above the bar.
            snackbar.f_4 = bottomAppBar;
            String actionText = snackbar.b.getString(R.string.install);
            UpdateClickListener listener = new UpdateClickListener(updateHelper, bottomAppBar);
            TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
            // An empty label hides the action button entirely.
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.t = true;
                actionView.setVisibility(0);
                actionView.setText(actionText);
                actionView.setOnClickListener(new o(snackbar, listener));
            } else {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.t = false;
            }
            snackbar.k();
        }

        return n_2.a;
    }

    public UpdateSnackbarAction(HomeActivity activity) {
        super(0);
        this.activity = activity;

    }
}
