/*
 * Saves the finished recording as a video item and opens the result screen with the saved item if
 * the insert succeeds. It then stops the service either way.
 */
package app.recorder.service

import android.content.Intent
import app.model.VideoItem
import alnotro.hai.screenrecorder.R
import alnotro.hai.screenrecorder.recorder.RecordService
import alnotro.hai.screenrecorder.ui.result.ResultActivity

internal suspend fun RecordService.saveRecording() {
    val videoItem = VideoItem(
        0,
        getString(R.string.video_default_name),
        uri.toString(),
        System.currentTimeMillis(),
        duration,
        false,
        "",
        false
    )
    val result = insertVideoUseCase(videoItem)
    if (result.isSuccess()) {
        val intent = Intent(this@saveRecording, ResultActivity::class.java)
        // The activity is started from a service rather than an activity, so it needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("video", result.data())
        startActivity(intent)
    }
    RecordService.currentAction = RecordAction.NONE
    stopForeground(true)
    stopSelf()
}
