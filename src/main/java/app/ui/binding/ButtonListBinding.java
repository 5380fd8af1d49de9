package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding; the root LinearLayout and contentLayout are different views passed in that order.
 */
public final class ButtonListBinding implements ViewBinding {
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;
    public final Toolbar toolbar;

    public ButtonListBinding(LinearLayout linearLayout, Button button, LinearLayout linearLayout2, RecyclerView recyclerView2, Toolbar toolbar2) {
        this.rootView = linearLayout;
        this.actionButton = button;
        this.contentLayout = linearLayout2;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
