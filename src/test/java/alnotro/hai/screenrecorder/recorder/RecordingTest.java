/*
 * Robolectric tests that drive whole recording sessions by hand. The app's code sends intents to
 * RecordService; the test pops each one from the application's started-service queue and passes it
 * to the single service instance created in setUp. Saved rows are counted straight from the Room
 * database, and recording files live in FakeMediaStore, so a test can check both after a stop or a
 * discard. The service's current action and the provider's file map are both static, so setUp and
 * tearDown reset them around each test. Helpers idle the main looper before reading queues so that
 * posted work has run.
 */
package alnotro.hai.screenrecorder.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.action.RecorderTileService;
import alnotro.hai.screenrecorder.data.local.AppDatabase;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;
import alnotro.hai.screenrecorder.ui.home.HomeViewModel;
import alnotro.hai.screenrecorder.ui.result.ResultActivity;
import alnotro.hai.screenrecorder.ui.tile.CountdownActivity;
import app.model.VideoItem;
import app.recorder.service.RecordAction;
import app.util.VideoUtils;

/**
 * Recording: start from the home FAB (permissions, consent, countdown), pause/resume, stop and save,
 * discard, and the quick-settings tile. Screen capture is the host's: a consent result carrying a
 * projection token, Robolectric's virtual display and MediaRecorder, and a small MediaStore
 * provider that keeps the recording files.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private Application app;
    /**
     * Created in setUp and reused by deliver, so every intent lands on the same service object,
     * whose uri and elapsedOffset the tests read.
     */
    private ServiceController<RecordService> recorder;

    /** MediaStore stand-in: each inserted row is a real file that the recorder writes and CANCEL deletes. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. Tests reach the files
         * through the class, and setUp clears the map.
         */
        static final Map<Uri, File> files = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Row ids are the map size plus one, so after clearing, the first insert gets id 1 and
            // the second id 2. delete leaves the entry in the map, so ids do not repeat.
            Uri row = ContentUris.withAppendedId(uri, files.size() + 1);
            // The File is named by the inserted title under the app's files directory. It is only
            // a path until the recorder opens it for writing.
            files.put(row, new File(getContext().getFilesDir(), values.getAsString("title")));
            return row;
        }
        /**
         * Opens the mapped file in the requested mode, so the recorder writes a real file on disk.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(uri), ParcelFileDescriptor.parseMode(mode));
        }
        /**
         * Returns 1 when the file was removed, the row count ContentResolver.delete reports to its
         * caller.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { return files.get(uri).delete() ? 1 : 0; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Audio and storage are granted and overlays allowed up front, so no permission prompt
        // appears unless a test turns one back off.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        FakeMediaStore.files.clear();
        // Registered under the media authority, so MediaStore inserts, opens and deletes from the
        // app reach this provider.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        RecordService.currentAction = RecordAction.NONE;
        // BIND_AUTO_CREATE: every bind (home screen, overlay, tile) reaches this one service.
        recorder = Robolectric.buildService(RecordService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecordService.class),
                recorder.get().onBind(new Intent(app, RecordService.class)));
    }

    /** The current action is a static of the service; later tests start from no recording. */
    @After
    public void tearDown() {
        RecordService.currentAction = RecordAction.NONE;
    }

    // ---- FAB -> permissions -> consent -> 3-2-1 -> START; Stop -> saved row -> ResultActivity
    @Test
    public void fabStartWithCountdownThenStopSavesAndShowsResult() throws Exception {
        // _6 is the show-countdown preference CountdownViewModel reads. true here means the 3-2-1
        // runs.
        app.getSharedPreferences("app_preference", 0).edit().putBoolean("_6", true).commit();
        // Overlays are denied first, so the FAB click raises the overlay dialog before anything
        // else.
        ShadowSettings.setCanDrawOverlays(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().fabStartResume.performClick();
        // The overlay dialog sends the user to the overlay settings; they allow it and come back.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // null skips the class check, since the settings intent is matched by its action instead.
        Intent overlaySettings = nextActivity(null);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlaySettings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // Overlay drawing is allowed before the result comes back, so the result handler moves on
        // to the countdown.
        shadowOf(home).receiveResult(overlaySettings, Activity.RESULT_OK, null);
        CountdownActivity countdown = consentGiven(nextActivity(CountdownActivity.class));
        TextView label = countdown.getBinding().label;
        assertEquals(View.VISIBLE, label.getVisibility());
        List<String> shown = new ArrayList<>();
        // Every text change is recorded so the exact sequence 3, 2, 1 can be compared afterwards.
        label.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence t, int s, int c, int a) { }
            @Override public void onTextChanged(CharSequence t, int s, int b, int c) { shown.add(t.toString()); }
            @Override public void afterTextChanged(Editable e) { }
        });
        // Three seconds of main-looper time cover the three one-second ticks. Afterwards the label
        // is hidden and the countdown activity finishes.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("3", "2", "1"), shown);
        assertEquals(View.GONE, label.getVisibility());
        assertTrue(countdown.isFinishing());

        // The countdown sends START as a started-service intent, and deliver hands it to the
        // test's one service.
        deliver(nextRecordIntent(RecordAction.START));
        assertEquals(RecordAction.START, RecordService.currentAction);
        assertNotNull(shadowOf(recorder.get()).getLastForegroundNotification());
        // After START the service starts RecordToolService, which appears next in the
        // started-service queue.
        assertEquals(RecordToolService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // 1.5 seconds of recorded time puts the saved duration in the 1500 to 2500 ms range
        // checked below.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Fragment recordScreen = shownFragment(home);
        // Once recording starts, the home screen switches to the record screen.
        assertEquals(R.id.nav_fragment_record, home.getNavController().getCurrentDestination().getId());

        recordScreen.requireView().findViewById(R.id.fab_stop).performClick();
        deliver(nextRecordIntent(RecordAction.STOP));
        // Saving is asynchronous, so awaitActivity polls for the result activity instead of
        // reading the queue once.
        Intent toResult = awaitActivity(ResultActivity.class);
        VideoItem video = toResult.getParcelableExtra("video");
        // The item's uri must be the row the service inserted into FakeMediaStore.
        assertEquals(recorder.get().uri.toString(), video.uri);
        assertTrue(video.duration >= 1500 && video.duration < 2500);
        // rows opens a fresh Room database on the same file, so it sees the saved recording.
        assertEquals(1, rows());
        assertEquals(RecordAction.NONE, RecordService.currentAction);
        // After saving, the service stops itself, and the static action is already back to NONE.
        assertTrue(shadowOf(recorder.get()).isStoppedBySelf());

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, toResult).setup().get();
        assertEquals(video.name, result.getBinding().tvName.getText().toString());
        ShadowLooper.idleMainLooper();
        // After the result is shown, the home screen returns to the video list.
        assertEquals(R.id.nav_all_video, home.getNavController().getCurrentDestination().getId());
    }

    // ---- pause (overlay) then resume (record screen): status, timer, notification button
    @Test
    public void pauseThenResumeFlipsStatusTimerAndNotification() throws Exception {
        HomeActivity home = startRecordingWithoutCountdown();
        HomeViewModel viewModel = new ViewModelProvider(home).get(HomeViewModel.class);
        // The overlay is built from the intent the service started, then startCommand runs it with
        // flags 0 and start id 1.
        ServiceController<RecordToolService> overlay = Robolectric.buildService(RecordToolService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(RecordAction.START, viewModel.status.getValue());
        // After two seconds of looper time, the view model's elapsed time must be between 1.5 and
        // 2.5 seconds.
        long running = viewModel.elapsedTime.getValue();
        assertTrue(running >= 1500 && running <= 2500);
        // The overlay text must equal formatDuration of its own elapsed time; for example, 2000 ms
        // becomes 2 seconds, shown as 00:02.
        assertEquals(VideoUtils.formatDuration(overlay.get().viewModel.elapsedTime.getValue()),
                overlay.get().tvDuration.getText().toString());
        // While capturing, the notification's last action is Pause.
        assertEquals(app.getString(R.string.pause), lastActionTitle());

        overlay.get().container.findViewById(R.id.fab_pause_resume).performClick();
        deliver(nextRecordIntent(RecordAction.PAUSE));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(RecordAction.PAUSE, viewModel.status.getValue());
        // Two more seconds pass while paused, but elapsed time stays where it was.
        assertEquals(running, (long) viewModel.elapsedTime.getValue());
        assertEquals(app.getString(R.string.resume), lastActionTitle());
        // Paused, the record screen still offers Stop and Discard, and the centre button shows start.
        View screen = shownFragment(home).requireView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fab_stop).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fab_discard).getVisibility());
        // getCreatedFromResId shows which drawable the button was given, here the start icon.
        assertEquals(R.drawable.ic_start, shadowOf(((ImageView) screen.findViewById(R.id.fab_start_resume)).getDrawable()).getCreatedFromResId());

        screen.findViewById(R.id.fab_start_resume).performClick();
        deliver(nextRecordIntent(RecordAction.RESUME));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(RecordAction.RESUME, viewModel.status.getValue());
        // Counting goes on from the time banked at the pause (elapsedOffset).
        long banked = recorder.get().elapsedOffset;
        long resumed = viewModel.elapsedTime.getValue();
        // After two seconds of resumed time, the count is the banked value plus 1 to 2 seconds;
        // for example, banked 2000 gives 3000 to 4000.
        assertTrue(banked >= running && resumed >= banked + 1000 && resumed <= banked + 2000);
        assertEquals(app.getString(R.string.pause), lastActionTitle());

        // Leaving home unbinds once: the timer stops and a repeated unbind is not sent. As on a
        // device, unbinding calls no onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        viewModel.unbindRecordService(home);
        viewModel.unbindRecordService(home);
        // Read after the second unbind; two further seconds must leave it unchanged.
        long left = viewModel.elapsedTime.getValue();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(left, (long) viewModel.elapsedTime.getValue());
        // frequency counts this connection in the unbound list. Exactly one shows that the second
        // call sent nothing.
        assertEquals(1, Collections.frequency(shadowOf(app).getUnboundServiceConnections(), viewModel.serviceConnection));
    }

    // ---- Discard on the record screen, confirmed: no row, no file
    @Test
    public void discardLeavesNoRowAndNoFile() throws Exception {
        HomeActivity home = startRecordingWithoutCountdown();
        // The recorder's uri maps to the file FakeMediaStore created. It must exist before the
        // discard so its absence afterwards shows CANCEL deleted it.
        File file = FakeMediaStore.files.get(recorder.get().uri);
        assertTrue(file.exists());
        shownFragment(home).requireView().findViewById(R.id.fab_discard).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        deliver(nextRecordIntent(RecordAction.CANCEL));
        // A second of looper time lets the delete and the navigation back finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(file.exists());
        assertEquals(0, rows());
        assertEquals(RecordAction.NONE, RecordService.currentAction);
        assertTrue(shadowOf(recorder.get()).isStoppedBySelf());
        assertEquals(R.id.nav_all_video, home.getNavController().getCurrentDestination().getId());
    }

    // ---- the tile opens the countdown when idle and stops a running recording
    @Test
    public void tileOpensCountdownWhenIdleAndStopsRecording() throws Exception {
        // Built from tileBinding's intent, then created and bound, so getQsTile has a tile to
        // return.
        RecorderTileService tile = Robolectric.buildService(RecorderTileService.class, tileBinding()).create().bind().get();
        tile.onStartListening();
        idle();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // Clicking while idle opens the countdown, which again needs screen-capture consent.
        tile.onClick();
        consentGiven(nextActivity(CountdownActivity.class));
        // No _6 value is written in this test, so the countdown setting takes its default, on.
        // Four seconds cover its three ticks.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        deliver(nextRecordIntent(RecordAction.START));
        // Once START reaches the service, the tile turns active and shows the recording label.
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals(app.getString(R.string.recording), tile.getQsTile().getLabel().toString());

        // Clicking while recording sends STOP instead of opening the countdown.
        tile.onClick();
        deliver(nextRecordIntent(RecordAction.STOP));
        awaitActivity(ResultActivity.class);
        assertEquals(1, rows());
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    // ---- helpers

    private HomeActivity startRecordingWithoutCountdown() throws Exception {
        // _6 false turns the countdown off, so the countdown activity finishes right after
        // consent.
        app.getSharedPreferences("app_preference", 0).edit().putBoolean("_6", false).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().fabStartResume.performClick();
        CountdownActivity countdown = consentGiven(nextActivity(CountdownActivity.class));
        assertTrue(countdown.isFinishing());
        deliver(nextRecordIntent(RecordAction.START));
        idle();
        assertEquals(R.id.nav_fragment_record, home.getNavController().getCurrentDestination().getId());
        return home;
    }

    /** Builds the countdown screen and answers its screen-capture request with consent. */
    private CountdownActivity consentGiven(Intent start) throws Exception {
        // On start, the countdown asks for screen capture. The request must target the same
        // component as the projection manager's own capture intent.
        CountdownActivity countdown = Robolectric.buildActivity(CountdownActivity.class, start).setup().get();
        Intent request = shadowOf(countdown).getNextStartedActivityForResult().intent;
        assertEquals(countdown.projectionManager.createScreenCaptureIntent().getComponent(), request.getComponent());
        // The same request also sits in the application's started-activity queue. Popping it here
        // keeps later nextActivity calls from seeing it.
        assertEquals(request.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
        shadowOf(countdown).receiveResult(request, Activity.RESULT_OK, consent());
        return countdown;
    }

    /** The consent result: a projection token the real MediaProjectionManager turns into a MediaProjection. */
    private static Intent consent() throws Exception {
        Bundle extras = new Bundle();
        // The binder is placed under the extra key MediaProjectionManager reads the token from,
        // and it answers as IMediaProjection.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", systemBinder("android.media.projection.IMediaProjection"));
        return new Intent().putExtras(extras);
    }

    /** How the system binds a tile: its quick-settings service and the tile token. */
    private static Intent tileBinding() throws Exception {
        Bundle extras = new Bundle();
        // The bound intent carries the quick-settings service binder and a plain token binder.
        extras.putBinder("service", systemBinder("android.service.quicksettings.IQSService"));
        extras.putBinder("token", new Binder());
        return new Intent().putExtras(extras);
    }

    /** A system-side binder whose calls all return nothing. */
    private static Binder systemBinder(String interfaceName) throws Exception {
        Class<?> type = Class.forName(interfaceName);
        // A one-slot array lets the anonymous Binder return a proxy created after the binder
        // itself. The proxy's asBinder, in turn, must return that binder.
        IInterface[] local = new IInterface[1];
        Binder binder = new Binder() {
            @Override public IInterface queryLocalInterface(String descriptor) { return local[0]; }
        };
        local[0] = (IInterface) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (method.getName().equals("asBinder")) return binder;
            // Primitive returns get zero values because a null cannot be unboxed into a primitive
            // return. Every other call returns null.
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            return null;
        });
        return binder;
    }

    private void deliver(Intent intent) {
        // Every delivery uses flags 0 and start id 1, as if the system had started the service
        // with the intent.
        recorder.get().onStartCommand(intent, 0, 1);
        idle();
    }

    private Intent nextRecordIntent(RecordAction action) {
        idle();
        Intent intent;
        // Started services without an action extra, such as RecordToolService, are skipped until
        // one with an action turns up. An empty queue fails the test, naming the action.
        do {
            intent = shadowOf(app).getNextStartedService();
            assertNotNull("no " + action + " sent", intent);
        } while (!intent.hasExtra("action"));
        assertEquals(action, intent.getSerializableExtra("action"));
        return intent;
    }

    private Intent nextActivity(Class<?> expected) {
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (expected != null) assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Saving runs on the io dispatcher, then comes back to the main thread to open the result. */
    private Intent awaitActivity(Class<?> expected) throws InterruptedException {
        // 200 tries 20 ms apart give the io work about four seconds. peek leaves the intent in the
        // queue for nextActivity to pop and check.
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null) return nextActivity(expected);
            Thread.sleep(20);
        }
        throw new AssertionError(expected.getSimpleName() + " not started");
    }

    private static Fragment shownFragment(HomeActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String lastActionTitle() {
        // Reads the notification posted with id 1 and takes its last action's title, Pause or
        // Resume in these tests.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        return n.actions[n.actions.length - 1].title.toString();
    }

    private int rows() {
        // A new database is opened for each count and closed in finally, even when the query
        // throws.
        AppDatabase db = VideoUtils.createAppDatabase(app);
        // recordingvideos holds the saved recordings. COUNT(*) always yields exactly one row, so
        // moveToFirst then getInt(0) reads the total.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM recordingvideos")) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
