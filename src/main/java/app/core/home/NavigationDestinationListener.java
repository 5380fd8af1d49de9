/*
 * Runs on every navigation change in the home activity and shows or hides the bottom app bar and
 * the start/resume button together. Only the all-video, favorite-video, setting and app-center
 * destinations keep them visible; every other destination hides both. Hide-on-scroll follows the
 * same rule, so it is on exactly while the bar is shown.
 */
package app.core.home;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomappbar.BottomAppBar;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationDestinationListener implements NavController.OnDestinationChangedListener {
    public final HomeActivity activity;


    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        HomeActivity homeActivity = this.activity;
        int destinationId = destination.getId();
        // Fails fast with NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(homeActivity);
        // the bottom bar belongs to the top-level screens only
        boolean visible = true;
        // Example: moving to nav_fragment_record matches none of the four ids, so visible becomes
        // false, the bar goes GONE with hide-on-scroll off, and the button is hidden.
        if (destinationId != R.id.nav_all_video && destinationId != R.id.nav_favorite_video &&
                destinationId != R.id.nav_setting && destinationId != R.id.nav_app_center) {
            visible = false;
        }

        BottomAppBar bottomAppBar = HomeActivity.accessBinding(this.activity).bottomAppBar;
        Intrinsics.checkNotNullExpressionValue(bottomAppBar, "binding.bottomAppBar");
        // GONE also removes the bar from layout, not just from view.
        bottomAppBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        bottomAppBar = HomeActivity.accessBinding(this.activity).bottomAppBar;
        Intrinsics.checkNotNullExpressionValue(bottomAppBar, "binding.bottomAppBar");
        bottomAppBar.setHideOnScroll(visible);
        if (visible) HomeActivity.accessBinding(this.activity).fabStartResume.show();
        else HomeActivity.accessBinding(this.activity).fabStartResume.hide();
    }

    public NavigationDestinationListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }
}
