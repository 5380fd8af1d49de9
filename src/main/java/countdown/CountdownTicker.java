/*
 * Shows a one-per-second countdown on a TextView, then reports that it has finished. start sets
 * remainingSeconds from totalSeconds, shows the view and posts tickRunnable. Each run shows the
 * number with a shrink-and-fade animation, decrements it and posts itself again one second later.
 * Once the count reaches zero, the run hides the view and calls the listener. cancel drops any
 * pending tick, leaves the view as it is and never calls the listener.
 */
package countdown;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTicker {
    public final TextView textView;
    public final int totalSeconds;
    public final CountdownFinishedListener listener;
    public final ScaleAnimation scaleAnimation;
    public final AlphaAnimation alphaAnimation;
    public final AnimationSet animationSet;
    public final Handler handler;
    public final Runnable tickRunnable;

    /**
     * This is the next number to show. With totalSeconds 3, the runs show 3, 2 and 1, and the
     * fourth run, about three seconds in, hides the view and notifies.
     */
    public int remainingSeconds;

    public CountdownTicker(TextView textView, int totalSeconds, CountdownFinishedListener listener) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.textView = textView;
        this.totalSeconds = totalSeconds;
        this.listener = listener;

        // Shrinks the text from full size to nothing around its own centre, because both pivots
        // are 0.5 relative to the view.
        scaleAnimation = new ScaleAnimation(
                1.0f, 0.0f,
                1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

        // Combine the scale and alpha animations using an AnimationSet
        animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(1000);


        // The no-argument Handler binds to the looper of the thread that builds this object, so
        // the ticks and view updates run on that thread.
        handler = new Handler();
        // Shows the remaining seconds once per second, then hides the view and notifies the listener
        tickRunnable = new Runnable() {
            @Override
            public final void run() {
                if (remainingSeconds > 0) {
                    textView.setText(String.valueOf(remainingSeconds));
                    textView.startAnimation(animationSet);
                    remainingSeconds--;
                    handler.postDelayed(tickRunnable, 1000L);
                } else {
                    textView.setVisibility(View.GONE);
                    CountdownTicker.this.listener.onCountdownFinished();
                }
            }
        };


    }

    /**
     * Shows totalSeconds down to 1, one second apart, then hides the view and notifies.
     */
    public final void start() {
        // A totalSeconds of zero or less makes the first run go straight to hiding the view and
        // notifying.
        remainingSeconds = totalSeconds;
        textView.setVisibility(View.VISIBLE);
        handler.post(tickRunnable);
    }

    public final void cancel() {
        handler.removeCallbacks(tickRunnable);
    }
}
