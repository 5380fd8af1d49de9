/*
 * Relays network-status changes to a fragment: each true value asks it to load its native ad
 * again, and false does nothing.
 */
package adbase;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AdVisibilityObserver<T> implements Observer {
    public final BaseBindingFragment<?> fragment;

    @Override
    public void onChanged(Object isOnline) {
        // A null value throws here, before the Boolean cast.
        Intrinsics.checkNotNullExpressionValue(isOnline, "it");
        if ((Boolean) isOnline) {
            this.fragment.loadNativeAd();
        }
    }

    public AdVisibilityObserver(BaseBindingFragment<?> fragment) {
        this.fragment = fragment;
    }
}
