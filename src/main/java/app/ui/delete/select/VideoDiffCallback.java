package app.ui.delete.select;

import app.model.VideoItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item callback for the adapter's list diffing: areContentsTheSame compares whole items with
 * equals, areItemsTheSame compares only ids so an edited video keeps its row.
 */
public final class VideoDiffCallback extends DiffUtil.ItemCallback {
    public static final VideoDiffCallback INSTANCE = new VideoDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        VideoItem oldItem = (VideoItem) oldObject;
        VideoItem newItem = (VideoItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents match only when the two items are equal, so any changed field rebinds the row.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        VideoItem oldItem = (VideoItem) oldObject;
        VideoItem newItem = (VideoItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Same video whenever the ids match, even if name, notes or favorite flag changed.
        return oldItem.id == newItem.id;
    }
}
