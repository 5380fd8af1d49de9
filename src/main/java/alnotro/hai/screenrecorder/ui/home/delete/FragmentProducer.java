/*
 * Returns a fixed Fragment as a no-argument Kotlin function, which ViewModelStoreProducer mode 1
 * calls to reach that fragment's own ViewModelStore.
 */
package alnotro.hai.screenrecorder.ui.home.delete;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
