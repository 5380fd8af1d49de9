package app.ui.delete.select;

import app.model.VideoItem;

import f.v.c.n_2;

import j.s.b.j_2;

/**
 * Item callback for the adapter's list diffing: a compares whole items with equals, b compares
 * only ids so an edited video keeps its row.
 */
public final class VideoDiffCallback extends n_2.d_2 {
    public static final VideoDiffCallback INSTANCE = new VideoDiffCallback();

    @Override
    public boolean a(Object oldObject, Object newObject) {
        VideoItem oldItem = (VideoItem) oldObject;
        VideoItem newItem = (VideoItem) newObject;
        j_2.e(oldItem, "oldItem");
        j_2.e(newItem, "newItem");
        // Contents match only when the two items are equal, so any changed field rebinds the row.
        return j_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        VideoItem oldItem = (VideoItem) oldObject;
        VideoItem newItem = (VideoItem) newObject;
        j_2.e(oldItem, "oldItem");
        j_2.e(newItem, "newItem");
        // Same video whenever the ids match, even if name, notes or favorite flag changed.
        return oldItem.id == newItem.id;
    }
}
