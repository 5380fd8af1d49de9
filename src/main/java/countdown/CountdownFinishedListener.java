package countdown;

/**
 * Called from the tick runnable after the countdown view is set GONE.
 */
public interface CountdownFinishedListener {
    void onCountdownFinished();
}
