// Stand-in for the R8 name of androidx.core.app.NotificationCompat.BigTextStyle.
package f.i.b;

import androidx.core.app.NotificationCompat;

public class h_2 extends NotificationCompat.BigTextStyle {
}
