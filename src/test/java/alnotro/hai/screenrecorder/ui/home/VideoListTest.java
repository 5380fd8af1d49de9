/*
 * Runs the home screen over three recordings stored in a real AppDatabase, with a real
 * RecordService binder answering the screen's bind. It checks list rows, the favourites tab,
 * single delete and multi-select delete. The helpers look up the current nav destination's view on
 * every call instead of caching views, because tab switches and selection mode replace the screen.
 * Each storage check re-reads a row by id through saved(i), which yields null once that row is
 * deleted.
 */
package alnotro.hai.screenrecorder.ui.home;

import static app.data.TestIo.io;
import static app.data.TestIo.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.data.local.AppDatabase;
import alnotro.hai.screenrecorder.recorder.RecordService;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repository.VideoRepositoryImpl;
import app.model.VideoItem;
import app.util.VideoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The video list, the favorites tab and multi-select delete, over three saved recordings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp") // tall enough to lay out every row
public class VideoListTest {
    private AppDatabase db;
    private VideoRepositoryImpl repository;
    /**
     * Index i in files and videos always refers to the same recording: 0 is Alpha, 1 is Beta and 2
     * is Gamma.
     */
    private final File[] files = new File[3];
    private final VideoItem[] videos = new VideoItem[3];

    @Before
    public void setUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Home binds the recorder service; Robolectric hands back its real binder.
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, RecordService.class),
                Robolectric.buildService(RecordService.class).create().get().onBind(new Intent(context, RecordService.class)));
        db = VideoUtils.createAppDatabase(context);
        repository = new VideoRepositoryImpl(db, context, Dispatchers.getIO());
        String[] names = {"Alpha", "Beta", "Gamma"};
        // These cover three duration formats: 65 000 ms shows as 01:05, 5 000 ms as 00:05, and 3
        // 723 000 ms, which is 1 h 2 min 3 s, as 1:02:03 with an hour field.
        long[] durations = {65_000L, 5_000L, 3_723_000L};
        for (int i = 0; i < 3; i++) {
            files[i] = new File(context.getFilesDir(), names[i] + ".mp4");
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                // Writes real content so that each file exists on disk for the delete tests to
                // check.
                out.write(new byte[1000]);
            }
            // Newest first in the list: Alpha on 03/02/2021, Beta on 02/02, Gamma on 01/02.
            long date = new GregorianCalendar(2021, Calendar.FEBRUARY, 3 - i, 12, 0).getTimeInMillis();
            // Only Alpha (i == 0) starts as a favourite, so the favourites tab should show exactly
            // one row.
            VideoItem video = new VideoItem(0, names[i], Uri.fromFile(files[i]).toString(), date, durations[i], i == 0, "", false);
            // Keeps the returned item, because its id is what saved(i) later looks up.
            videos[i] = io(() -> repository.insert(video));
        }
    }

    @After
    public void tearDown() {
        db.close();
    }


    private VideoItem saved(int i) throws Exception {
        return io(() -> repository.getById(videos[i].id));
    }



    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    // The view of the screen the nav host shows now (a leaving screen's view may still be attached).
    private static View screen(HomeActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Reads the nav host's primary navigation fragment instead of searching the activity,
        // because a leaving screen's view may still be attached and use the same view ids.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private static RecyclerView list(HomeActivity activity) {
        return screen(activity).findViewById(R.id.rv_videos);
    }

    private static int rows(HomeActivity activity) {
        RecyclerView list = list(activity);
        // -1 means the current screen has no list yet. This is distinct from an empty list, and it
        // never matches a wait on a row count.
        return list == null ? -1 : list.getChildCount();
    }

    private static View row(HomeActivity activity, int position) {
        RecyclerView.ViewHolder holder = list(activity).findViewHolderForAdapterPosition(position);
        // Returns null for a position that has no laid-out holder yet.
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
        await(() -> rows(activity) == 3);
        // Rows are ordered newest first. The name column shows the stored name, for example "Alpha
        // 1", not the "Alpha" passed to the constructor.
        String[][] expected = {{"Alpha 1", "01:05", "03/02/2021"}, {"Beta 2", "00:05", "02/02/2021"}, {"Gamma 3", "1:02:03", "01/02/2021"}};
        for (int i = 0; i < 3; i++) {
            View row = row(activity, i);
            assertEquals(expected[i][0], text(row, R.id.tv_name));
            assertEquals(expected[i][1], text(row, R.id.tv_duration));
            assertEquals(expected[i][2], text(row, R.id.tv_date));
            assertEquals(i == 0, row.findViewById(R.id.iv_favorite).isActivated());
        }
        assertEquals(View.GONE, screen(activity).findViewById(R.id.empty_view).getVisibility());

        // Switches tabs through the bottom app bar menu, as a tap on the favourites item would.
        HomeActivity.accessBinding(activity).bottomAppBar.getMenu().performIdentifierAction(R.id.nav_favorite_video, 0);
        await(() -> rows(activity) == 1);
        assertEquals("Alpha 1", text(row(activity, 0), R.id.tv_name));
    }

    @Test
    public void favouriteTogglePersists() throws Exception {
        HomeActivity activity = home();
        await(() -> rows(activity) == 3);
        // Beta is not a favourite yet, so clicking its star must both store the flag and redraw
        // the row as activated; un-starring Alpha afterwards checks that the flag clears.
        row(activity, 1).findViewById(R.id.iv_favorite).performClick();
        await(() -> saved(1).isFavorite);
        await(() -> row(activity, 1).findViewById(R.id.iv_favorite).isActivated());

        row(activity, 0).findViewById(R.id.iv_favorite).performClick();
        await(() -> !saved(0).isFavorite);
    }

    @Test
    public void deleteThroughDialogRemovesRowAndFile() throws Exception {
        HomeActivity activity = home();
        await(() -> rows(activity) == 3);
        row(activity, 1).findViewById(R.id.iv_delete).performClick();
        confirm();

        await(() -> rows(activity) == 2);
        assertEquals("Alpha 1", text(row(activity, 0), R.id.tv_name));
        assertEquals("Gamma 3", text(row(activity, 1), R.id.tv_name));
        // After Beta is deleted, Gamma moves up to position 1; Beta's row and file are gone while
        // the other files stay.
        assertNull(saved(1));
        assertFalse(files[1].exists());
        assertTrue(files[0].exists());
    }

    @Test
    public void longPressSelectSecondAndDeleteBothThenClose() throws Exception {
        HomeActivity activity = home();
        await(() -> rows(activity) == 3);
        // A long press enters selection mode and already selects the pressed row. The wait needs
        // both the select-all box and all three rows, because the selection screen replaces the
        // list.
        row(activity, 0).performLongClick();
        await(() -> screen(activity).findViewById(R.id.cb_select_all) != null && rows(activity) == 3);

        Toolbar toolbar = screen(activity).findViewById(R.id.toolbar);
        assertTrue(((CheckBox) row(activity, 0).findViewById(R.id.cb_select)).isChecked());
        // The toolbar title counts the selected rows: 1 after the long press, then 2 after tapping
        // Gamma.
        assertEquals("1 Videos", toolbar.getTitle().toString());
        row(activity, 2).performClick();
        assertTrue(((CheckBox) row(activity, 2).findViewById(R.id.cb_select)).isChecked());
        assertEquals("2 Videos", toolbar.getTitle().toString());

        // Triggers the first toolbar menu item as delete; the confirm dialog then removes both
        // selected recordings.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        confirm();

        // Waiting for btn_record means the screen has left selection mode and shows the normal
        // list again, now holding Beta alone.
        await(() -> screen(activity).findViewById(R.id.btn_record) != null && rows(activity) == 1);
        assertEquals("Beta 2", text(row(activity, 0), R.id.tv_name));
        assertNull(saved(0));
        assertNull(saved(2));
        assertFalse(files[0].exists());
        assertFalse(files[2].exists());
        assertTrue(files[1].exists());
    }
}
