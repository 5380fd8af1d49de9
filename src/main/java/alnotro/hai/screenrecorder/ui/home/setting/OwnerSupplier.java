/*
 * Function0 that returns the fragment it wraps; ViewModelStoreSupplier with index 1 calls it to
 * reach that fragment's own ViewModel store, which scopes SettingViewModel to the fragment.
 */
package alnotro.hai.screenrecorder.ui.home.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
  public final Fragment fragment;

  @Override
  public Object invoke() {
    return this.fragment;
  }


  public OwnerSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
