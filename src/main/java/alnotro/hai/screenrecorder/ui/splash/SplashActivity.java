package alnotro.hai.screenrecorder.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import splash.SplashBaseActivity;

import alnotro.hai.screenrecorder.ui.home.HomeActivity;
import alnotro.hai.screenrecorder.ui.intro.IntroActivity;

/**
 * The launcher: opens the intro on a first run and the home screen afterwards, then finishes.
 */
public final class SplashActivity extends SplashBaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SplashViewModel viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        // "_3" true means the intro still has to run.
        Class<?> next = viewModel.isShowIntro() ? IntroActivity.class : HomeActivity.class;
        startActivity(new Intent(this, next));
        // Finished, so back never returns to the splash.
        finish();
    }
}
