package app.ui.home.install;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * Holds the review manager and the last review info fetched for this activity.
 */
public final class InAppReviewHelper {
    public final f.n.b.d_2 activity;
    public final g.c.b.f.a.g.d_2 reviewManager;
    public g.c.b.f.a.g.a reviewInfo;

    public InAppReviewHelper(f.n.b.d_2 activity) {
        j.s.b.j_2.e(activity, "activity");
        this.activity = activity;

        Context applicationContext = activity.getApplicationContext();
        // Read only so the wrapper class is loaded; the value is unused.
        int wrapperFlag = PlayCoreDialogWrapperActivity.h;
        // Enables the dialog wrapper activity component before the review manager is built; the
        // last argument is the new enabled state.
        g.c.b.e.a.o(applicationContext.getPackageManager(),
                new ComponentName(applicationContext.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        Context applicationContext2 = applicationContext.getApplicationContext();
        // Falls back to the original context when no application context is returned.
        if (applicationContext2 != null) {
            applicationContext = applicationContext2;
        }

        g.c.b.f.a.g.d_2 reviewManager = new g.c.b.f.a.g.d_2(new g.c.b.f.a.g.h_2(applicationContext));
        j.s.b.j_2.d(reviewManager, "ReviewManagerFactory.cre\u2026ivity.applicationContext)");
        this.reviewManager = reviewManager;
    }
}
