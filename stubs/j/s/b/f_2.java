// Stand-in for the R8 name of kotlin.jvm.internal.DefaultConstructorMarker (only ever passed as null).
package j.s.b;

public final class f_2 {
}
