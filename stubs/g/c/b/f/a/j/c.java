// Stand-in for the R8 name of com.google.android.play.core.tasks.OnSuccessListener (a = onSuccess).
package g.c.b.f.a.j;

import com.google.android.play.core.tasks.OnSuccessListener;

public interface c<R> extends OnSuccessListener<R> {
    void a(Object result);

    default void onSuccess(R result) { a(result); }
}
