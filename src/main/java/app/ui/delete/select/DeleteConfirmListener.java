package app.ui.delete.select;

import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;

import app.model.VideoItem;
import app.util.VideoUtils;

import alnotro.hai.screenrecorder.ui.home.delete.SelectVideoFragment;
import alnotro.hai.screenrecorder.ui.home.delete.SelectVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Positive-button handler for the delete dialog: disables the toolbar action, then asks the view
 * model to delete the selected videos.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Fragment this Listener works on
     */
    public final SelectVideoFragment fragment;

    /**
     * Called when the dialog button is pressed
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Disable the first toolbar MenuItem
        Toolbar toolbar = SelectVideoFragment.requireBinding(fragment).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        MenuItem item = toolbar.getMenu().getItem(0);
        Intrinsics.checkNotNullExpressionValue(item, "binding.toolbar.menu.getItem(0)");
        // Assumes the toolbar menu has at least one item; disabling it blocks another delete while
        // this one runs.
        item.setEnabled(false);

        // Trigger Delete Videos in ViewModel
        SelectVideoViewModel viewModel = (SelectVideoViewModel) fragment.selectVideoViewModelLazy.getValue();
        VideoAdapter adapter = SelectVideoFragment.requireAdapter(fragment);
        Iterable currentList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");

        ArrayList videos = new ArrayList();
        // Keeps only the videos in the current list whose ids are selected, in list order;
        // selected ids no longer in the list are dropped.
        for (
                Object element :
                currentList) {
            VideoItem video = (VideoItem) element;
            if (adapter.selectIdSet.contains(video.id)) {
                videos.add(element);
            }
        }

        Objects.requireNonNull(viewModel);

        Intrinsics.checkNotNullParameter(videos, "videos");

        // A new delete job starts only when there is no previous viewModelJob or it is no longer
        // active, so overlapping deletes are not launched.
        if (viewModel.viewModelJob == null || !viewModel.viewModelJob.isActive()) {
            viewModel.viewModelJob = VideoUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeleteVideosAction(viewModel, videos, null), 3, null);
        }
    }

    public DeleteConfirmListener(SelectVideoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
