package app.tile.event;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger implements EventSink {

    public final FirebaseAnalytics analytics;

    /**
     * Binds to the process-wide FirebaseAnalytics instance obtained from the given context;
     * context must be non-null.
     */
    public AnalyticsLogger(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");
        analytics = instance;
    }

    /**
     * Records only the event's name; AnalyticsEvent carries no parameters, so nothing else is sent.
     */
    @Override
    public void logEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // log the event by name, without parameters
        analytics.logEvent(event.name, null);
    }

}
