/*
 * Tells the list adapter's DiffUtil how to compare VideoItem entries: identity by id, contents by
 * equals. It holds no state, so VideoListAdapter shares the single INSTANCE.
 */
package ui.home.video.list;

import app.model.VideoItem;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class VideoDiffCallback extends DiffUtil.ItemCallback {
    public static final VideoDiffCallback INSTANCE = new VideoDiffCallback();

    // Same item when the ids match.
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        VideoItem oldVideoItem = (VideoItem) oldItem;
        VideoItem newVideoItem = (VideoItem) newItem;
        // Example: renaming a video keeps its id, so DiffUtil treats it as the same row with
        // changed contents and rebinds it instead of removing and re-inserting it.
        return oldVideoItem.id == newVideoItem.id;
    }

    // Same contents when the items are equal.
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        VideoItem oldVideoItem = (VideoItem) oldItem;
        VideoItem newVideoItem = (VideoItem) newItem;
        // Result depends on VideoItem's equals; false makes the adapter rebind that row.
        return Objects.equals(oldVideoItem, newVideoItem);
    }
}
