package app.ui.note;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import alnotro.hai.screenrecorder.ui.player.VideoPlayerViewModel;

/**
 * Saves the host's edits when the keyboard's Done action fires, by passing buildEditedVideo's
 * result to the view model's updateVideo.
 */
public final class PlayerEditorActionListener implements TextView.OnEditorActionListener {
    public final EditNoteFragment host;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.host.getViewModel().updateVideo(this.host.buildEditedVideo());
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling still
        // runs.
        return false;
    }

    public PlayerEditorActionListener(final EditNoteFragment host) {
        this.host = host;
    }
}
