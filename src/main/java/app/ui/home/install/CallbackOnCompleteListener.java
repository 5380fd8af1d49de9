/*
 * Runs a stored no-argument callback when a Play Core task completes.
 */
package app.ui.home.install;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackOnCompleteListener<ResultT> implements OnCompleteListener<Void> {
    public final Function0 callback;

    public CallbackOnCompleteListener(InAppReviewHelper helper, Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "it");
        // The callback runs on every completion, whether the task succeeded or failed, and the
        // task's result is never read.
        callback.invoke();
    }
}
