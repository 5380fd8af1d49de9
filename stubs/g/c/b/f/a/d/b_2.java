// Stand-in for the R8 name of com.google.android.play.core.install.InstallStateUpdatedListener (a = onStateUpdate).
package g.c.b.f.a.d;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface b_2 extends InstallStateUpdatedListener {
    void a(Object state);

    default void onStateUpdate(InstallState state) { a(state); }
}
