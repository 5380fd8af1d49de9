/*
 * Supplies a ViewModelStore, chosen by id. In mode 0 the target is a Fragment and its activity's
 * store is returned, so ViewModels are shared across that activity. In mode 1 the target is a
 * function producing a ViewModelStoreOwner, and that owner's store is returned. Any other id
 * throws NullPointerException.
 */
package alnotro.hai.screenrecorder.ui.home.delete;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final int id;
    public final Object target;

    public ViewModelStoreProducer(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                ComponentActivity activity = ((Fragment) target).requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                ViewModelStore activityStore = activity.getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(activityStore, "requireActivity().viewModelStore");
                return activityStore;
            case 1:
                // Calls the owner producer at each call, so the owner is looked up only when a
                // store is needed. With FragmentProducer this gives the fragment's own store.
                ViewModelStore ownerStore = ((ViewModelStoreOwner) ((Function0) target).invoke()).getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(ownerStore, "ownerProducer().viewModelStore");
                return ownerStore;
            default:
                throw null;
        }
    }
}
