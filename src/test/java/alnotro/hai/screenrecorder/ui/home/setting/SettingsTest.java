/*
 * Opens the settings tab in a new HomeActivity each time and checks that switch changes, the
 * resolution choice and auto-clean scheduling reach SharedPreferences, the bound RecordService and
 * WorkManager. It also checks that the about-us page can be opened and left. Because every open()
 * builds a fresh screen, a value that shows again after a second open() was read back from storage
 * rather than kept in memory. Tests advance the main looper with idle() after clicks that post
 * work, and they read WorkManager's database on a separate single-thread executor.
 */
package alnotro.hai.screenrecorder.ui.home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.recorder.RecordService;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;
import alnotro.hai.screenrecorder.worker.DeleteVideoWorker;
import alnotro.hai.screenrecorder.worker.DeleteVideoWorkerTest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.model2.BottomOptionSheet;
import app.ui.binding.SettingsBinding;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings tab (switches, resolution sheet, auto-clean scheduling, about-us). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The preferences file the settings screen writes; mode 0 is Context.MODE_PRIVATE.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("app_preference", 0);
    /**
     * JUnit creates a new instance for each test, so every test gets its own executor, which
     * tearDown shuts down.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private RecordService recorder;

    @Before
    public void setUp() throws Exception {
        DeleteVideoWorkerTest.resetWorkManager();
        // The home screen binds the recorder service; every bind reaches this one.
        recorder = Robolectric.buildService(RecordService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, RecordService.class), recorder.onBind(new Intent(context, RecordService.class)));
    }

    @After
    public void tearDown() {
        io.shutdown();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task that falls due,
        // including delayed posts; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A new Home screen switched to the settings tab. */
    private static SettingFragment open() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The navigation takes effect only once the looper runs, so idle(0) comes before the
        // fragment lookup.
        activity.getNavController().navigate(R.id.nav_setting);
        idle(0);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination shown now; the cast fails if
        // navigation did not reach settings.
        return (SettingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static SettingsBinding views(SettingFragment fragment) {
        return SettingFragment.bindingOf(fragment);
    }

    /** The option row with this title in the sheet the screen shows now (the day sheet opens after 100 ms). */
    private static View option(SettingFragment fragment, String title) {
        // 150 ms is past the 100 ms delay before the day sheet appears, so the sheet exists when
        // it is looked up.
        idle(150);
        BottomOptionSheet sheet = (BottomOptionSheet) fragment.getChildFragmentManager().findFragmentByTag("BottomOptionSheetFragment");
        assertNotNull(sheet);
        RecyclerView list = sheet.requireView().findViewById(R.id.recycler_view);
        // The sheet's list is measured at 480 px wide and at most 800 px tall, then laid out by
        // hand, so that it has child rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Treats every option row as a TextView and returns the first one whose text equals
            // title.
            if (((TextView) list.getChildAt(i)).getText().toString().equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no option " + title);
    }

    private List<WorkInfo> cleanWork() throws Exception {
        // Lists all work enqueued under the unique name "DeleteVideoWorker", cancelled entries
        // included, and waits at most 10 seconds.
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork("DeleteVideoWorker").get(10, TimeUnit.SECONDS);
    }

    // WorkManager's database refuses the main (test) thread.
    private <T> T io(Callable<T> call) throws Exception {
        // Blocks the test until the callable finishes on the executor thread, and fails after 10
        // seconds.
        return io.submit(call).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void switchesAreStoredAndShownAgainOnANewScreen() {
        SettingFragment first = open();
        // Both switches start on when nothing is stored yet.
        assertTrue(views(first).switchRecordAudio.isChecked());
        assertTrue(views(first).switchCountDown.isChecked());
        views(first).switchRecordAudio.performClick();
        views(first).switchCountDown.performClick();
        // The default passed here is true, so reading false proves the click stored a value.
        assertFalse(prefs.getBoolean("_1", true));
        assertFalse(prefs.getBoolean("_6", true));

        SettingFragment second = open();
        assertFalse(views(second).switchRecordAudio.isChecked());
        assertFalse(views(second).switchCountDown.isChecked());
        views(second).switchCountDown.performClick();
        // Turning countdown back on must persist, while record audio must stay off on yet another
        // fresh screen.
        assertTrue(views(open()).switchCountDown.isChecked());
        assertFalse(views(open()).switchRecordAudio.isChecked());
    }

    @Test
    public void picking480ShowsItAndTheNextRecordingUsesIt() {
        SettingFragment fragment = open();
        // 720P is the value shown before any choice is made.
        assertEquals("720P", views(fragment).tvResolutionConfig.getText().toString());
        views(fragment).cardVideoResolution.performClick();
        option(fragment, "480P").performClick();
        idle(0);
        assertEquals("480P", views(fragment).tvResolutionConfig.getText().toString());
        assertEquals("480P", views(open()).tvResolutionConfig.getText().toString());

        // Reads the service directly: the height picked in the sheet must reach the recorder, 480
        // for 480P.
        assertEquals(480, recorder.getVideoHeightPrefs().getPreferredHeight());
    }

    @Test
    public void autoCleanSchedulesSevenDaysCancelsWhenOffAndResetsWhenDismissed() throws Exception {
        SettingFragment fragment = open();
        SwitchCompat autoClean = views(fragment).switchAutoClean;
        assertFalse(autoClean.isChecked());

        // Dismissing the day sheet puts the switch back.
        autoClean.performClick();
        // Only waits for the day sheet to appear; no row is clicked here.
        option(fragment, "7 days");
        ((BottomOptionSheet) fragment.getChildFragmentManager().findFragmentByTag("BottomOptionSheetFragment")).requireDialog().cancel();
        idle(0);
        assertFalse(autoClean.isChecked());
        // A dismissal must leave nothing scheduled.
        assertTrue(cleanWork().isEmpty());

        autoClean.performClick();
        option(fragment, "7 days").performClick();
        idle(0);
        assertTrue(autoClean.isChecked());
        assertEquals(context.getString(R.string.auto_clean_active_desc, 7), views(fragment).tvAutoCleanDesc.getText().toString());
        List<WorkInfo> work = cleanWork();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // WorkInfo does not expose the worker class, input or interval, so the stored WorkSpec is
        // read from WorkManager's database off the main thread.
        WorkSpec spec = io(() -> WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getWorkSpec(work.get(0).getId().toString()));
        assertEquals(DeleteVideoWorker.class.getName(), spec.workerClassName);
        assertEquals(7, spec.input.getInt("day_config", 0));
        // The 7-day setting travels as the input "day_config", while the work itself repeats every
        // 24 hours.
        assertEquals(TimeUnit.HOURS.toMillis(24), spec.intervalDuration);
        // A fresh screen must show the switch still on.
        assertTrue(views(open()).switchAutoClean.isChecked());

        autoClean.performClick();
        idle(0);
        // Turning the switch off stores 0 under "_2" (the default of -1 proves a value was
        // written), and the unique work ends up CANCELLED instead of disappearing.
        assertEquals(0, prefs.getInt("_2", -1));
        assertEquals(WorkInfo.State.CANCELLED, cleanWork().get(0).getState());
        assertEquals(context.getString(R.string.auto_clean_inactive_desc), views(fragment).tvAutoCleanDesc.getText().toString());
    }

    @Test
    public void toolbarMenuOpensAboutUsAndItsNavigationGoesBack() {
        SettingFragment fragment = open();
        views(fragment).toolbar.getMenu().performIdentifierAction(R.id.action_about_us, 0);
        idle(0);
        HomeActivity activity = (HomeActivity) fragment.requireActivity();
        assertEquals(R.id.nav_about_us, activity.getNavController().getCurrentDestination().getId());
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(context.getString(R.string.about_us), toolbar.getTitle().toString());
        // Clicks every ImageButton in the toolbar; the navigation button is one of them, and its
        // click must return to settings.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle(0);
        assertEquals(R.id.nav_setting, activity.getNavController().getCurrentDestination().getId());
    }
}
