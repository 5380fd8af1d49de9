package alnotro.hai.screenrecorder.ui.home.setting;

import androidx.fragment.app.Fragment;

import j.s.a.a;
import j.s.b.k_2;

/**
 * Returns the fragment so its own store is used, scoping the ViewModel to the fragment.
 */
public final class OwnerSupplier extends k_2 implements a {
  public final Fragment fragment;

  @Override
  public Object b() {
    return this.fragment;
  }


  public OwnerSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
