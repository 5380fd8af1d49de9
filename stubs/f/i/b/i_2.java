// Stand-in for the R8 name of androidx.core.app.NotificationCompat.Builder (a = addAction, b = build, d = setAutoCancel,
// e = setContentText, f = setContentTitle, g = setStyle).
package f.i.b;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class i_2 extends NotificationCompat.Builder {
    public i_2(Context context, String channelId) { super(context, channelId); }

    public i_2 a(int icon, CharSequence title, PendingIntent intent) { addAction(icon, title, intent); return this; }

    public android.app.Notification b() { return build(); }

    public i_2 d(boolean autoCancel) { setAutoCancel(autoCancel); return this; }

    public i_2 e(CharSequence text) { setContentText(text); return this; }

    public i_2 f(CharSequence title) { setContentTitle(title); return this; }

    public i_2 g(NotificationCompat.Style style) { setStyle(style); return this; }
}
