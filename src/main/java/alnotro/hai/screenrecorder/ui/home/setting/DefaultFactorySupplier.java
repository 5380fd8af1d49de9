package alnotro.hai.screenrecorder.ui.home.setting;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import j.s.a.a;
import j.s.b.k_2;

/**
 * Supplies the activity's default factory, matching the activity-scoped store from
 * ViewModelStoreSupplier index 0.
 */
public final class DefaultFactorySupplier extends k_2 implements a {
  public final Fragment fragment;

  public DefaultFactorySupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object b() {
    ComponentActivity requireActivity = fragment.requireActivity();
    ViewModelProvider.Factory factory = requireActivity.getDefaultViewModelProviderFactory();
    return factory;
  }
}
