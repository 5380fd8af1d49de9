// Stand-in for the R8 name of androidx.lifecycle.ViewModel, as a supertype.
package f.r;

import androidx.lifecycle.ViewModel;

public abstract class o0 extends ViewModel {
}
