// Stand-in for the R8 name of kotlin.jvm.functions.Function0: b() is invoke().
package j.s.a;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R b();

    default R invoke() { return b(); }
}
