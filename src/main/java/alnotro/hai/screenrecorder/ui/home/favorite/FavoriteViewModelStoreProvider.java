/*
 * When invoked, returns the host activity's ViewModelStore for FavoriteFragment's viewModel lazy.
 * The resulting VideoListViewModel is therefore kept by the activity and outlives the fragment's
 * own view and instance.
 */
package alnotro.hai.screenrecorder.ui.home.favorite;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Any fragment of the same activity that uses this store gets the same VideoListViewModel
        // instance, as RecordFragment's provider does.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public FavoriteViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
