/*
 * Abstract Room database that exposes the recording DAO, plus the schema migrations from version 1
 * to 2 and from 2 to 3 that add columns to the recordingvideos table.
 */
package alnotro.hai.screenrecorder.data.local;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.local.RecordingDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The Room database for this app.
 */
public abstract class AppDatabase extends RoomDatabase {

  final public static Companion companion = new Companion(null);
  final public static Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Existing rows get an empty note, so the NOT NULL constraint holds for them.
      database.execSQL("ALTER TABLE recordingvideos ADD COLUMN note TEXT NOT NULL DEFAULT ''");
    }
  };
  final public static Migration MIGRATION_2_3 = new Migration(2, 3) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Existing rows start with is_sync set to 0.
      database.execSQL("ALTER TABLE recordingvideos ADD is_sync INTEGER NOT NULL DEFAULT 0");
    }
  };

  abstract public RecordingDao getVideoDao();

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
