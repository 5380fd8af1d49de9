// Stand-in for the R8 name of dagger.hilt.internal.GeneratedComponentManager (e = generatedComponent).
package h.a.b;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2<T> extends GeneratedComponentManager<T> {
    T e();

    default T generatedComponent() { return e(); }
}
