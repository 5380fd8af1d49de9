package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The second CardView argument is not stored; noteText comes from the first TextView and titleText
 * from the second.
 */
public final class CardGridBinding implements ViewBinding {
    public final ImageView favoriteIcon;
    public final ImageView menuIcon;
    public final ImageView shareIcon;
    public final CardView rootView;
    public final TextView dateText;
    public final TextView durationText;
    public final TextView noteText;
    public final TextView titleText;
    public final ImageView thumbnail;

    /**
     * ImageViews map in order to thumbnail, favorite, share and menu icons.
     */
    public CardGridBinding(CardView cardView, CardView cardView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = cardView;
        this.thumbnail = imageView;
        this.favoriteIcon = imageView2;
        this.shareIcon = imageView3;
        this.menuIcon = imageView4;
        this.titleText = textView2;
        this.dateText = textView3;
        this.durationText = textView4;
        this.noteText = textView;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
