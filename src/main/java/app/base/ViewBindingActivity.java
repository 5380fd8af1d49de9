/*
 * Builds an activity's content view from a view binding. The inherited onCreate calls
 * inflateLayout, which asks the subclass's createBinding for a binding, stores it and sets its
 * root as the content view.
 */
package app.base;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingActivity < B extends ViewBinding> extends BaseActivity {

    public B binding;

    public abstract B createBinding();

    public final B getBinding() {

        B binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Reading before inflateLayout has run throws an uninitialized-property exception instead
        // of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void inflateLayout() {
        B binding = createBinding();
        this.binding = binding;
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
