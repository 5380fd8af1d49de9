// Stand-in for the R8 name of com.google.android.material.dialog.MaterialAlertDialogBuilder.
package g.c.b.e.n;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) { super(context); }

    public b_2 f(CharSequence title) { setTitle(title); return this; }

    public b_2 e(CharSequence text, DialogInterface.OnClickListener listener) { setPositiveButton(text, listener); return this; }

    public b_2 d(int textId, DialogInterface.OnClickListener listener) { setPositiveButton(textId, listener); return this; }

    public b_2 c(CharSequence text, DialogInterface.OnClickListener listener) { setNegativeButton(text, listener); return this; }

    public b_2 b(int textId, DialogInterface.OnClickListener listener) { setNegativeButton(textId, listener); return this; }

    /** create() */
    public AlertDialog a() { return create(); }
}
