/*
 * When invoked, returns the ViewModelStore of the owner fragment's host activity for
 * RecordFragment's view-model lazies. Kind 0 serves homeViewModel and kind 1 serves
 * videoListViewModel, and both cases return the same activity store. Any other kind throws a
 * NullPointerException, and owner must be an attached Fragment.
 */
package alnotro.hai.screenrecorder.ui.home.record;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final java.lang.Object owner;

    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0: {
                ComponentActivity activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Because the store belongs to the activity, the view models outlive this fragment
                // and are the instances that FavoriteFragment also gets for the same class.
                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1: {
                ComponentActivity activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            default:
                throw null;
        }
    }

    public RecordViewModelStoreProvider(int kind, java.lang.Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

}
