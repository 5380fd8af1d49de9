// Stand-in for the R8 name of Hilt's ComponentSupplier.
package h.a.a.b.c;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public interface d_2 extends ComponentSupplier {
}
