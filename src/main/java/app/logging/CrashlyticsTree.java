/*
 * Timber tree that sends every log call whose priority is not verbose, debug or info to Firebase
 * Crashlytics as a non-fatal exception. Before reporting, it stamps the priority, tag and message
 * onto the report as custom keys.
 */
package app.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Verbose, debug and info messages are not reported
        if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // A custom key holds only its latest value, so each report carries the priority, tag
            // and message of the log call that produced it; a null tag is sent as an empty value.
            crashlytics.setCustomKey("priority", Integer.toString(priority));
            if (tag == null) {
                tag = "";
            }
            crashlytics.setCustomKey("tag", tag);
            crashlytics.setCustomKey("message", message);
            FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
            Throwable error = throwable;
            // Without a throwable, a new Exception built from the message is recorded, so the
            // report still has a stack trace, one that points into this method.
            if (throwable == null) {
                error = new Exception(message);
            }
            reporter.recordException(error);
        }
    }
}
