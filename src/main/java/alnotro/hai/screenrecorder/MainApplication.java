/*
 * Application entry point that wires up process-wide services. When the base context attaches it
 * installs split support, and it gives WorkManager the injected Hilt worker factory. In onCreate
 * it starts the Mobile Ads SDK, plants a Crashlytics logging tree and registers itself as a
 * process lifecycle observer. On each foreground transition it either shows a ready app-open ad
 * over the current activity or asks the ad manager to load one, then registers the network
 * callback that feeds online state into the shared NetworkStateViewModel. On background it
 * unregisters that callback.
 */
package alnotro.hai.screenrecorder;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.core.content.ContextCompat;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.core.ComponentApplication;
import app.core.AppOpenAdManager;
import app.core.NetworkStateViewModel;
import app.logging.CrashlyticsTree;

import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.splitcompat.SplitCompat;

import alnotro.hai.screenrecorder.ui.result.ResultActivity;
import alnotro.hai.screenrecorder.ui.tile.CountdownActivity;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

public final class MainApplication extends ComponentApplication
    implements Configuration.Provider, LifecycleObserver { // interface Provider for WorkManager

  @Inject public HiltWorkerFactory workerFactory;
  @Inject public AppOpenAdManager appOpenManager;
  @Inject public NetworkStateViewModel viewModel;

  /**
   * A single callback instance, so the object registered on foreground is the same one
   * unregistered on background; only onAvailable reports online, while losing, lost and
   * unavailable all report offline.
   */
  public final ConnectivityManager.NetworkCallback networkCallback =
      new ConnectivityManager.NetworkCallback() {
        @Override public void onAvailable(final Network network) {
          viewModel.setOnline(true);
        }

        @Override public void onLosing(final Network network,
            final int maxMsToLive) {
          viewModel.setOnline(false);
        }

        @Override public void onUnavailable() {
          viewModel.setOnline(false);
        }

        @Override public void onLost(final Network network) {
          viewModel.setOnline(false);
        }
      };

  @Override public void attachBaseContext(final Context base) {
    super.attachBaseContext(base);

    SplitCompat.install(this);
  }

  @Override public Configuration getWorkManagerConfiguration() {

    return new Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build();
  }

  /**
   * Runs when the whole process moves to the background, undoing the network callback registration
   * made in onAppForegrounded.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public final void onAppBackgrounded() {
    final ConnectivityManager connectivityManager =
        ContextCompat.getSystemService(MainApplication.this, ConnectivityManager.class);
    connectivityManager.unregisterNetworkCallback(networkCallback);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onAppForegrounded() {

    // Show ads if available
    if (!appOpenManager.isAdShown() && appOpenManager.isAdValid()) {
      WeakReference<Activity> currentActivity = appOpenManager.getCurrentActivity();
      Activity activity = currentActivity != null ? currentActivity.get() : null;
      // The ad is skipped when no activity is tracked or the tracked activity is the result or
      // countdown screen; in that case a fresh ad load is requested instead.
      boolean isShowAds = activity != null
          && !(activity instanceof ResultActivity) && !(activity instanceof CountdownActivity);
      if (isShowAds) {
        appOpenManager.getAd().show(
            appOpenManager.getCurrentActivity() == null? null : appOpenManager.getCurrentActivity().get(),
            appOpenManager.getContentCallback());
      } else {
        appOpenManager.loadAd();
      }
    } else {
      appOpenManager.loadAd();
    }

    // Initialize NetworkCallback viewModel status
    final ConnectivityManager connectivityManager =
        ContextCompat.getSystemService(MainApplication.this, ConnectivityManager.class);
    // Registered after the ad branch on every ON_START; the default network callback reports the
    // current default network soon after registration, which gives the view model its initial
    // online state.
    connectivityManager.registerDefaultNetworkCallback(networkCallback);
  }

  public final NetworkStateViewModel getViewModel() {
    return viewModel;
  }

  @Override public void onCreate() {
    super.onCreate();

    // Observe app foreground and background transitions
    ProcessLifecycleOwner.get()
        .getLifecycle()
        .addObserver(this);
    // Initialize the Mobile Ads SDK
    MobileAds.initialize(this, InitializationListener.INSTANCE);

    Timber.plant(new CrashlyticsTree());
  }
}
