package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a title above a RecyclerView inside a LinearLayout.
 */
public final class RecyclerListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;
    public final TextView titleText;

    public RecyclerListBinding(LinearLayout rootView, TextView titleText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
