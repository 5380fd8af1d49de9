package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import g.c.b.d.a.l_2;
import g.c.b.d.a.n_2;
import g.c.b.d.a.u.a;
import g.c.b.d.f.a.cj2;
import g.c.b.d.f.a.ck2;
import g.c.b.d.f.a.ef2;
import g.c.b.d.f.a.ej2;
import g.c.b.d.f.a.hm2;
import g.c.b.d.f.a.jb;
import g.c.b.d.f.a.nj2;
import g.c.b.d.f.a.oj2;
import g.c.b.d.f.a.sk2;
import g.c.b.d.f.a.tj2;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Keeps one interstitial ad preloaded and tracks the started activity; it registers itself for
 * lifecycle callbacks on construction.
 */
public final class InterstitialAdManager implements Application.ActivityLifecycleCallbacks {

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Set while an activity is started and cleared when it stops, so it holds no activity past
     * that point.
     */
    public WeakReference<Activity> currentActivity;
    public boolean isAdShown;
    public long loadTime;
    public a ad;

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
        public void b(g.c.b.d.a.a adError) {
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
    public final a.a_2 loadCallback = new a.a_2() {

        @Override
        public void a(n_2 loadAdError) {
            j.s.b.j_2.e(loadAdError, "loadAdError");
        }

        @Override
        public void b(a iAd) {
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
        g.c.b.d.a.e_2 adRequest = (new g.c.b.d.a.e_2.a()).a();
        j.s.b.j_2.d(adRequest, "AdRequest.Builder().build()");
        Context appContext = this.context;
        a.a_2 callback = this.loadCallback;
        g.c.b.d.a.y.a.o(appContext, "Context cannot be null.");
        g.c.b.d.a.y.a.o(AD_UNIT_ID, "adUnitId cannot be null.");
        g.c.b.d.a.y.a.o(adRequest, "AdRequest cannot be null.");
        hm2 requestInfo = adRequest.a;
        jb adapterCreator = new jb();

        try {
            if (false) {
                throw (RemoteException) null;
            }
            ej2 adSize = ej2.F();
            oj2 clientFactory = ck2.j.b;
            Objects.requireNonNull(clientFactory);
            // The ad manager is built from the same context and ad unit the request was checked
            // against.
            sk2 adManager = (sk2) (new tj2(clientFactory, appContext, adSize, AD_UNIT_ID, adapterCreator)).b(appContext, false);
            adManager.E5(new nj2(1));
            adManager.B3(new ef2(callback));
            adManager.q4(cj2.a(appContext, requestInfo));
        } catch (RemoteException e) {
            g.c.b.d.a.y.a.s3("#007 Could not call remote method.", e);
        }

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
        this.currentActivity = (WeakReference) null;
    }

}
