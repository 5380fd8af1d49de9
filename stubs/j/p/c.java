// Stand-in for the R8 name of kotlin.collections.CollectionsKt (a = mutableListOf).
package j.p;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c {
    @SafeVarargs
    public static <T> List<T> a(T... elements) { return CollectionsKt.mutableListOf(elements); }
}
