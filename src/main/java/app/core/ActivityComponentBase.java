package app.core;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.core.home.HomeActivityInjector;
import ui.intro.base.IntroInjector;
import app.ui.player.VideoPlayerInjector;
import splash.SplashActivityInjector;
import result.ResultActivityInjector;
import countdown.CountdownActivityInjector;

/**
 * Activity-level component base; each extra interface adds an injection entry point for one
 * screen.
 */
public abstract class ActivityComponentBase implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
            HomeActivityInjector,
            IntroInjector,
            VideoPlayerInjector,
            SplashActivityInjector,
            ResultActivityInjector,
            CountdownActivityInjector, dagger.hilt.android.components.ActivityComponent {
}
