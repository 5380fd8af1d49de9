/*
 * Keeps the home activity's navigation in step with each recording-state update. Every update
 * re-enables the start/resume button. It then pops the record screen when recording has ended, or
 * navigates to it when recording is active.
 */
package app.core.home;

import android.widget.ImageButton;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;

import app.recorder.service.RecordAction;
import app.util.VideoUtils;
import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingStateObserver<T> implements Observer {
    public final HomeActivity activity;

    @Override
    public void onChanged(Object value) {
        // A value of any other type throws ClassCastException, and a null value fails the check
        // below.
        RecordAction state = (RecordAction) value;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        boolean recording = VideoUtils.isRecording(state);
        ImageButton fab = this.activity.getBinding().fabStartResume;
        Intrinsics.checkNotNullExpressionValue(fab, "binding.fabStartResume");
        // Re-enabled on every state, whichever branch follows.
        fab.setEnabled(true);
        // the record screen is shown only while recording
        if (!recording) {
            NavDestination destination = this.activity.getNavController().getCurrentDestination();
            // Pops only when the record screen is the current destination, so a stopped state seen
            // on another screen leaves the back stack alone.
            if (destination != null && destination.getId() == R.id.nav_fragment_record) {
                this.activity.getNavController().popBackStack();
            }
        } else {
            NavDestination destination = this.activity.getNavController().getCurrentDestination();
            // Checking the current destination first means repeated recording states push only one
            // record screen: the second update finds nav_fragment_record already current and does
            // nothing.
            if (destination == null || destination.getId() != R.id.nav_fragment_record) {
                this.activity.getNavController().navigate(R.id.nav_fragment_record, null, null);
            }
        }
    }

    public RecordingStateObserver(HomeActivity activity) {
        super();
        this.activity = activity;
    }
}
