package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The three FABs are assigned in argument order as add, edit, delete; the AppBarLayout and Toolbar
 * are not stored.
 */
public final class FabMenuBinding implements ViewBinding {
    public final FloatingActionButton addFab;
    public final FloatingActionButton deleteFab;
    public final FloatingActionButton editFab;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Swapping FAB arguments silently swaps which button the add, edit and delete handlers attach
     * to.
     */
    public FabMenuBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, FloatingActionButton addFab, FloatingActionButton editFab, FloatingActionButton deleteFab, Toolbar toolbar, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.editFab = editFab;
        this.deleteFab = deleteFab;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
