// Stand-in for the R8 name of com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener (a = onStateUpdate).
package g.c.b.f.a.i;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

public interface e_2 extends SplitInstallStateUpdatedListener {
    void a(Object state);

    default void onStateUpdate(SplitInstallSessionState state) { a(state); }
}
