/*
 * Room data-access code for the recordingvideos table, written against RoomDatabase directly.
 * Insert, single delete and batch delete each run in their own transaction on the caller's thread,
 * using the two adapters built once in the constructor. Reads build a RoomSQLiteQuery and hand it
 * to RecordingsQuery, which maps cursor rows to RecordingEntity. loadAllRecording wraps that in a
 * Flow that re-runs the query when the table changes, while the other reads run synchronously.
 */
package app.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class RecordingDao implements LocalDataSource {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RecordingEntity> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<RecordingEntity> deleteAdapter;

    public RecordingDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<RecordingEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes an existing rowid overwrite its row, and nullif(?, 0)
                // turns an id of 0 into NULL so SQLite assigns a fresh rowid; for example, id 0
                // gets the next free rowid while id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `recordingvideos` (`rowid`,`name`,`uri`,`date`,`is_favorite`,`duration`,`note`,`is_sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordingEntity recordingEntity) {
                // Bind indices follow the column list in createQuery, from 1 for rowid to 8 for
                // is_sync, and the two booleans are stored as 1 or 0.
                statement.bindLong(1, recordingEntity.id);
                if (recordingEntity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, recordingEntity.name);
                }
                if (recordingEntity.uri == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, recordingEntity.uri);
                }
                statement.bindLong(4, recordingEntity.date);
                statement.bindLong(5, recordingEntity.isFavorite ? 1 : 0);
                statement.bindLong(6, recordingEntity.duration);
                if (recordingEntity.note == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, recordingEntity.note);
                }
                statement.bindLong(8, recordingEntity.isSync ? 1 : 0);
            }
        };
        // Deletes match on rowid alone, so every other field of the passed entity is ignored.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RecordingEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `recordingvideos` WHERE `rowid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordingEntity recordingEntity) {
                statement.bindLong(1, recordingEntity.id);
            }
        };
    }

    public void deleteRecordings(List<RecordingEntity> list) {
        // If handleMultiple throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally rolls back every delete in the list, so the batch commits all or nothing.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public long insert(RecordingEntity recordingEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the inserted or replaced rowid; for an entity with id 0 this is the id
            // SQLite just assigned.
            long rowId = this.insertAdapter.insertAndReturnId(recordingEntity);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    public void deleteRecording(RecordingEntity recordingEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(recordingEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Emits the full list, newest first, and again after every write to the table.
     */
    public Flow<List<RecordingEntity>> loadAllRecording() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recordingvideos ORDER BY date DESC", 0);
        // The table-name array is what Room watches for changes, and false means the query itself
        // is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"recordingvideos"}, new RecordingsQuery(this, query));
    }

    public RecordingEntity getVideoById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recordingvideos WHERE rowid = ?", 1);
        // rowid is the table's integer key, the same value that insert writes from
        // RecordingEntity.id.
        query.bindLong(1, id);
        List<RecordingEntity> list = new RecordingsQuery(this, query).call();
        // Returns null when no row has that id; rowid is unique, so at most one row can come back.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Rows whose date is before beforeDate (epoch milliseconds).
     */
    public List<RecordingEntity> getVideosBefore(long beforeDate) {
        // Strict less-than, so a row dated exactly beforeDate is excluded.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recordingvideos WHERE date < ?", 1);
        query.bindLong(1, beforeDate);
        // Runs on the calling thread and returns an empty list when nothing matches.
        return new RecordingsQuery(this, query).call();
    }
}
