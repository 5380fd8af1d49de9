package alnotro.hai.screenrecorder.ui.home.favorite;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import j.s.a.a;
import j.s.b.j_2;
import j.s.b.k_2;

/**
 * Returns the hosting activity's ViewModelStore, so the view model outlives the fragment and is
 * shared across fragments.
 */
public final class FavoriteViewModelStoreProvider extends k_2 implements a {
    public final Fragment fragment;

    @Override
    public Object b() {
        // Throws if the fragment is not attached, so this must not be evaluated before attachment.
        ComponentActivity requireActivity = fragment.requireActivity();
        j_2.b(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        j_2.b(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public FavoriteViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
