// Stand-in for the R8 name of kotlin.jvm.internal.Lambda.
package j.s.b;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) { super(arity); }
}
