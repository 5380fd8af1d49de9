package app.ui.home.install;

import com.google.android.play.core.tasks.Task;

/**
 * Runs the given callback whenever the task completes, whether it succeeded or failed.
 */
public final class CallbackOnCompleteListener<ResultT> implements g.c.b.f.a.j.a<Void> {
    public final j.s.a.a callback;

    /**
     * The helper argument is not stored.
     */
    public CallbackOnCompleteListener(InAppReviewHelper helper, j.s.a.a callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Task<Void> it) {
        j.s.b.j_2.e(it, "it");
        callback.b();
    }
}
