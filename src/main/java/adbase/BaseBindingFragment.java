package adbase;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import app.base.ViewBindingFragment;
import app.core.NetworkStateViewModel;

import app.recorder.util.VideoUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import f.r.o;
import f.r.v;

import g.c.b.d.a.w.j_2;
import g.c.b.d.f.a.ck2;
import g.c.b.d.f.a.i5;
import g.c.b.d.f.a.jb;
import g.c.b.d.f.a.kk2;
import g.c.b.d.f.a.oj2;
import g.c.b.d.f.a.yj2;

import java.util.Objects;

/**
 * Shows a native ad in the view with id ads: it loads when the view is created, on resume while
 * online, and whenever the status turns online.
 */
public abstract class BaseBindingFragment<B extends f.c0.a> extends ViewBindingFragment<B> {
    public static final int ZERO_VALUE = 0;

    // Ad member variables
    public j_2 nativeAd;
    public g.c.b.d.a.d_2 adLoader;


    // View model holding the network status used for ads
    public final j.d_2 viewModel;

    // Loads the ad again whenever the network status turns online
    @Override
    public void observeAdState() {
        ((NetworkStateViewModel) viewModel.getValue()).isOnline.f(this, new AdVisibilityObserver<>(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on resume only when the current online status matches Boolean.TRUE.
        if (j.s.b.j_2.a((Boolean) ((NetworkStateViewModel) viewModel.getValue()).isOnline.d(), Boolean.TRUE)) {
            loadNativeAd();
        }
    }

    public final void loadNativeAd() {
        final TemplateView templateView = requireView().findViewById(alnotro.hai.screenrecorder.R.id.ads);
        // If the layout has no ads view, nothing is requested.
        if (templateView != null) {
            g.c.b.d.a.d_2 currentLoader = this.adLoader;
            if (currentLoader != null) {
                boolean loading;
                try {
                    // A RemoteException counts as not loading, so a new request goes ahead.
                    loading = currentLoader.b.k();
                } catch (RemoteException e) {
                    g.c.b.d.a.y.a.n3("Failed to check if ad is loading.", e);
                    loading = false;
                }
                // Skip while a previous request is still loading
                if (loading) {
                    return;
                }
            }

            Context context = requireContext();
            String adUnitId = "YOUR_AD_UNIT_ID";
            g.c.b.d.a.y.a.o(context, "context cannot be null");
            oj2 adManager = ck2.j.b;
            jb adOptions = new jb();
            Objects.requireNonNull(adManager);
            kk2 nativeAdBuilder = (kk2) new yj2(adManager, context, adUnitId, adOptions).b(context, false);

            j_2.a adListener = new j_2.a() {
                @Override
                public final void c(j_2 nativeAd) {
                    // Stored before the state check so onDestroyView releases this ad even if it
                    // is never shown.
                    BaseBindingFragment.this.nativeAd = nativeAd;

                    o lifecycle = BaseBindingFragment.this.getLifecycle();
                    j.s.b.j_2.d(lifecycle, "lifecycle");
                    if (((v) lifecycle).c.compareTo(o.b_2.STARTED) >= 0) {
                        templateView.setVisibility(View.VISIBLE);
                        templateView.setNativeAd(nativeAd);
                    } else {
                        o lifecycle2 = BaseBindingFragment.this.getLifecycle();
                        j.s.b.j_2.d(lifecycle2, "lifecycle");
                        if (((v) lifecycle2).c.compareTo(o.b_2.DESTROYED) >= 0) {
                            nativeAd.a();
                        }
                    }

                }
            };

            try {
                // A failure here is only logged; building and sending the request still continue.
                nativeAdBuilder.Z1(new i5(adListener));
            } catch (RemoteException e) {
                g.c.b.d.a.y.a.n3("Failed to add google native ad listener", e);
            }

            g.c.b.d.a.d_2 adLoader = null;
            try {
                adLoader = new g.c.b.d.a.d_2(context, nativeAdBuilder.c3());
            } catch (RemoteException e) {
                g.c.b.d.a.y.a.i3("Failed to build AdLoader.", e);
            }
            // On a build failure this stores null, replacing any previous loader.
            this.adLoader = adLoader;

            j.s.b.j_2.c(this.adLoader);
            g.c.b.d.a.d_2 adLoader2 = this.adLoader;

            g.c.b.d.a.e_2 adRequest = new g.c.b.d.a.e_2.a().a();
            adLoader2.a(adRequest);
        }
    }

    public BaseBindingFragment() {
        super();
        final class ViewModelInitializer extends j.s.b.k_2 implements j.s.a.a {
            @Override
            public Object b() {
                return VideoUtils.J(BaseBindingFragment.this);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = VideoUtils.E(j.e_2.NONE, new ViewModelInitializer());

    }
    @Override
    public void onDestroyView() {
        // Releases the last stored ad before super tears the view down.
        j_2 nativeAd = this.nativeAd;
        if (nativeAd != null) nativeAd.a();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        j.s.b.j_2.e(view, "view");
        super.onViewCreated(view, bundle);
        // onResume may call loadNativeAd again soon after; the loading check above skips that
        // duplicate while this request runs.
        loadNativeAd();
    }
}
