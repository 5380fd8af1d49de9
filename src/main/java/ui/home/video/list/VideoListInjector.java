/*
 * Injection entry point that BaseVideoListFragment casts its generated component to.
 */
package ui.home.video.list;

import alnotro.hai.screenrecorder.ui.home.video.VideoListFragment;

public interface VideoListInjector {
    void injectVideoListFragment(VideoListFragment videoListFragment);
}
