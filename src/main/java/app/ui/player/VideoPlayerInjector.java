/*
 * Injection entry point that BaseVideoPlayerActivity casts its generated component to.
 */
package app.ui.player;

import alnotro.hai.screenrecorder.ui.player.VideoPlayerActivity;

public interface VideoPlayerInjector {
    void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
