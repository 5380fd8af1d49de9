package app.ui.home.install;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores review info on the helper when its request succeeds.
 */
public final class ReviewInfoListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final InAppReviewHelper owner;
    public final Task task;

    @Override
    public final void onComplete(Task<ReviewInfo> completedTask) {
        Intrinsics.checkNotNullParameter(completedTask, "it");
        // On failure reviewInfo keeps its previous value, possibly null.
        if (completedTask.isSuccessful()) {
            // Reads the task held at construction, not the completedTask argument, so both must be the
            // same task.
            owner.reviewInfo = (ReviewInfo) task.getResult();
        }
    }

    public ReviewInfoListener(InAppReviewHelper owner, Task task) {
        this.owner = owner;
        this.task = task;
    }
}
