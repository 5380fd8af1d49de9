package app.base;

import j.s.b.j_2;

/**
 * Activity whose content view comes from a view binding created in inflateLayout.
 */
public abstract class ViewBindingActivity < B extends f.c0.a> extends BaseActivity {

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
        j_2.k("binding");
        throw null;
    }

    @Override
    public void inflateLayout() {
        B createBinding = createBinding();
        this.binding = createBinding;
        // A null binding from createBinding throws rather than leaving the activity without
        // content.
        if (createBinding != null) {
            setContentView(createBinding.a());
        } else {
            j_2.k("binding");
            throw null;
        }
    }

}
