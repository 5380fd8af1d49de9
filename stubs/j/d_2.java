// Stand-in for the R8 name of kotlin.Lazy: wraps the real Lazy that the library hands back.
package j;

import kotlin.Lazy;

public interface d_2<T> extends Lazy<T> {
    static <T> d_2<T> of(Lazy<T> lazy) {
        return new d_2<T>() {
            public T getValue() { return lazy.getValue(); }
            public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }
}
