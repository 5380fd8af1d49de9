/*
 * Injection entry point that BaseVideoPlayerFragment casts its generated component to.
 */
package app.ui.player;

public interface VideoPlayerFragmentInjector {
    void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
