package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import j.s.b.j_2;

/**
 * Fragment whose view comes from a binding; binding is non-null only between onCreateView and
 * onDestroyView.
 */
public abstract class ViewBindingFragment < B extends f.c0.a> extends BaseFragment {

    public B binding;

    public ViewBindingFragment() {
        super(0, 1, null);
    }

    @Override
    public void onDestroyViewHook() {
    }

    @Override

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j_2.e(layoutInflater, "inflater");
        B createBinding = createBinding(layoutInflater, viewGroup);
        this.binding = createBinding;
        // createBinding must not return null; this check throws otherwise.
        j_2.c(createBinding);
        return createBinding.a();
    }

    public abstract B createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * The binding is cleared so the destroyed view hierarchy is not retained while the fragment
     * lives on.
     */
    @Override

    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
