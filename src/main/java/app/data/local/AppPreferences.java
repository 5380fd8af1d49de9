/*
 * Holds one SharedPreferences handle for the app's settings; nothing here reads or writes keys, so
 * callers use the public preferences field directly.
 */
package app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {
    public final SharedPreferences preferences;

    /**
     * Wraps the private SharedPreferences file "app_preference", opened with Context.MODE_PRIVATE.
     */
    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
    }
}
