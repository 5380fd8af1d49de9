/*
 * View binding for activity_result: a preview card with play, favorite, share and delete controls,
 * name and duration texts, and a native ad template. inflate finds each view by id and passes them
 * in the constructor's order, which fixes which view each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import alnotro.hai.screenrecorder.R;

public final class NativeAdBinding implements ViewBinding {
    public final ImageView ivShare;
    public final ImageView ivPreview;
    public final View divider;
    public final TextView tvName;
    public final ImageView ivDelete;
    public final FloatingActionButton fabPlay;
    public final ImageView ivFavorite;
    public final View rootView;
    public final TextView tvDuration;

    /**
     * Argument order matters: three ImageViews follow the icon, and their order assigns ivFavorite,
     * ivPreview and ivShare.
     */
    public NativeAdBinding(View rootView, TemplateView ads, CardView cardVideo, View divider, FloatingActionButton fabPlay, ImageView ivDelete, ImageView ivFavorite, ImageView ivPreview, ImageView ivShare, TextView tvDuration, TextView tvName) {
        // ads and cardVideo are accepted but not kept, so the ad template and the card must be
        // looked up from rootView.
        this.rootView = rootView;
        this.divider = divider;
        this.fabPlay = fabPlay;
        this.ivDelete = ivDelete;
        this.ivFavorite = ivFavorite;
        this.ivPreview = ivPreview;
        this.ivShare = ivShare;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * activity_result, ids in alphabetical order: ads, card_video, divider, fab_play, iv_delete,
     * iv_favorite, iv_preview, iv_share, tv_duration, tv_name.
     */
    public static NativeAdBinding inflate(LayoutInflater inflater) {
        // The root keeps its plain View type, so unlike the other inflate methods no cast is
        // needed, whatever the layout's root element is.
        View root = inflater.inflate(R.layout.activity_result, null, false);
        // A missing id gives null for that argument, and the order here must match the
        // constructor, since the ImageViews share one type and a swap would still compile.
        return new NativeAdBinding(root, root.findViewById(R.id.ads), root.findViewById(R.id.card_video), root.findViewById(R.id.divider),
                root.findViewById(R.id.fab_play), root.findViewById(R.id.iv_delete), root.findViewById(R.id.iv_favorite),
                root.findViewById(R.id.iv_preview), root.findViewById(R.id.iv_share), root.findViewById(R.id.tv_duration),
                root.findViewById(R.id.tv_name));
    }
}
