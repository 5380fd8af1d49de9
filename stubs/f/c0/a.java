// Stand-in for the R8 name of androidx.viewbinding.ViewBinding (a = getRoot).
package f.c0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a extends ViewBinding {
    View a();

    default View getRoot() { return a(); }
}
