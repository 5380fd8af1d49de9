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

/**
 * Keeps only some constructor views; the TemplateView and CardView arguments are accepted but not
 * stored.
 */
public final class NativeAdBinding implements ViewBinding {
    public final ImageView closeButton;
    public final ImageView coverView;
    public final View mediaContainer;
    public final TextView bodyText;
    public final ImageView iconView;
    public final FloatingActionButton fab;
    public final ImageView photoView;
    public final View rootView;
    public final TextView titleText;

    /**
     * Argument order matters: three ImageViews follow the icon, and their order assigns photoView,
     * coverView and closeButton.
     */
    public NativeAdBinding(View rootView, TemplateView templateView, CardView cardView, View mediaContainer, FloatingActionButton fab, ImageView iconView, ImageView photoView, ImageView coverView, ImageView closeButton, TextView titleText, TextView bodyText) {
        this.rootView = rootView;
        this.mediaContainer = mediaContainer;
        this.fab = fab;
        this.iconView = iconView;
        this.photoView = photoView;
        this.coverView = coverView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * activity_result, ids in alphabetical order: ads, card_video, divider, fab_play (fab), iv_delete (iconView),
     * iv_favorite (photoView), iv_preview (coverView), iv_share (closeButton), tv_duration (titleText), tv_name (bodyText).
     */
    public static NativeAdBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_result, null, false);
        return new NativeAdBinding(root, root.findViewById(R.id.ads), root.findViewById(R.id.card_video), root.findViewById(R.id.divider),
                root.findViewById(R.id.fab_play), root.findViewById(R.id.iv_delete), root.findViewById(R.id.iv_favorite),
                root.findViewById(R.id.iv_preview), root.findViewById(R.id.iv_share), root.findViewById(R.id.tv_duration),
                root.findViewById(R.id.tv_name));
    }
}
