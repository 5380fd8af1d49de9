package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding; rootView and contentContainer are separate CoordinatorLayouts, with the second
 * passed as the third argument.
 */
public final class BottomBarLayoutBinding implements f.c0.a {
    public final BottomAppBar bottomAppBar;
    public final CoordinatorLayout contentContainer;
    public final FloatingActionButton fab;
    public final CoordinatorLayout rootView;

    public BottomBarLayoutBinding(CoordinatorLayout coordinatorLayout, BottomAppBar bottomAppBar2, CoordinatorLayout coordinatorLayout2, FloatingActionButton floatingActionButton) {
        this.rootView = coordinatorLayout;
        this.bottomAppBar = bottomAppBar2;
        this.contentContainer = coordinatorLayout2;
        this.fab = floatingActionButton;
    }

    @Override // f.c0.a
    public View a() {
        return this.rootView;
    }
}
