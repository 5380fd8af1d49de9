/*
 * A single Observer class serves two of RecordFragment's LiveData streams, selected by kind. Kind
 * 0 shows the formatted elapsed duration, and kind 1 shows the default video name built from the
 * next index. owner must be a RecordFragment whose binding exists when a value arrives. Any other
 * kind reaches throw null, which throws a NullPointerException.
 */
package alnotro.hai.screenrecorder.ui.home.record;

import android.widget.TextView;

import app.util.VideoUtils;

import androidx.lifecycle.Observer;

import alnotro.hai.screenrecorder.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecordObserver<T> implements Observer {
    public final int kind;
    public final java.lang.Object owner;

    @Override
    public final void onChanged(java.lang.Object value) {
        switch (kind) {
            case 0:
                Long it = (Long) value;
                // A negative value hides the text, so -1 gives GONE while 0 or more shows it; the
                // text is set either way.
                boolean show = it >= 0;
                TextView textView = RecordFragment.requireBinding((RecordFragment) this.owner).tvDuration;
                textView.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
                Intrinsics.checkNotNullExpressionValue(it, "duration");
                textView.setText(VideoUtils.formatDuration(it.longValue()));
                break;
            case 1:
                Long nextIndex = (Long) value;
                // The title is the default-name string, a space and the index, so index 5 gives
                // that string followed by " 5".
                String defaultTitle = ((RecordFragment) this.owner).getString(alnotro.hai.screenrecorder.R.string.video_default_name) + " " + nextIndex;
                TextView nameView = RecordFragment.requireBinding((RecordFragment) this.owner).tvVideoName;
                Intrinsics.checkNotNullExpressionValue(nameView, "binding.tvVideoName");
                nameView.setText(defaultTitle);
                break;
            default:
                throw null;
        }
    }

    public RecordObserver(int kind, java.lang.Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

}
