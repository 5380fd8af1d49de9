/*
 * Shows the recording tool's elapsed-time label and fills it with the duration formatted by
 * VideoUtils.formatDuration each time the observed value changes.
 */
package app.recorder.service;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.VideoUtils;

import alnotro.hai.screenrecorder.recorder.RecordToolService;

import kotlin.jvm.internal.Intrinsics;

public final class DurationObserver<T> implements Observer<Long> {
    public final RecordToolService service;

    @Override
    public void onChanged(Long aLong) {
        TextView tvDuration = service.tvDuration;
        if (tvDuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDuration");
            throw null;
        }
        // Negative values hide the label but still set its text, e.g. -1 gives GONE and 0 gives
        // VISIBLE; a null value fails on unboxing.
        tvDuration.setVisibility(aLong >= 0 ? View.VISIBLE : View.GONE);
        tvDuration.setText(VideoUtils.formatDuration(aLong));
    }

    public DurationObserver(RecordToolService recordToolService) {
        this.service = recordToolService;
    }
}
