/*
 * Singleton callback passed to Mobile Ads SDK initialization. It receives the completion status
 * and ignores it, so initialization finishes with no follow-up action.
 */
package alnotro.hai.screenrecorder;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
  public static final InitializationListener INSTANCE = new InitializationListener();

  @Override public final void onInitializationComplete(InitializationStatus status) {
    // The initialization status is not used.
  }
}
