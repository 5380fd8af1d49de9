/*
 * View binding pairing a RecyclerView with a TextView, kept as emptyView, inside a LinearLayout
 * root; the caller supplies all three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;
    public final TextView emptyView;

    public RecyclerListBinding(LinearLayout rootView, TextView emptyView, RecyclerView recyclerView) {
        this.rootView = rootView;
        // Nothing here switches visibility; whoever fills the list decides when emptyView shows.
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
