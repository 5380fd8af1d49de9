/*
 * Fragment base whose view comes from a view binding built by the subclass. onCreateView stores
 * the binding from createBinding and returns its root, and onDestroyView clears it, so binding is
 * non-null only between those two calls.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingFragment < B extends ViewBinding> extends BaseFragment {

    public B binding;

    public ViewBindingFragment() {
        // Mask 1 yields layout 0, leaving onCreateView to provide the view.
        super(0, 1, null);
    }

    @Override
    public void onDestroyViewHook() {
    }

    @Override

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        B binding = createBinding(layoutInflater, viewGroup);
        this.binding = binding;
        // A null binding from createBinding fails here rather than later.
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    public abstract B createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override

    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
