/*
 * Robolectric tests that build the home activity and check the services it drives. These are the
 * flexible-update install prompt, which is held back while a recording is under way; the
 * split-install listener that starts the sync screen and logs an analytics event; warnings routed
 * into crash reporting; the app-open manager's tracking of the current activity; and the network
 * callback feeding the application's online flag. Each test first makes the record service answer
 * binds, and afterwards resets the static recorder action, so state from one test does not carry
 * into the next.
 */
package alnotro.hai.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

import alnotro.hai.screenrecorder.recorder.RecordService;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;
import alnotro.hai.screenrecorder.ui.home.HomeViewModel;
import app.logging.CrashlyticsTree;
import app.recorder.service.RecordAction;
import app.tile.event.StopFromAppEvent;
import app.ui.home.install.AppUpdateHelper;
import app.ui.home.install.UpdateAvailabilityListener;
import timber.log.Timber;

/** The home screen: in-app update, split install, analytics, crash log, network state. */
@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest {

    /**
     * Runs before every test so the home screen's bind reaches a real RecordService.
     */
    @Before
    public void bindable() {
        LaunchTest.answerRecordServiceBinding();
    }

    /**
     * currentAction is static, so a test that sets START would otherwise change the outcome of
     * later tests in the same process.
     */
    @After
    public void notRecording() {
        RecordService.currentAction = RecordAction.NONE;
    }

    /**
     * setup drives the activity through create, start, resume and visible. Idling the main looper
     * then runs anything posted during start-up before assertions read state.
     */
    private static HomeActivity home() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly. A
     * Snackbar's message and its action button are both TextViews, so both can be found this way.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Play's testing fake in place of the store: a flexible update is accepted and downloaded. */
    private static boolean installSnackbarAfterDownload(HomeActivity activity) throws Exception {
        AppUpdateHelper helper = activity.updateHelper;
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        // getField finds only public fields, so appUpdateManager has to be public for the helper's
        // update manager to be swapped for the FakeAppUpdateManager.
        Field field = AppUpdateHelper.class.getField("appUpdateManager");
        field.setAccessible(true);
        field.set(helper, fake);
        // Registering the helper's own install-state listener is what lets the download states the
        // fake reports reach the helper.
        fake.registerListener(helper.installStateListener);
        // The argument is the available version code the fake reports.
        fake.setUpdateAvailable(2);
        // The success listener is attached by hand with the activity's own request code, so the
        // helper decides on the update as it would after its own check.
        fake.getAppUpdateInfo().addOnSuccessListener(new UpdateAvailabilityListener<>(helper, HomeActivity.UPDATE_REQUEST_CODE));
        ShadowLooper.idleMainLooper();
        // A visible confirmation dialog shows the helper chose to start the update flow.
        assertTrue(fake.isConfirmationDialogVisible());
        // The fake then moves through accepted, downloading and downloaded, notifying the
        // registered listener at each step.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        // Idling lets the prompt posted on the downloaded state reach the view tree.
        ShadowLooper.idleMainLooper();
        View container = activity.getBinding().container;
        // Both the downloaded message and the Install action must appear under the container for
        // the prompt to count.
        return shows(container, activity.getString(R.string.app_has_been_downloaded))
                && shows(container, activity.getString(R.string.install));
    }

    @Test
    public void downloadedUpdateShowsInstallSnackbarOnlyWhenNotRecording() throws Exception {
        assertTrue(installSnackbarAfterDownload(home()));
        // The second activity is built after START is set, so its helper sees a recording under
        // way and must not show the prompt.
        RecordService.currentAction = RecordAction.START;
        assertFalse(installSnackbarAfterDownload(home()));
    }

    @Test
    public void installedSyncModulePostsTheSyncEvent() {
        HomeActivity activity = home();
        // The arguments are session id, status, error code, bytes downloaded, total bytes, module
        // names and languages. Status 5 with 10 of 10 bytes for the sync module is a finished
        // install.
        activity.splitInstallController.stateListener.onStateUpdate(SplitInstallSessionState.create(
                1, 5 /* INSTALLED */, 0, 10L, 10L, Collections.singletonList("sync"), Collections.emptyList()));
        ShadowLooper.idleMainLooper();
        // The video list consumes the event and opens the sync screen by name.
        Intent sync = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("alnotro.hai.screenrecorder.sync.SyncActivity", sync.getComponent().getClassName());
        List<android.util.Pair<String, android.os.Bundle>> events =
                FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        // The last logged event is checked, not the first, since start-up may log events of its
        // own.
        assertEquals("sync_video", events.get(events.size() - 1).first);
    }

    @Test
    public void eventSentThroughEventSinkReachesAnalyticsByName() {
        HomeActivity activity = home();
        HomeViewModel viewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
        // The event object goes through the view model's analytics helper, and the assertion ties
        // it to its name field on the Firebase side.
        viewModel.analyticsHelper.logEvent(StopFromAppEvent.INSTANCE);
        List<android.util.Pair<String, android.os.Bundle>> events =
                FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        assertEquals(StopFromAppEvent.INSTANCE.name, events.get(events.size() - 1).first);
    }

    @Test
    public void warningsReachCrashReportingAndDebugLinesDoNot() {
        boolean planted = false;
        // The tree planted at application start is checked first. The forest is then replaced by a
        // single CrashlyticsTree so no other tree adds to the counts.
        for (Timber.Tree tree : Timber.forest()) planted |= tree instanceof CrashlyticsTree;
        assertTrue("MainApplication plants the CrashlyticsTree", planted);
        Timber.uprootAll();
        Timber.plant(new CrashlyticsTree());
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Counts are compared with the starting size because earlier work in the process may
        // already have recorded exceptions.
        int before = crashlytics.getRecordedExceptions().size();

        // Log.DEBUG is 3 and Log.WARN is 5. Only the warning below is expected to add a recorded
        // exception.
        Timber.tag("Home").d("a debug line");
        assertEquals(before, crashlytics.getRecordedExceptions().size());

        Timber.tag("Home").w("storage is low");
        assertEquals(before + 1, crashlytics.getRecordedExceptions().size());
        Map<String, String> keys = crashlytics.getCustomKeys();
        // Custom keys are strings, so the priority Log.WARN arrives as "5".
        assertEquals("5", keys.get("priority"));
        assertEquals("Home", keys.get("tag"));
        assertEquals("storage is low", keys.get("message"));
    }

    @Test
    public void appOpenAdKeepsTheNewActivityWhenTheOldOneStopsAfterItStarted() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The first activity is fully set up before the second, then only the first is paused and
        // stopped. Its stop arrives after the newer activity started and must not replace the
        // reference to the newer one.
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity second = Robolectric.buildActivity(HomeActivity.class).setup().get();
        first.pause().stop();
        assertSame(second, app.appOpenManager.getCurrentActivity().get());
    }

    @Test
    public void onlineFlagFollowsTheNetworkCallback() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // On a device lifecycle-process's own provider starts ProcessLifecycleOwner; Robolectric makes no providers.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The callback is registered only once an activity brings the process to the foreground.
        assertTrue("registered in the foreground", shadowOf(cm).getNetworkCallbacks().contains(app.networkCallback));

        // Idling after each callback lets any posted update land before the LiveData value is
        // read.
        app.networkCallback.onAvailable(ShadowNetwork.newInstance(1));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, app.getViewModel().isOnline.getValue());
        app.networkCallback.onLost(ShadowNetwork.newInstance(1));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, app.getViewModel().isOnline.getValue());

        controller.pause().stop();
        // ProcessLifecycleOwner sends its stop event only after a short delay once the last
        // activity stops. The main looper is therefore advanced by a second before the callback's
        // removal is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse("unregistered in the background", shadowOf(cm).getNetworkCallbacks().contains(app.networkCallback));
    }
}
