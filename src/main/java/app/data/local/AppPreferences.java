package app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import j.s.b.j_2;

public final class AppPreferences {
    public final SharedPreferences preferences;

    /**
     * Wraps the private SharedPreferences file "app_preference"; mode 0 is Context.MODE_PRIVATE.
     */
    public AppPreferences(Context context) {
        j_2.e(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_preference", 0);
        this.preferences = sharedPreferences;
    }
}
