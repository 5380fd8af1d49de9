// Stand-in for an R8-merged static bag; member p is androidx.room.util.CursorUtil.getColumnIndexOrThrow (room-runtime).
package f.v;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a {
    /** CursorUtil.getColumnIndexOrThrow */
    public static int p(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
