// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.AdLoader and AdLoader.Builder: every load fails
// as with no network (the AdListener, if any, gets onAdFailedToLoad); no ad is ever delivered.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private boolean loading;
    private int requestCount;

    AdLoader(Context context, String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener,
             AdListener adListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        requestCount++;
        loading = true;
        // No ad service is reachable: the request ends at once with a network error.
        loading = false;
        // The library reports this failure later on the main thread; here it comes inside loadAd,
        // so isLoading is already false.
        if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noNetwork());
    }

    /** Number of loadAd calls (what a test can check; no ad is delivered). */
    public int getRequestCount() {
        return requestCount;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) throw new NullPointerException("context cannot be null");
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, adUnitId, nativeAdListener, adListener);
        }
    }
}
