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
    public FabMenuBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FloatingActionButton floatingActionButton3, Toolbar toolbar, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.addFab = floatingActionButton;
        this.editFab = floatingActionButton2;
        this.deleteFab = floatingActionButton3;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
