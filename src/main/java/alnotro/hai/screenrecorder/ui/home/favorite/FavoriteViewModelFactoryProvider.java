package alnotro.hai.screenrecorder.ui.home.favorite;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import j.s.a.a;
import j.s.b.j_2;
import j.s.b.k_2;

/**
 * Supplies the activity's default factory, matching the activity-scoped store from
 * FavoriteViewModelStoreProvider.
 */
public final class FavoriteViewModelFactoryProvider extends k_2 implements a {
    public final Fragment fragment;

    @Override
    public Object b() {
        // Requires the fragment to be attached when the view model is first resolved.
        ComponentActivity requireActivity = fragment.requireActivity();
        j_2.b(requireActivity, "requireActivity()");
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        j_2.b(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public FavoriteViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
