/*
 * Handles two kinds of click on the video selection screen, chosen by id: 0 navigates up from the
 * target fragment, and 1 applies the select-all checkbox to the list. The target is cast to
 * SelectVideoFragment in both modes, and any other id throws NullPointerException.
 */
package alnotro.hai.screenrecorder.ui.home.delete;

import android.view.View;
import android.widget.CheckBox;

import androidx.navigation.fragment.FragmentKt;

import app.model.VideoItem;
import app.ui.delete.select.VideoAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public SelectionClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (id != 0) {
            switch (id) {
                case 1:
                    VideoAdapter videoAdapter = SelectVideoFragment.requireAdapter((SelectVideoFragment) target);
                    CheckBox selectAll = SelectVideoFragment.requireBinding((SelectVideoFragment) target).selectAllCheckBox;
                    Intrinsics.checkNotNullExpressionValue(selectAll, "binding.cbSelectAll");
                    // A CheckBox toggles before its click listener runs, so isChecked already
                    // shows the new state. When checked, every listed ID is added; when unchecked,
                    // the whole set is cleared, including IDs that are not in the list.
                    if (selectAll.isChecked()) {
                        Set selectIdSet = videoAdapter.selectIdSet;
                        Iterable currentList = videoAdapter.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                        // Sized to the list's length, falling back to 10 when the iterable has no
                        // known size.
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
                        for (VideoItem item : (Iterable<VideoItem>) currentList) {
                            ids.add(Long.valueOf(item.id));
                        }
                        // Adding to a set means IDs that were already selected are not counted
                        // twice.
                        selectIdSet.addAll(ids);
                    } else {
                        videoAdapter.selectIdSet.clear();
                    }

                    // Redraws every row, so each checkbox matches the changed set before the
                    // toolbar count is refreshed.
                    videoAdapter.notifyDataSetChanged();
                    SelectVideoFragment.updateToolbar((SelectVideoFragment) target);
                    break;
                default:
                    throw null;
            }
        } else {
            FragmentKt.findNavController((SelectVideoFragment) target).navigateUp();
        }

    }
}
