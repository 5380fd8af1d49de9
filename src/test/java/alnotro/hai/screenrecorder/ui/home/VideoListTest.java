package alnotro.hai.screenrecorder.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.data.local.AppDatabase;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repository.VideoRepositoryImpl;
import app.model.VideoItem;
import app.util.VideoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 9-11: the video list, the favorites tab and multi-select delete, over three saved recordings. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private AppDatabase db;
    private VideoRepositoryImpl repository;
    private final File[] files = new File[3];
    private final VideoItem[] videos = new VideoItem[3];

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        db = VideoUtils.createAppDatabase(context);
        repository = new VideoRepositoryImpl(db, context, Dispatchers.getIO());
        String[] names = {"Alpha", "Beta", "Gamma"};
        long[] durations = {65_000L, 5_000L, 3_723_000L};
        for (int i = 0; i < 3; i++) {
            files[i] = new File(context.getFilesDir(), names[i] + ".mp4");
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                out.write(new byte[1000]);
            }
            // Newest first in the list: Alpha on 03/02/2021, Beta on 02/02, Gamma on 01/02.
            long date = new GregorianCalendar(2021, Calendar.FEBRUARY, 3 - i, 12, 0).getTimeInMillis();
            VideoItem video = new VideoItem(0, names[i], Uri.fromFile(files[i]).toString(), date, durations[i], i == 0, "", false);
            videos[i] = io(() -> repository.insert(video));
        }
    }

    @After
    public void tearDown() {
        db.close();
        io.shutdown();
    }

    // Room refuses the main (test) thread.
    private <T> T io(Callable<T> call) throws Exception {
        return io.submit(call).get(10, TimeUnit.SECONDS);
    }

    private VideoItem saved(int i) throws Exception {
        return io(() -> repository.getById(videos[i].id));
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    // The store answers on its own threads and reports back on the main looper.
    private static void await(Check check) throws Exception {
        for (int i = 0; i < 250 && !check.ok(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(check.ok());
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static RecyclerView list(HomeActivity activity) {
        return activity.findViewById(R.id.rv_videos);
    }

    private static View row(HomeActivity activity, int position) {
        RecyclerView.ViewHolder holder = list(activity).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listShowsEveryRecordingAndFavoritesTabOnlyTheFavourite() throws Exception {
        HomeActivity activity = home();
        await(() -> list(activity).getChildCount() == 3);
        String[][] expected = {{"Alpha 1", "01:05", "03/02/2021"}, {"Beta 2", "00:05", "02/02/2021"}, {"Gamma 3", "1:02:03", "01/02/2021"}};
        for (int i = 0; i < 3; i++) {
            View row = row(activity, i);
            assertEquals(expected[i][0], text(row, R.id.tv_name));
            assertEquals(expected[i][1], text(row, R.id.tv_duration));
            assertEquals(expected[i][2], text(row, R.id.tv_date));
            assertEquals(i == 0, row.findViewById(R.id.iv_favorite).isActivated());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        HomeActivity.accessBinding(activity).bottomAppBar.getMenu().performIdentifierAction(R.id.nav_favorite_video, 0);
        await(() -> list(activity).getChildCount() == 1);
        assertEquals("Alpha 1", text(row(activity, 0), R.id.tv_name));
    }

    @Test
    public void favouriteTogglePersists() throws Exception {
        HomeActivity activity = home();
        await(() -> list(activity).getChildCount() == 3);
        row(activity, 1).findViewById(R.id.iv_favorite).performClick();
        await(() -> saved(1).isFavorite);
        await(() -> row(activity, 1).findViewById(R.id.iv_favorite).isActivated());

        row(activity, 0).findViewById(R.id.iv_favorite).performClick();
        await(() -> !saved(0).isFavorite);
    }

    @Test
    public void deleteThroughDialogRemovesRowAndFile() throws Exception {
        HomeActivity activity = home();
        await(() -> list(activity).getChildCount() == 3);
        row(activity, 1).findViewById(R.id.iv_delete).performClick();
        confirm();

        await(() -> list(activity).getChildCount() == 2);
        assertEquals("Alpha 1", text(row(activity, 0), R.id.tv_name));
        assertEquals("Gamma 3", text(row(activity, 1), R.id.tv_name));
        assertNull(saved(1));
        assertFalse(files[1].exists());
        assertTrue(files[0].exists());
    }

    @Test
    public void longPressSelectSecondAndDeleteBothThenClose() throws Exception {
        HomeActivity activity = home();
        await(() -> list(activity).getChildCount() == 3);
        row(activity, 0).performLongClick();
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.nav_select_video
                && list(activity).getChildCount() == 3);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(((CheckBox) row(activity, 0).findViewById(R.id.cb_select)).isChecked());
        assertEquals("1 Videos", toolbar.getTitle().toString());
        row(activity, 2).performClick();
        assertTrue(((CheckBox) row(activity, 2).findViewById(R.id.cb_select)).isChecked());
        assertEquals("2 Videos", toolbar.getTitle().toString());

        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        confirm();

        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.nav_all_video
                && list(activity) != null && list(activity).getChildCount() == 1);
        assertEquals("Beta 2", text(row(activity, 0), R.id.tv_name));
        assertNull(saved(0));
        assertNull(saved(2));
        assertFalse(files[0].exists());
        assertFalse(files[2].exists());
        assertTrue(files[1].exists());
    }
}
