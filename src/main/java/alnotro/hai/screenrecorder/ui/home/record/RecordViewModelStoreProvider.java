package alnotro.hai.screenrecorder.ui.home.record;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import j.s.a.a;
import j.s.b.j_2;
import j.s.b.k_2;

/**
 * Kind 0 and kind 1 both return the activity's ViewModelStore, so both view models are scoped to
 * the activity, not the fragment.
 */
public final class RecordViewModelStoreProvider extends k_2 implements a {
    public final int kind;
    public final java.lang.Object owner;

    @Override
    public final java.lang.Object b() {
        switch (kind) {
            case 0:
                ComponentActivity activity = ((Fragment) this.owner).requireActivity();
                j_2.b(activity, "requireActivity()");
                ViewModelStore viewModelStore = activity.getViewModelStore();
                j_2.b(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                ComponentActivity activity2 = ((Fragment) this.owner).requireActivity();
                j_2.b(activity2, "requireActivity()");
                ViewModelStore viewModelStore2 = activity2.getViewModelStore();
                j_2.b(viewModelStore2, "requireActivity().viewModelStore");
                return viewModelStore2;
            default:
                // Any kind other than 0 or 1 throws when the store is first requested.
                throw null;
        }
    }

    public RecordViewModelStoreProvider(int kind, java.lang.Object obj) {
        super(0);
        this.kind = kind;
        this.owner = obj;
    }

}
