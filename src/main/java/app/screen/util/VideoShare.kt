package app.screen.util

import android.content.Context
import app.model.VideoItem
import app.util.VideoUtils

/** Sends the video through the share chooser (ACTION_SEND, video/mp4; file uris through the FileProvider). */
fun Context.shareVideo(video: VideoItem) = VideoUtils.shareVideo(this, video)
