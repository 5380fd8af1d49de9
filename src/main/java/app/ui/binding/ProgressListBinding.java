/*
 * View binding for a list screen with a toolbar, a select-all checkbox, a progress bar and a
 * RecyclerView under a ConstraintLayout; the caller supplies the views and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ProgressListBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final CheckBox selectAllCheckBox;
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;

    /**
     * appBarLayout and the trailing TextView are accepted but dropped, so only five of the seven
     * views stay reachable through fields.
     */
    public ProgressListBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, CheckBox selectAllCheckBox, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView textView) {
        this.rootView = rootView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
