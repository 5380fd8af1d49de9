/*
 * Base fragment that splits view setup into overridable steps, each empty by default. Once the
 * view exists, onViewCreated runs the setup steps in a fixed order. onDestroyView calls
 * onDestroyViewHook after the framework teardown, so subclasses can release view-bound state
 * there.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {

    /**
     * layoutId is the layout resource passed to Fragment; 0 means onCreateView supplies the view.
     */
    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    public BaseFragment() {
        // Passing mask 1 makes the default-argument constructor ignore the given 0 and call
        // Fragment(0).
        this(0, 1, null);
    }

    // default-argument constructor: bit 0 of the mask selects layout 0
    public BaseFragment(int layoutId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : layoutId);
    }

    public void onDestroyViewHook() {
    }

    public void initListeners() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initObservers() {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the hook sees the view already torn down by the framework.
        onDestroyViewHook();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Views are set up before listeners are attached, and observers come last, so each step
        // can rely on the earlier ones having run.
        initViews();
        initListeners();
        initData();
        initObservers();
    }
}
