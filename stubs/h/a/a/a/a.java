// Stand-in for the R8 name of dagger.hilt.android.components.ActivityRetainedComponent (marker).
package h.a.a.a;

public interface a extends dagger.hilt.android.components.ActivityRetainedComponent {
}
