/*
 * Updates the recording tool's pause/resume button icon whenever the observed RecordAction
 * changes, using the pause icon when VideoUtils.isRecordingNow holds for the action and the start
 * icon otherwise.
 */
package app.recorder.service;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.util.VideoUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.recorder.RecordToolService;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver<T> implements Observer<RecordAction> {
    public final RecordToolService service;

    @Override
    public void onChanged(RecordAction recordAction) {
        LinearLayout container = service.container;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        // The button is looked up in the container on every change; if the layout has no such view
        // the icon is left alone, while an unassigned container throws first.
        FloatingActionButton fabPauseResume = container.findViewById(R.id.fab_pause_resume);
        if (fabPauseResume != null)
            fabPauseResume.setImageResource(VideoUtils.isRecordingNow(recordAction) ? R.drawable.ic_pause : R.drawable.ic_start);
    }

    public StateObserver(RecordToolService recordToolService) {
        this.service = recordToolService;
    }
}
