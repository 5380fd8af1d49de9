package app.core;

import h.a.a.b.b.a;

import app.core.home.HomeActivityInjector;
import ui.intro.base.IntroInjector;
import app.ui.player.VideoPlayerInjector;
import splash.SplashActivityInjector;
import result.ResultActivityInjector;
import countdown.CountdownActivityInjector;

/**
 * Application-level component base; each extra interface adds an injection entry point for one
 * screen.
 */
public abstract class AppComponentBase implements a, h.a.a.b.c.e_2.a, h.a.b.a,
            HomeActivityInjector,
            IntroInjector,
            VideoPlayerInjector,
            SplashActivityInjector,
            ResultActivityInjector,
            CountdownActivityInjector, dagger.hilt.android.components.ActivityComponent {
}
