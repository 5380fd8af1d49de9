// Stand-in for R8's outlined StringBuilder helper (com.android.tools.r8.GeneratedOutlineSupport).
package g.a.a.a;

public final class a {
    public static StringBuilder s(String start) { return new StringBuilder().append(start); }
}
