package countdown;

/**
 * Called from the tick runnable after the countdown view is set GONE, or at once when the countdown
 * setting is off.
 */
public interface CountdownFinishedListener {
    void onCountdownFinished();
}
