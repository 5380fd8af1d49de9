/*
 * Opens a video for playback: start puts the video into the intent, and initState copies it into a
 * new VideoPlayerFragment placed in R.id.container.
 */
package alnotro.hai.screenrecorder.ui.player

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.model.VideoItem
import app.ui.player.BaseVideoPlayerActivity
import app.ui.player.VideoPlayerFragment
import alnotro.hai.screenrecorder.R

/** Hosts VideoPlayerFragment with the video (extra and argument "a"). */
class VideoPlayerActivity : BaseVideoPlayerActivity() {

    override fun initState() {
        // The same key "a" is used for the extra and the fragment argument; a missing extra passes
        // null on.
        val fragment = VideoPlayerFragment().apply { arguments = bundleOf("a" to intent.getParcelableExtra<VideoItem>("a")) }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun inflateLayout() {
        setContentView(R.layout.activity_video_player)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, video: VideoItem) {
            activity.startActivity(Intent(activity, VideoPlayerActivity::class.java).putExtra("a", video))
        }
    }
}
