package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The three FABs are assigned in argument order as discard, start/resume, stop; the AppBarLayout and Toolbar
 * are not stored.
 */
public final class FabMenuBinding implements ViewBinding {
    public final FloatingActionButton fabDiscard;
    public final FloatingActionButton fabStop;
    public final FloatingActionButton fabStartResume;
    public final ConstraintLayout rootView;
    public final TextView tvVideoName;
    public final TextView tvDuration;

    /**
     * Swapping FAB arguments silently swaps which button the discard, start/resume and stop
     * handlers attach to.
     */
    public FabMenuBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, FloatingActionButton fabDiscard, FloatingActionButton fabStartResume, FloatingActionButton fabStop, Toolbar toolbar, TextView tvDuration, TextView tvVideoName) {
        this.rootView = rootView;
        this.fabDiscard = fabDiscard;
        this.fabStartResume = fabStartResume;
        this.fabStop = fabStop;
        this.tvDuration = tvDuration;
        this.tvVideoName = tvVideoName;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
