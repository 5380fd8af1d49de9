/*
 * Callable that runs one prepared RoomSQLiteQuery against the DAO's database and turns every
 * cursor row into a RecordingEntity. RecordingDao calls it directly for synchronous reads and also
 * hands it to a Room Flow, where the same query may run many times.
 */
package app.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RecordingsQuery implements Callable<List<RecordingEntity>> {
    public final RoomSQLiteQuery query;
    public final RecordingDao dao;

    public RecordingsQuery(RecordingDao recordingDao, RoomSQLiteQuery query) {
        this.dao = recordingDao;
        this.query = query;
    }

    @Override
    public void finalize() {
        // The query goes back to Room's shared pool only when this object is garbage-collected, so
        // it stays usable across every repeated call before that.
        this.query.release();
    }

    @Override
    public List<RecordingEntity> call() {
        // Runs without a cancellation signal, so once started the query cannot be cancelled.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Columns are looked up by name, so their order in SELECT * does not matter; a missing
            // column throws IllegalArgumentException.
            int rowidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int syncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_sync");
            // Sized to the row count up front so the list never has to grow while rows are added.
            ArrayList recordings = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Any non-zero integer reads as true for the two flags, and a NULL name, uri or
                // note makes the RecordingEntity constructor throw.
                recordings.add(new RecordingEntity(cursor.getLong(rowidIndex), cursor.getString(nameIndex), cursor.getString(uriIndex), cursor.getLong(dateIndex), cursor.getInt(favoriteIndex) != 0, cursor.getLong(durationIndex), cursor.getString(noteIndex), cursor.getInt(syncIndex) != 0));
            }
            return recordings;
        } finally {
            // Closed in finally so the cursor is released even when a column lookup or the
            // constructor throws.
            cursor.close();
        }
    }
}
