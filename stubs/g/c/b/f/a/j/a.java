// Stand-in for the R8 name of com.google.android.play.core.tasks.OnCompleteListener (a = onComplete).
package g.c.b.f.a.j;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public interface a<R> extends OnCompleteListener<R> {
    void a(Task<R> task);

    default void onComplete(Task<R> task) { a(task); }
}
