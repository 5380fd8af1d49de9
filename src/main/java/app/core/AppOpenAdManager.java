/*
 * Keeps one app-open ad ready and remembers which activity is currently started. loadAd asks for
 * an ad, and loadCallback stores the ad with the time it loaded. isAdValid accepts the held ad
 * only within four hours of that time. When a shown ad is dismissed, contentCallback drops it,
 * clears isAdShown and requests the next one at once, so a new ad is loading after every
 * dismissal.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one app-open ad preloaded and tracks the started activity; it registers itself for
 * lifecycle callbacks on construction.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Set while an activity is started and cleared when that activity stops, so it holds no
     * activity past that point.
     */
    public WeakReference<Activity> currentActivity;
    /**
     * True from the moment the ad reports it is on screen until it is dismissed; only
     * contentCallback sets and clears it.
     */
    public boolean isAdShown;
    /**
     * Wall-clock milliseconds of the last successful load; isAdValid reads it only when ad is
     * non-null.
     */
    public long loadTime;
    public AppOpenAd ad;

    /**
     * Not attached to any ad here; it is exposed through getContentCallback and acts only on an ad
     * it has been set on.
     */
    public final FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Clearing ad must come before loadAd, because loadAd returns early while isAdValid
            // holds, and a dismissed but still fresh ad would block the reload.
            ad = null;
            isAdShown = false;
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Intrinsics.checkNotNullParameter(adError, "adError");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            isAdShown = true;
        }
    };

    public final Context context;

    public final AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

        @Override
        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        }

        @Override
        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
            Intrinsics.checkNotNullParameter(appOpenAd, "ad");
            // The load completes asynchronously, and storing the ad with its timestamp here is
            // what later makes isAdValid return true.
            ad = appOpenAd;
            loadTime = System.currentTimeMillis();
        }
    };

    /**
     * The context must be the Application itself: it is cast to Application to register the
     * callbacks, so an activity context throws ClassCastException.
     */
    public AppOpenAdManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        ((Application) context).registerActivityLifecycleCallbacks(this);
    }


    public final void loadAd() {
        // A request is skipped only while a fresh ad is held; with no ad or an expired one a new
        // load starts.
        if (isAdValid()) return;
        AdRequest adRequest = (new AdRequest.Builder()).build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "AdRequest.Builder().build()");
        AppOpenAd.load(this.context, AD_UNIT_ID, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);

    }

    public final boolean isAdShown() {
        return isAdShown;
    }

    public final WeakReference<Activity> getCurrentActivity() {
        return currentActivity;
    }

    public final AppOpenAd getAd() {
        return ad;
    }

    public final FullScreenContentCallback getContentCallback() {
        return contentCallback;
    }

    // a loaded ad is kept for four hours
    public final boolean isAdValid() {
        // Example: an ad loaded at time t still passes at t plus 3 h 59 min, but at exactly t plus
        // 4 h the difference equals 14400000 and the strict comparison fails.
        return ad != null && ((System.currentTimeMillis() - loadTime) < (long) 14400000);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each start replaces the tracked activity, so when a new screen starts before the old one
        // stops, this already points at the new one.
        this.currentActivity = new WeakReference(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the tracked activity's own stop clears it; the next one may have started already.
        if (this.currentActivity != null && this.currentActivity.get() == activity) {
            this.currentActivity = null;
        }
    }

}
