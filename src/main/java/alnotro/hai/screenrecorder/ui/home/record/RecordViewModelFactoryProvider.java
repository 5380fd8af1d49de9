package alnotro.hai.screenrecorder.ui.home.record;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import j.s.a.a;
import j.s.b.j_2;
import j.s.b.k_2;

/**
 * Kind 0 serves the HomeViewModel and kind 1 the VideoListViewModel; both return the activity's
 * default factory, so either kind gives the same result.
 */
public final class RecordViewModelFactoryProvider extends k_2 implements a {
    public final int kind;
    public final java.lang.Object owner;

    @Override
    public final java.lang.Object b() {
        switch (kind) {
            case 0:
                // Throws if the fragment is detached when the view model is first resolved.
                ComponentActivity activity = ((Fragment) this.owner).requireActivity();
                j_2.b(activity, "requireActivity()");
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                j_2.b(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 1:
                ComponentActivity activity2 = ((Fragment) this.owner).requireActivity();
                j_2.b(activity2, "requireActivity()");
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = activity2.getDefaultViewModelProviderFactory();
                j_2.b(defaultViewModelProviderFactory2, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            default:
                // Any kind other than 0 or 1 fails here, at first view model lookup rather than at
                // construction.
                throw null;
        }
    }

    public RecordViewModelFactoryProvider(int kind, java.lang.Object obj) {
        super(0);
        this.kind = kind;
        this.owner = obj;
    }

}
