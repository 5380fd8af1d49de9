package result;

import android.content.DialogInterface;

import app.model.VideoItem;
import app.recorder.util.VideoUtils;

import alnotro.hai.screenrecorder.ui.result.ResultActivity;
import alnotro.hai.screenrecorder.ui.result.ResultViewModel;

import j.s.b.j_2;

import java.util.Objects;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ResultActivity activity;
    public final VideoItem video;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The which argument is ignored, so every button routed here deletes.
        final ResultViewModel viewModel = this.activity.getViewModel();
        final VideoItem video = this.video;
        Objects.requireNonNull(viewModel);
        j_2.e(video, "video");
        // A new delete job starts only when g.c.b.e.a.l0 accepts the current job, and it then
        // replaces viewModel.job.
        if (g.c.b.e.a.l0(viewModel.job)) {
            viewModel.job = VideoUtils.D(f.i.b.d_2.s(viewModel), null, null, new DeleteVideoAction(viewModel, video, null), 3, null);
        }
    }

    public DeleteConfirmListener(final ResultActivity activity, final VideoItem video) {
        this.activity = activity;
        this.video = video;
    }
}
