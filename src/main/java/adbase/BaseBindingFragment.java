package adbase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import app.base.ViewBindingFragment;
import app.core.NetworkStateViewModel;

import app.util.VideoUtils;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a native ad in the view with id ads: it loads when the view is created, on resume while
 * online, and whenever the status turns online.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends ViewBindingFragment<B> {
    public static final int ZERO_VALUE = 0;

    // Ad member variables
    public UnifiedNativeAd nativeAd;
    public AdLoader adLoader;


    // View model holding the network status used for ads
    public final Lazy viewModel;

    // Loads the ad again whenever the network status turns online
    public void observeAdState() {
        ((NetworkStateViewModel) viewModel.getValue()).isOnline.observe(this, new AdVisibilityObserver<>(this));
    }

    // Screen hooks, run from BaseFragment's initListeners/initObservers; a screen that overrides
    // observeViewModels observes the ad state itself. inject is done on attach by the Hilt base.
    public void setupListeners() {
    }

    public void observeViewModels() {
        observeAdState();
    }

    public void inject() {
    }

    @Override
    public void initListeners() {
        setupListeners();
    }

    @Override
    public void initObservers() {
        observeViewModels();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on resume only when the current online status matches Boolean.TRUE.
        if (Intrinsics.areEqual(((NetworkStateViewModel) viewModel.getValue()).isOnline.getValue(), Boolean.TRUE)) {
            loadNativeAd();
        }
    }

    public final void loadNativeAd() {
        final TemplateView templateView = requireView().findViewById(alnotro.hai.screenrecorder.R.id.ads);
        // If the layout has no ads view, nothing is requested.
        if (templateView != null) {
            AdLoader currentLoader = this.adLoader;
            if (currentLoader != null) {
                boolean loading = currentLoader.isLoading();
                // Skip while a previous request is still loading
                if (loading) {
                    return;
                }
            }

            Context context = requireContext();
            String adUnitId = "YOUR_AD_UNIT_ID";
            AdLoader.Builder nativeAdBuilder = new AdLoader.Builder(context, adUnitId);

            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // The ad it replaces is released first. Stored before the state check so
                    // onDestroyView releases this ad even if it is never shown.
                    if (BaseBindingFragment.this.nativeAd != null) BaseBindingFragment.this.nativeAd.destroy();
                    BaseBindingFragment.this.nativeAd = nativeAd;

                    Lifecycle lifecycle = BaseBindingFragment.this.getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        templateView.setVisibility(View.VISIBLE);
                        templateView.setNativeAd(nativeAd);
                    } else {
                        lifecycle = BaseBindingFragment.this.getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                        // Only an ad that arrives once the fragment is destroyed is released here;
                        // any other waits for the next ad or onDestroyView.
                        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) == 0) {
                            nativeAd.destroy();
                        }
                    }

                }
            };

            nativeAdBuilder.forUnifiedNativeAd(adListener);

            // On a build failure this stores null, replacing any previous loader.
            this.adLoader = nativeAdBuilder.build();

            Intrinsics.checkNotNull(this.adLoader);
            AdLoader loader = this.adLoader;

            AdRequest adRequest = new AdRequest.Builder().build();
            loader.loadAd(adRequest);
        }
    }

    public BaseBindingFragment() {
        super();
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return VideoUtils.getNetworkState(BaseBindingFragment.this);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelInitializer());

    }
    @Override
    public void onDestroyView() {
        // Releases the last stored ad before super tears the view down.
        UnifiedNativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) nativeAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onResume may call loadNativeAd again soon after; the loading check above skips that
        // duplicate while this request runs.
        loadNativeAd();
    }
}
