/*
 * Keeps the activity, a review manager and the ReviewInfo that a later request produces, so a
 * review flow can be launched from that stored info.
 */
package app.ui.home.install;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewHelper {
    public final FragmentActivity activity;
    public final ReviewManager reviewManager;
    /**
     * Stays null until ReviewInfoListener stores the result of a successful request; a failed
     * request leaves it unchanged.
     */
    public ReviewInfo reviewInfo;

    public InAppReviewHelper(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;

        // The factory enables Play Core's dialog wrapper activity and builds on the application
        // context.
        ReviewManager reviewManager = ReviewManagerFactory.create(activity.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(reviewManager, "ReviewManagerFactory.cre\u2026ivity.applicationContext)");
        this.reviewManager = reviewManager;
    }
}
