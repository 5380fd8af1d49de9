package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The second CardView is not stored; TextViews map in order to date, duration, name and note.
 */
public final class ItemVideoDeleteBinding implements ViewBinding {
    public final CheckBox selectCheckBox;
    public final CardView rootView;
    public final TextView dateText;
    public final TextView durationText;
    public final TextView noteText;
    public final TextView nameText;
    public final ImageView thumbnail;

    public ItemVideoDeleteBinding(CardView cardView, CardView cardView2, CheckBox checkBox, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = cardView;
        this.selectCheckBox = checkBox;
        this.thumbnail = imageView;
        this.dateText = textView;
        this.durationText = textView2;
        this.nameText = textView3;
        this.noteText = textView4;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
