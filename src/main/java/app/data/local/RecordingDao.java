package app.data.local;

import f.w.h_2;
import f.w.l_2;
import f.y.a.f.f_2;

import java.util.Iterator;
import java.util.List;

/**
 * Writes to the `recordingvideos` table through prepared statements, each run inside a single
 * database transaction.
 */
public final class RecordingDao implements LocalDataSource {
    public final h_2 database;
    public final f.w.d_2<RecordingEntity> insertAdapter;
    public final f.w.c<RecordingEntity> deleteAdapter;

    public RecordingDao(h_2 database) {
        this.database = database;
        this.insertAdapter = new f.w.d_2<RecordingEntity>(database) {
            @Override
            public String b() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; any other
                // id replaces the existing row with that rowid.
                return "INSERT OR REPLACE INTO `recordingvideos` (`rowid`,`name`,`uri`,`date`,`is_favorite`,`duration`,`note`,`is_sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void d(f_2 statement, RecordingEntity recordingEntity) {
                // Bind indexes 1 to 8 must follow the column order in the INSERT text; booleans
                // are stored as 1 or 0.
                statement.g.bindLong(1, recordingEntity.id);
                if (recordingEntity.name == null) {
                    statement.g.bindNull(2);
                } else {
                    statement.g.bindString(2, recordingEntity.name);
                }
                if (recordingEntity.uri == null) {
                    statement.g.bindNull(3);
                } else {
                    statement.g.bindString(3, recordingEntity.uri);
                }
                statement.g.bindLong(4, recordingEntity.date);
                statement.g.bindLong(5, recordingEntity.isFavorite ? 1 : 0);
                statement.g.bindLong(6, recordingEntity.duration);
                if (recordingEntity.note == null) {
                    statement.g.bindNull(7);
                } else {
                    statement.g.bindString(7, recordingEntity.note);
                }
                statement.g.bindLong(8, recordingEntity.isSync ? 1 : 0);
            }
        };
        this.deleteAdapter = new f.w.c<RecordingEntity>(database) {
            @Override
            public String b() {
                return "DELETE FROM `recordingvideos` WHERE `rowid` = ?";
            }
        };
    }

    /**
     * Deletes every entity by rowid in one transaction, reusing one statement per row; an empty
     * list commits with nothing deleted.
     */
    public void deleteRecordings(List<RecordingEntity> list) {
        this.database.b();
        this.database.c();
        try {
            l_2 adapter = this.deleteAdapter;
            f_2 statement = adapter.a();
            try {
                Iterator<RecordingEntity> it = list.iterator();
                while (it.hasNext()) {
                    statement.g.bindLong(1, it.next().id);
                    statement.a();
                }
            } finally {
                // The statement is handed back to the adapter even if a delete throws.
                adapter.c(statement);
            }
            // Marks the transaction successful; if anything above throws, this is skipped and the
            // finally block ends the transaction without committing.
            this.database.l();
        } finally {
            this.database.g();
        }
    }

    /**
     * Returns the rowid that executeInsert reports for the inserted or replaced row.
     */
    public long insert(RecordingEntity recordingEntity) {
        this.database.b();
        this.database.c();
        try {
            f.w.d_2<RecordingEntity> adapter = this.insertAdapter;
            f_2 statement = adapter.a();
            long executeInsert;
            try {
                adapter.d(statement, recordingEntity);
                executeInsert = statement.h.executeInsert();
            } catch (Throwable th) {
                adapter.c(statement);
                throw th;
            }
            if (statement == adapter.c) {
                adapter.a_4.set(false);
            }
            this.database.l();
            return executeInsert;
        } finally {
            this.database.g();
        }
    }
}
