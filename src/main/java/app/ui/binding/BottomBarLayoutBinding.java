/*
 * View binding for the activity_home layout. inflate builds the view tree and picks out the bottom
 * app bar, the container and the start/resume button by id, and getRoot hands back the inflated
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import alnotro.hai.screenrecorder.R;

/**
 * View binding; rootView and container are separate CoordinatorLayouts, with the second
 * passed as the third argument.
 */
public final class BottomBarLayoutBinding implements ViewBinding {
    public final BottomAppBar bottomAppBar;
    public final CoordinatorLayout container;
    public final FloatingActionButton fabStartResume;
    public final CoordinatorLayout rootView;

    public BottomBarLayoutBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar, CoordinatorLayout container, FloatingActionButton fabStartResume) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.container = container;
        this.fabStartResume = fabStartResume;
    }

    /** activity_home: bottom_app_bar, container, fab_start_resume. */
    public static BottomBarLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root tag's layout parameters are not applied until the
        // caller attaches the root.
        View root = inflater.inflate(R.layout.activity_home, null, false);
        // The root is cast to CoordinatorLayout, so a different root type in activity_home throws
        // ClassCastException; an id that is absent gives null for its field.
        return new BottomBarLayoutBinding((CoordinatorLayout) root, root.findViewById(R.id.bottom_app_bar),
                root.findViewById(R.id.container), root.findViewById(R.id.fab_start_resume));
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
