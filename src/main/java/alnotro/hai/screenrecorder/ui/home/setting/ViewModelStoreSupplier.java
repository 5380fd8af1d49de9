package alnotro.hai.screenrecorder.ui.home.setting;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import j.s.a.a;
import j.s.b.k_2;

/**
 * Index 0 yields the activity's store (shared across fragments); index 1 asks a wrapped supplier
 * for an owner and yields its store.
 */
public final class ViewModelStoreSupplier extends k_2 implements a {
  public final int index;
  public final Object source;

  public ViewModelStoreSupplier(int index, Object source) {
    super(0);
    this.index = index;
    this.source = source;
  }

  @Override
  public final Object b() {
    switch (index) {
      case 0: {
        ComponentActivity activity = ((Fragment) source).requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
      }

      case 1: {
        // source must be a supplier whose result is a ViewModelStoreOwner, as OwnerSupplier is.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((a) source).b()).getViewModelStore();
        return viewModelStore;
      }

      default:
        throw null;
    }
  }
}
