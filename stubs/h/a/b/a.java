// Stand-in for the R8 name of dagger.hilt.internal.GeneratedComponent (marker).
package h.a.b;

public interface a extends dagger.hilt.internal.GeneratedComponent {
}
