// Stand-in for the R8 name of kotlin.jvm.internal.Reflection.
package j.s.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class m {
    public static <T> KClass<T> a(Class<T> javaClass) { return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass); }
}
