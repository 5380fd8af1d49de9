/*
 * View binding for a header with an app bar, a logo, a toolbar and three texts under a
 * ConstraintLayout; only the toolbar and the title text are kept alongside the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarLayoutBinding implements ViewBinding {
    public final Toolbar toolbar;
    public final TextView titleText;
    public final ConstraintLayout rootView;

    /**
     * Dropping the last TextView argument or reordering the TextView arguments changes which view
     * titleText refers to.
     */
    public ToolbarLayoutBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ImageView logoImage, Toolbar toolbar, TextView descText, TextView emailText, TextView titleText) {
        // appBarLayout, logoImage, descText and emailText are not stored, so code that needs them
        // must find them from rootView.
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
