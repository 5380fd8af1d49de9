package app.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query result to a RecordingEntity; call() may be run repeatedly, and the
 * query is released only when this object is finalized.
 */
public class RecordingsQuery implements Callable<List<RecordingEntity>> {
    public final RoomSQLiteQuery query;
    public final RecordingDao dao;

    public RecordingsQuery(RecordingDao recordingDao, RoomSQLiteQuery query) {
        this.dao = recordingDao;
        this.query = query;
    }

    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public List<RecordingEntity> call() {
        // The cursor is closed in finally, including when column lookup or row mapping throws.
        Cursor cursor = f.w.o.b_2.b(this.dao.database, this.query, false, null);
        try {
            int rowidIndex = f.v.a.p(cursor, "rowid");
            int nameIndex = f.v.a.p(cursor, "name");
            int uriIndex = f.v.a.p(cursor, "uri");
            int dateIndex = f.v.a.p(cursor, "date");
            int favoriteIndex = f.v.a.p(cursor, "is_favorite");
            int durationIndex = f.v.a.p(cursor, "duration");
            int noteIndex = f.v.a.p(cursor, "note");
            int syncIndex = f.v.a.p(cursor, "is_sync");
            // Pre-sized to the row count; integer columns are read as booleans, where any non-zero
            // value is true.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Constructor argument order must match RecordingEntity's parameter order.
                arrayList.add(new RecordingEntity(cursor.getLong(rowidIndex), cursor.getString(nameIndex), cursor.getString(uriIndex), cursor.getLong(dateIndex), cursor.getInt(favoriteIndex) != 0, cursor.getLong(durationIndex), cursor.getString(noteIndex), cursor.getInt(syncIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
