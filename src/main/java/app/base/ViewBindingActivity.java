package app.base;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity whose content view comes from a view binding created in inflateLayout.
 */
public abstract class ViewBindingActivity < B extends ViewBinding> extends BaseActivity {

    public B binding;

    public abstract B createBinding();

    /**
     * Valid only after inflateLayout has run; before that it throws instead of returning null.
     */
    public final B getBinding() {

        B b = this.binding;
        if (b != null) {
            return b;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void inflateLayout() {
        B createBinding = createBinding();
        this.binding = createBinding;
        // A null binding from createBinding throws rather than leaving the activity without
        // content.
        if (createBinding != null) {
            setContentView(createBinding.getRoot());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
