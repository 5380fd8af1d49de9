/*
 * When invoked, returns the host activity's default ViewModelProvider.Factory, which
 * FavoriteFragment passes as the factory for its viewModel lazy. Paired with
 * FavoriteViewModelStoreProvider, this creates the VideoListViewModel with the activity's factory
 * and keeps it in the activity's store.
 */
package alnotro.hai.screenrecorder.ui.home.favorite;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // lazy must first be read while it is attached.
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public FavoriteViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
