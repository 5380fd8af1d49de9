// Stand-in for the R8 name of Hilt's ApplicationComponentManager (e = generatedComponent); the real class is final.
package h.a.a.b.c;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class c {
    private final ApplicationComponentManager manager;

    public c(d_2 supplier) { this.manager = new ApplicationComponentManager(supplier); }

    public Object e() { return manager.generatedComponent(); }
}
