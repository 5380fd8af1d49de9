package adbase;

import f.r.e0;

import j.s.b.j_2;

public final class AdVisibilityObserver<T> implements e0 {
    public final BaseBindingFragment<?> fragment;

    /**
     * Values must be Boolean; only true reloads the ad, and false does nothing.
     */
    @Override
    public void a(Object t) {
        j_2.d(t, "it");
        if ((Boolean) t) {
            this.fragment.loadNativeAd();
        }
    }

    public AdVisibilityObserver(BaseBindingFragment<?> fragment) {
        this.fragment = fragment;
    }
}
