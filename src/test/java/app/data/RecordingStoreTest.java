/*
 * Exercises the recordings repository on the app's Room database: insertion through
 * InsertVideoUseCase as seen by the observeAll flow, deletion by date together with the files, and
 * upgrade of a hand-written version-1 database file. The Config annotation runs the tests under a
 * plain Application instead of the app's own application class. setUp creates a database and
 * repository for each test, and tearDown closes the database. Flow emissions are collected on the
 * IO dispatcher into a blocking queue, which the test thread drains with awaitSize.
 */
package app.data;

import static app.data.TestIo.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alnotro.hai.screenrecorder.data.local.AppDatabase;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.data.local.RecordingEntity;
import app.data.repository.VideoRepositoryImpl;
import app.domain.usecase.InsertVideoUseCase;
import app.model.VideoItem;
import app.util.VideoUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The recordings store on the app's own Room database (VideoUtils.createAppDatabase); Room refuses the main thread, so calls run on io. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordingStoreTest {
    private Context context;
    private AppDatabase db;
    private VideoRepositoryImpl repository;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = VideoUtils.createAppDatabase(context);
        repository = new VideoRepositoryImpl(db, context, Dispatchers.getIO());
    }

    @After
    public void tearDown() {
        db.close();
    }


    /**
     * Builds an unsaved item with id 0, a duration of 5000, the flags false and an empty string,
     * pointing at the given file.
     */
    private VideoItem video(String name, long date, File file) {
        return new VideoItem(0, name, Uri.fromFile(file).toString(), date, 5000L, false, "", false);
    }

    /**
     * Skips emissions until a list of the wanted size arrives. Each poll waits up to 10 seconds;
     * if nothing arrives, null is returned and the caller's size() call throws instead of blocking
     * for ever. For example, a stale one-item list is skipped while waiting for the empty list
     * that follows a delete.
     */
    private static List<VideoItem> awaitSize(BlockingQueue<List<VideoItem>> emitted, int size) throws InterruptedException {
        List<VideoItem> list;
        do {
            list = emitted.poll(10, TimeUnit.SECONDS);
        } while (list != null && list.size() != size);
        return list;
    }

    @Test
    public void insertReturnsSavedVideoAndFlowFollowsInsertAndDelete() throws Exception {
        BlockingQueue<List<VideoItem>> emitted = new LinkedBlockingQueue<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // The lambda implements the suspend function as a plain Java function: it queues each
        // emitted list and returns Unit.
        FlowKt.launchIn(FlowKt.onEach(repository.observeAll(), (list, cont) -> {
            emitted.add(list);
            return Unit.INSTANCE;
        }), scope);
        // The first emission is the still-empty table.
        assertEquals(0, awaitSize(emitted, 0).size());

        InsertVideoUseCase insert = new InsertVideoUseCase(repository, Dispatchers.getIO());
        // runBlocking holds the test thread until the use case returns its Resource.
        Resource<VideoItem> res = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, cont) -> insert.invoke(video("Clip", 1000L, new File(context.getFilesDir(), "a.mp4")), cont));
        assertTrue(res.isSuccess());
        VideoItem saved = res.data();
        // The first row in an empty table gets id 1, and the stored name is "Clip" with " 1"
        // appended.
        assertEquals(1L, saved.id);
        assertEquals("Clip 1", saved.name);
        assertEquals(saved, awaitSize(emitted, 1).get(0));
        assertEquals(saved, io(() -> repository.getById(1L)));

        // The lambda returns null so that the void call fits Callable.
        io(() -> { repository.delete(saved); return null; });
        assertEquals(0, awaitSize(emitted, 0).size());
        // After id 1 is deleted, nextId still reports 2, so ids are not handed out again.
        assertEquals("the next id follows the deleted one", 2L, (long) io(repository::nextId));
        // Cancelling the scope stops the flow collection started above.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void deleteBeforeRemovesOnlyOlderRowsAndTheirFiles() throws Exception {
        File[] files = new File[3];
        for (int i = 0; i < 3; i++) {
            files[i] = new File(context.getFilesDir(), i + ".mp4");
            // createNewFile returns false if the file already exists, so a leftover file fails the
            // test here.
            assertTrue(files[i].createNewFile());
        }
        // The dates are 1000, 500 and 9000. With a cutoff of 5000, the first two qualify, which is
        // why the count below is 2.
        io(() -> repository.insert(video("old", 1000L, files[0])));
        io(() -> repository.insert(video("older", 500L, files[1])));
        VideoItem recent = io(() -> repository.insert(video("new", 9000L, files[2])));

        assertEquals(2, (int) io(() -> repository.deleteBefore(5000L)));
        assertFalse(files[0].exists());
        assertFalse(files[1].exists());
        assertTrue(files[2].exists());
        // A cutoff of Long.MAX_VALUE makes the DAO list every row that is left.
        List<RecordingEntity> left = io(() -> db.getVideoDao().getVideosBefore(Long.MAX_VALUE));
        assertEquals(1, left.size());
        assertEquals(recent.id, left.get(0).id);
    }

    @Test
    public void version1DatabaseMigratesTo3KeepingRows() throws Exception {
        // Nothing is opened yet: write the file Room will open as a version-1 database (no note, no is_sync).
        File path = context.getDatabasePath(db.getOpenHelper().getDatabaseName());
        // The databases directory may not exist before Room creates it, so it is made first.
        path.getParentFile().mkdirs();
        // Plain SQLite is used here, so Room is bypassed and no migration runs while the file is
        // written.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(path, null);
        v1.execSQL("CREATE TABLE `recordingvideos` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, "
                + "`uri` TEXT NOT NULL, `date` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `duration` INTEGER NOT NULL)");
        v1.execSQL("INSERT INTO recordingvideos (rowid, name, uri, date, is_favorite, duration) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] {7, "Kept 7", "file:///x.mp4", 1234, 1, 60000});
        // Stores the version number in the file header, so Room upgrades from version 1 when it
        // first opens the file.
        v1.setVersion(1);
        v1.close();

        // This first query opens the database through Room, which upgrades the file before it
        // reads row 7.
        VideoItem kept = io(() -> repository.getById(7L));
        // The stored favourite value 1 becomes true, and the columns added by the upgrade come
        // back as an empty string and false. In the constructor, the duration of 60000 comes
        // before the favourite flag.
        assertEquals(new VideoItem(7L, "Kept 7", "file:///x.mp4", 1234L, 60000L, true, "", false), kept);
        assertEquals(3, io(() -> db.getOpenHelper().getReadableDatabase().getVersion()).intValue());
    }
}
