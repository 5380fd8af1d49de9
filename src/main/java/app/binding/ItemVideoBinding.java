/*
 * Inflates the item_video layout and keeps direct references to its card and to its delete,
 * favorite, preview and share icons and its date, duration, name and note texts, so calling code
 * can fill one video entry without repeated lookups. The static inflate method looks each child up
 * by id once and passes the views to the constructor. getRoot hands back the card for the caller
 * to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.screenrecorder.R;

/**
 * The second CardView argument (the root under its card_video id) is not stored; views come in
 * alphabetical id order.
 */
public final class ItemVideoBinding implements ViewBinding {
    public final ImageView ivFavorite;
    public final ImageView ivDelete;
    public final ImageView ivShare;
    public final CardView rootView;
    public final TextView tvDate;
    public final TextView tvDuration;
    public final TextView tvNote;
    public final TextView tvName;
    public final ImageView ivPreview;

    /**
     * ImageViews map in order to delete, favorite, preview and share icons.
     */
    public ItemVideoBinding(CardView rootView, CardView cardVideo, ImageView ivDelete, ImageView ivFavorite, ImageView ivPreview, ImageView ivShare, TextView tvDate, TextView tvDuration, TextView tvName, TextView tvNote) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivFavorite = ivFavorite;
        this.ivPreview = ivPreview;
        this.ivShare = ivShare;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvNote = tvNote;
    }

    /**
     * Per LayoutInflater, when attachToParent is true and parent is non-null, the returned view is
     * the parent. The parent must then itself be a CardView for the casts to hold.
     */
    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video, parent, attachToParent);
        // The inflated root is passed twice: once as the stored root and once as the card
        // argument. findViewById returns null for an id the layout lacks, and that null goes
        // straight into the field.
        return new ItemVideoBinding((CardView) root, (CardView) root, root.findViewById(R.id.iv_delete), root.findViewById(R.id.iv_favorite),
                root.findViewById(R.id.iv_preview), root.findViewById(R.id.iv_share), root.findViewById(R.id.tv_date),
                root.findViewById(R.id.tv_duration), root.findViewById(R.id.tv_name), root.findViewById(R.id.tv_note));
    }

    @Override // ViewBinding
    public View getRoot() {
        // The card itself is the root, so attaching or removing it moves the whole entry.
        return this.rootView;
    }
}
