/*
 * Concrete Room database for the recordingvideos table. createOpenHelper builds a version 3 open
 * helper whose delegate creates the table and the master-table hash, validates the live schema
 * against the expected columns and runs registered callbacks. The helper itself comes from the
 * configured SQLite factory. The invalidation tracker watches this one table, clearAllTables
 * empties it inside a transaction, and getVideoDao lazily creates one shared RecordingDao.
 */
package alnotro.hai.screenrecorder.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.local.RecordingDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Declared volatile so the unsynchronized first read in getVideoDao sees a fully published
   * instance created by another thread.
   */
  public volatile RecordingDao videoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // The column list includes note and is_sync, the columns that MIGRATION_1_2 and
        // MIGRATION_2_3 add to older databases.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recordingvideos` (`rowid` INTEGER "
            + "PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `uri` TEXT NOT NULL, "
            + "`date` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `duration` INTEGER NOT "
            + "NULL, `note` TEXT NOT NULL, `is_sync` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored under id 42 is checked by Room against the hash passed to
        // RoomOpenHelper when the database is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c584c83c65137d194ed3bd19b0159be')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recordingvideos`");
        // Registered callbacks are only checked for null here; none of their methods is called.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database and the invalidation tracker are set up before callbacks run, so a
        // callback's onOpen sees a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected schema: every column is NOT NULL, only rowid carries primary-key position 1,
        // and no foreign keys or indices are expected.
        final HashMap<String, TableInfo.Column> _columnsRecordingvideos = new HashMap<String, TableInfo.Column>(8);
        _columnsRecordingvideos.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingvideos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingvideos.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingvideos.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingvideos.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingvideos.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingvideos.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingvideos.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordingvideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordingvideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordingvideos = new TableInfo("recordingvideos", _columnsRecordingvideos, _foreignKeysRecordingvideos, _indicesRecordingvideos);
        final TableInfo _existingRecordingvideos = TableInfo.read(_db, "recordingvideos");
        // Any difference, such as a missing is_sync column, fails validation with a message that
        // lists both the expected and the found table info.
        if (! _infoRecordingvideos.equals(_existingRecordingvideos)) {
          return new RoomOpenHelper.ValidationResult(false, "recordingvideos(alnotro.hai.screenrecorder.data.local.VideoEntity).\n"
                  + " Expected:\n" + _infoRecordingvideos + "\n"
                  + " Found:\n" + _existingRecordingvideos);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4c584c83c65137d194ed3bd19b0159be", "5a4db82150783f20420edbd6ec045a78");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual helper, and the Room open callback handles
    // creating, upgrading and opening the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }


  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so only recordingvideos is tracked for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recordingvideos");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; endTransaction in the finally block commits only if
    // setTransactionSuccessful was reached, otherwise the delete is rolled back.
    super.assertNotMainThread();
    super.beginTransaction();
    try {
      super.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `recordingvideos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public RecordingDao getVideoDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each creating one.
    if (videoDao != null) {
      return videoDao;
    } else {
      synchronized(this) {
        if(videoDao == null) {
          videoDao = new RecordingDao(this);
        }
        return videoDao;
      }
    }
  }
}
