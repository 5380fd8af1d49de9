package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import g.c.b.d.a.l_2;

import java.lang.ref.WeakReference;

/**
 * Keeps one interstitial ad preloaded and tracks the started activity; it registers itself for
 * lifecycle callbacks on construction.
 */
public final class InterstitialAdManager implements Application.ActivityLifecycleCallbacks {

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Set while an activity is started and cleared when that activity stops, so it holds no
     * activity past that point.
     */
    public WeakReference<Activity> currentActivity;
    public boolean isAdShown;
    public long loadTime;
    public AppOpenAd ad;

    /**
     * Full-screen callbacks: on dismissal the ad is dropped and a new one is requested, because a
     * shown ad cannot be shown again.
     */
    public final l_2 contentCallback = new l_2() {
        @Override
        public void a() {
            ad = null;
            isAdShown = false;
            loadAd();
        }

        @Override
        public void b(AdError adError) {
            j.s.b.j_2.e(adError, "adError");
        }

        @Override
        public void c() {
            // Set when the ad goes on screen; cleared again only on dismissal.
            isAdShown = true;
        }
    };

    public final Context context;

    /**
     * On success the ad and its load time are stored; a failed load leaves any previous ad
     * untouched and schedules no retry.
     */
    public final AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

        @Override
        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            j.s.b.j_2.e(loadAdError, "loadAdError");
        }

        @Override
        public void onAppOpenAdLoaded(AppOpenAd iAd) {
            j.s.b.j_2.e(iAd, "ad");
            ad = iAd;
            loadTime = System.currentTimeMillis();
        }
    };

    /**
     * The context must be the Application itself, or the cast below throws ClassCastException.
     */
    public InterstitialAdManager(Context context) {
        j.s.b.j_2.e(context, "context");
        this.context = context;
        ((Application) context).registerActivityLifecycleCallbacks(this);
    }


    /**
     * Does nothing while a fresh ad is held, so repeated calls never stack requests.
     */
    public final void loadAd() {
        if (isAdValid()) return;
        AdRequest adRequest = (new AdRequest.Builder()).build();
        j.s.b.j_2.d(adRequest, "AdRequest.Builder().build()");
        Context appContext = this.context;
        AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
        AppOpenAd.load(appContext, AD_UNIT_ID, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback);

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

    public final l_2 getContentCallback() {
        return contentCallback;
    }

    // a loaded ad is kept for four hours
    public final boolean isAdValid() {
        // 14400000 ms is 4 h (4 × 3600 × 1000); a load at 10:00 is valid until just before 14:00.
        return ad != null && ((System.currentTimeMillis() - loadTime) < (long) 14400000);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        j.s.b.j_2.e(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        j.s.b.j_2.e(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        j.s.b.j_2.e(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        j.s.b.j_2.e(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        j.s.b.j_2.e(activity, "activity");
        j.s.b.j_2.e(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        j.s.b.j_2.e(activity, "activity");
        this.currentActivity = new WeakReference(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        j.s.b.j_2.e(activity, "activity");
        // Only the tracked activity's own stop clears it; the next one may have started already.
        if (this.currentActivity != null && this.currentActivity.get() == activity) {
            this.currentActivity = (WeakReference) null;
        }
    }

}
