package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * View binding pairing a FrameLayout root with a single label.
 */
public final class ItemFrameBinding implements f.c0.a {
    public final TextView label;
    public final FrameLayout rootView;

    public ItemFrameBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.label = textView;
    }

    @Override // f.c0.a
    public View a() {
        return this.rootView;
    }
}
