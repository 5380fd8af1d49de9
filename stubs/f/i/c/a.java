// Stand-in for the R8 name of androidx.core.content.ContextCompat (a = checkSelfPermission).
package f.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a {
    public static final Object a = new Object();

    public static int a(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
}
