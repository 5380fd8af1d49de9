/*
 * Checks that the delete worker, built by the app's WorkManager worker factory with a "day_config"
 * of 7, removes an eight-day-old recording and its file, keeps a six-day-old one, and posts one
 * notification that reports a count of 1. JUnit builds a new instance for each test method, so
 * each test gets its own database handle and repository from the field initialisers. setUp clears
 * WorkManager's static instance before the test, and tearDown closes the database afterwards.
 * Recordings are seeded by writing a real file and inserting a row through the repository on the
 * io thread.
 */
package alnotro.hai.screenrecorder.worker;

import static app.data.TestIo.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.data.local.AppDatabase;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import app.data.repository.VideoRepositoryImpl;
import app.format.DateFormats;
import app.model.VideoItem;
import app.util.VideoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DeleteVideoWorker, made by the app's WorkManager configuration (HiltWorkerFactory). */
@RunWith(RobolectricTestRunner.class)
public class DeleteVideoWorkerTest {
    /**
     * One day in milliseconds, so ages are whole multiples of it: 8 * DAY is 691,200,000 ms.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppDatabase db = VideoUtils.createAppDatabase(context);
    /**
     * The worker and these assertions share the app database, so rows inserted here are the ones
     * the worker sees.
     */
    private final VideoRepositoryImpl repository = new VideoRepositoryImpl(db, context, Dispatchers.getIO());

    /** WorkManager keeps its instance in statics; each test's app starts its own through MainApplication's Configuration.Provider. */
    public static void resetWorkManager() throws Exception {
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so getInstance below cannot return an instance left over from an
        // earlier test's application.
        resetWorkManager();
    }

    @After
    public void tearDown() {
        db.close();
    }


    /**
     * Writes a 100-byte file named after the recording into the app's files directory, then stores
     * a row dated age milliseconds before now. The id passed is 0, and callers read the assigned
     * id from the returned item.
     */
    private VideoItem saved(String name, long age) throws Exception {
        File file = new File(context.getFilesDir(), name + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[100]);
        }
        // The date is now minus age; for "old" that is now minus 8 days.
        VideoItem video = new VideoItem(0, name, Uri.fromFile(file).toString(), System.currentTimeMillis() - age, 1000L, false, "", false);
        return io(() -> repository.insert(video));
    }

    private static File file(VideoItem video) {
        return new File(Uri.parse(video.uri).getPath());
    }

    @Test
    public void sevenDaysDeletesOnlyOlderRecordingsAndNotifiesTheCount() throws Exception {
        // With a 7-day setting, only the 8-day-old row falls before the cutoff and the 6-day-old
        // row is kept.
        VideoItem old = saved("old", 8 * DAY);
        VideoItem recent = saved("recent", 6 * DAY);

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // Building the parameters by hand lets the test pass the day_config input and run the
        // worker directly, without enqueueing work.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), new Data.Builder().putInt("day_config", 7).build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        // The configured factory is tried first and reflection is the fallback; the instanceof
        // check confirms a DeleteVideoWorker came back.
        ListenableWorker worker = workManager.getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(context, DeleteVideoWorker.class.getName(), params);
        assertTrue(worker instanceof DeleteVideoWorker);
        // get waits at most 10 seconds for the worker's future and throws TimeoutException if it
        // does not finish in time.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));

        assertNull(io(() -> repository.getById(old.id)));
        assertFalse(file(old).exists());
        assertNotNull(io(() -> repository.getById(recent.id)));
        assertTrue(file(recent).exists());

        // Robolectric's shadow of the notification manager records every posted notification, so
        // the count and text can be read back.
        List<Notification> notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, notifications.size());
        // The expected text is today's date in the full-year format followed by the deleted count,
        // here 1.
        assertEquals(context.getString(R.string.clean_record_file_desc, DateFormats.DATE_FORMAT_FULL_YEAR.format(System.currentTimeMillis()), 1),
                notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
