/*
 * View binding for a FrameLayout holding one TextView label; the caller supplies both views and
 * getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemFrameBinding implements ViewBinding {
    public final TextView label;
    public final FrameLayout rootView;

    public ItemFrameBinding(FrameLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
