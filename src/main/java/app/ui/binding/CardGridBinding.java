/*
 * View binding for a card item with a thumbnail, favorite, share and menu icons and four texts;
 * the caller supplies every view, and getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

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
     * cardView is accepted but not stored, and the TextView arguments arrive as note, title, date,
     * duration, so their order decides which text each field refers to.
     */
    public CardGridBinding(CardView rootView, CardView cardView, ImageView thumbnail, ImageView favoriteIcon, ImageView shareIcon, ImageView menuIcon, TextView noteText, TextView titleText, TextView dateText, TextView durationText) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.noteText = noteText;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
