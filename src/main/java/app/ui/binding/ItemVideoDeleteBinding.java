/*
 * View binding for a selectable video card with a checkbox, a thumbnail and date, duration, name
 * and note texts; the caller passes every view and getRoot returns the outer card.
 */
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

    public ItemVideoDeleteBinding(CardView rootView, CardView cardView, CheckBox selectCheckBox, ImageView thumbnail, TextView dateText, TextView durationText, TextView nameText, TextView noteText) {
        // Fields are plain assignments without null checks, so a view the caller could not find
        // stays null here.
        this.rootView = rootView;
        this.selectCheckBox = selectCheckBox;
        this.thumbnail = thumbnail;
        this.dateText = dateText;
        this.durationText = durationText;
        this.nameText = nameText;
        this.noteText = noteText;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
