/*
 * Builds the about screen's binding by hand from fragment_about_us and sets up the toolbar's back
 * navigation. ViewBindingFragment calls createBinding, and initListeners then needs binding to be
 * set already.
 */
package alnotro.hai.screenrecorder.ui.home.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import app.base.ViewBindingFragment;
import app.ui.binding.ToolbarLayoutBinding;

import com.google.android.material.appbar.AppBarLayout;

import alnotro.hai.screenrecorder.R;

/**
 * About-us screen (nav destination nav_about_us): app logo, name and text; the toolbar's
 * navigation icon goes back.
 */
public final class AboutUsFragment extends ViewBindingFragment<ToolbarLayoutBinding> {

    @Override
    public ToolbarLayoutBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        // Arguments follow the binding constructor's order; a cast fails if an id names a view of
        // another type, and an id absent from the layout leaves that field null.
        return new ToolbarLayoutBinding((ConstraintLayout) view,
                (AppBarLayout) view.findViewById(R.id.app_bar), (ImageView) view.findViewById(R.id.iv_logo),
                (Toolbar) view.findViewById(R.id.toolbar), (TextView) view.findViewById(R.id.tv_desc),
                (TextView) view.findViewById(R.id.tv_email), (TextView) view.findViewById(R.id.tv_title));
    }

    @Override
    public void initListeners() {
        // navigateUp returns to the previous destination in the navigation graph.
        binding.toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
    }
}
