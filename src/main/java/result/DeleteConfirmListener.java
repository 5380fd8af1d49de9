/*
 * Handles a click in the delete dialog by starting a DeleteVideoAction for the given video in the
 * result view model's scope. The job it starts is kept on the view model, and the value of which
 * is ignored.
 */
package result;

import android.content.DialogInterface;

import app.model.VideoItem;
import app.util.VideoUtils;

import alnotro.hai.screenrecorder.ui.result.ResultActivity;
import alnotro.hai.screenrecorder.ui.result.ResultViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ResultActivity activity;
    public final VideoItem video;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The view model is read from the activity at click time rather than stored in this
        // listener.
        final ResultViewModel viewModel = this.activity.getViewModel();
        final VideoItem video = this.video;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(video, "video");
        // A new delete job starts only when viewModel.job is null or no longer active, and it then
        // replaces viewModel.job.
        if (viewModel.job == null || !viewModel.job.isActive()) {
            // Storing the job is what lets the check above drop a second request while one runs.
            // If the confirm button is tapped twice quickly, the second tap starts nothing.
            viewModel.job = VideoUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeleteVideoAction(viewModel, video, null), 3, null);
        }
    }

    public DeleteConfirmListener(final ResultActivity activity, final VideoItem video) {
        this.activity = activity;
        this.video = video;
    }
}
