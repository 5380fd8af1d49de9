/*
 * Robolectric test that walks the launch flow one activity at a time. Each started intent is read
 * off the shadow of the activity that sent it and used to build the next activity. It checks the
 * first-run flag written to the app_preference file when the intro finishes, and what the home
 * screen shows afterwards. The static answerRecordServiceBinding helper is shared with other tests
 * that build the home screen.
 */
package alnotro.hai.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import alnotro.hai.screenrecorder.recorder.RecordService;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;
import alnotro.hai.screenrecorder.ui.home.video.VideoListFragment;
import alnotro.hai.screenrecorder.ui.intro.IntroActivity;
import alnotro.hai.screenrecorder.ui.splash.SplashActivity;

/** Launch: a first run goes Splash -> Intro (four slides) -> Home; later runs go Splash -> Home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Robolectric hands a bound connection a null name and binder unless told which service answers. */
    static void answerRecordServiceBinding() {
        // The service is created once and its own onBind binder is registered, so every
        // bindService for RecordService in the test receives that binder.
        Application app = RuntimeEnvironment.getApplication();
        RecordService service = Robolectric.buildService(RecordService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RecordService.class), service.onBind(new Intent(app, RecordService.class)));
    }

    /**
     * Pops the next activity this activity started and fails unless it targets the expected class.
     * The intent is returned so the caller can build that activity from it.
     */
    private static Intent started(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void firstRunShowsIntroThenHomeAndLaterRunsGoHome() {
        // Needed before any home screen is built here, since the flow ends on HomeActivity.
        answerRecordServiceBinding();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toIntro = started(splash, IntroActivity.class);
        // Splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
        assertEquals(4, intro.getSlides().size());
        // Idling lets the first slide's fragment be created and attached before its view is read.
        ShadowLooper.idleMainLooper();
        assertEquals(intro.getString(R.string.easy_record_your_screen),
                ((TextView) intro.getSlides().get(0).requireView().findViewById(R.id.title)).getText().toString());
        // Three Next clicks move from slide 0 to the last slide, index 3, where Done becomes
        // visible.
        for (int i = 0; i < 3; i++) {
            intro.findViewById(R.id.next).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, intro.getCurrentPosition());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.done).getVisibility());
        intro.findViewById(R.id.done).performClick();
        started(intro, HomeActivity.class);
        assertTrue(intro.isFinishing());
        // Finishing the intro writes _3 as false. The default true is passed here, so a missing
        // key would fail the check.
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_preference", 0).getBoolean("_3", true));

        // With _3 now false, a new splash goes straight to Home.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toHome = started(again, HomeActivity.class);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.getBinding().bottomAppBar.getVisibility());
        assertEquals(View.VISIBLE, home.getBinding().fabStartResume.getVisibility());
        // nav_all_video is the destination shown after launch, backed by a VideoListFragment as
        // the primary navigation fragment.
        assertEquals(R.id.nav_all_video, home.getNavController().getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof VideoListFragment);
        assertEquals(View.VISIBLE, shown.requireView().findViewById(R.id.rv_videos).getVisibility());

        // The bar's menu navigates between the top-level screens.
        home.getBinding().bottomAppBar.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        ShadowLooper.idleMainLooper();
        // performIdentifierAction runs the menu item's handler, which moves the controller to the
        // settings destination.
        assertEquals(R.id.nav_setting, home.getNavController().getCurrentDestination().getId());
    }
}
