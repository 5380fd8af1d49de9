/*
 * View binding holding a toolbar, an action button, a content area and a RecyclerView under a
 * LinearLayout root; it has no inflate method, so the caller must look up the views and pass them
 * in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;
    public final Toolbar toolbar;

    /**
     * Each argument goes to the field of the same name without checks, so a null passed here stays
     * null.
     */
    public ButtonListBinding(LinearLayout rootView, Button actionButton, LinearLayout contentLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
