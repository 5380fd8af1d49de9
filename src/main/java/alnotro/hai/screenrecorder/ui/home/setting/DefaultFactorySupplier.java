/*
 * Kotlin Function0 that yields the host activity's default ViewModel factory; SettingFragment
 * pairs it with the activity's store so VideoListViewModel is built the way the activity itself
 * would build it.
 */
package alnotro.hai.screenrecorder.ui.home.setting;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactorySupplier extends Lambda implements Function0 {
  public final Fragment fragment;

  public DefaultFactorySupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    ComponentActivity activity = fragment.requireActivity();
    return activity.getDefaultViewModelProviderFactory();
  }
}
