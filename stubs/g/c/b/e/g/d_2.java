// Stand-in for the R8 name of com.google.android.material.bottomsheet.BottomSheetDialogFragment.
package g.c.b.e.g;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class d_2 extends BottomSheetDialogFragment {
}
