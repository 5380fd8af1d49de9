/*
 * Function0 that yields the ViewModelStore a lazy view model should live in. Index 0 treats source
 * as a Fragment and returns its activity's store, so the model outlives the fragment. Index 1
 * treats source as a Function0 returning a ViewModelStoreOwner, such as OwnerSupplier, and returns
 * that owner's store.
 */
package alnotro.hai.screenrecorder.ui.home.setting;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
  public final int index;
  public final Object source;

  public ViewModelStoreSupplier(int index, Object source) {
    super(0);
    this.index = index;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0: {
        ComponentActivity activity = ((Fragment) source).requireActivity();
        return activity.getViewModelStore();
      }

      case 1: {
        return ((ViewModelStoreOwner) ((Function0) source).invoke()).getViewModelStore();
      }

      default:
        throw null;
    }
  }
}
