/*
 * Drives one recording at a time from intents built by newIntent. onStartCommand reads the action
 * extra and runs start, pause, resume, stop or cancel only when the current state allows it. The
 * companion's currentAction is the shared state, and postAction updates it together with
 * statusLiveData, which same-process clients reach through LocalBinder. Start connects a
 * MediaProjection to a VirtualDisplay that renders into the MediaRecorder surface, and
 * releaseCapture tears the three down again. baseTime and elapsedOffset track recorded time across
 * pauses, and stopRecording turns them into duration before saving in the main-thread coroutine
 * scope.
 */
package alnotro.hai.screenrecorder.recorder

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.domain.prefs.AudioSettingsAccessor
import app.domain.prefs.VideoHeightPrefs
import app.domain.usecase.InsertVideoUseCase
import app.recorder.service.NotificationHelper
import app.recorder.service.RecordAction
import app.recorder.service.RecordServiceBase
import app.recorder.service.RecorderUtils
import app.recorder.service.saveRecording
import app.util.VideoUtils
import app.tile.event.EventSink
import app.tile.event.StopFromNotificationEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Started and bound foreground service that records the screen: START captures through a
 * MediaProjection into a MediaRecorder writing to MediaStore, PAUSE/RESUME pause the recorder and
 * the timer, STOP saves the video and opens the result screen, CANCEL drops the recording.
 */
class RecordService : RecordServiceBase() {
    /**
     * Assigned from outside before the service handles a command; reading one that is still unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var insertVideoUseCase: InsertVideoUseCase
    lateinit var audioSettingsAccessor: AudioSettingsAccessor
    lateinit var mediaProjectionManager: MediaProjectionManager
    lateinit var eventSink: EventSink
    lateinit var videoHeightPrefs: VideoHeightPrefs

    /** elapsedRealtime when capture last started or resumed. */
    @JvmField
    var baseTime = 0L

    /** Milliseconds recorded before the last pause. */
    @JvmField
    var elapsedOffset = 0L

    /**
     * Recorded length in milliseconds without the paused spans, set by stopRecording just before
     * saving.
     */
    @JvmField
    var duration = 0L

    /**
     * MediaStore entry the recorder writes into; cancelRecording deletes it, and it keeps its
     * value after a recording ends.
     */
    @JvmField
    var uri: Uri? = null

    /**
     * Seeded from the companion's currentAction, which outlives service instances, so a new
     * instance starts by reporting the last known state.
     */
    @JvmField
    val statusLiveData = MutableLiveData(currentAction)

    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var recorder: MediaRecorder? = null
    private val binder = LocalBinder()
    private val scope = MainScope()

    /**
     * The callback is registered on the main looper, so onStop updates the LiveData on the same
     * thread as onStartCommand.
     */
    private val projectionCallback = object : MediaProjection.Callback() {
        // The system (or the user from the status bar) ended the projection: save what there is.
        override fun onStop() {
            if (isActive()) stopRecording(false)
        }
    }

    /**
     * Clients in the same process cast the IBinder from onBind to this class to reach the running
     * service directly.
     */
    inner class LocalBinder : Binder() {
        fun getRecordService(): RecordService = this@RecordService
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A missing intent or action extra becomes NONE, which changes nothing.
        val action = intent?.getSerializableExtra(EXTRA_ACTION) as RecordAction? ?: RecordAction.NONE
        when (action) {
            // Each action is guarded by the current state, so a repeated or late tap is ignored:
            // START only when idle, PAUSE only while capturing, RESUME only from PAUSE, STOP and
            // CANCEL only while a recording is active.
            RecordAction.START -> if (!isActive()) startRecording(
                intent!!.getIntExtra(EXTRA_RESULT_CODE, 0),
                intent.getParcelableExtra(EXTRA_DATA)
            )
            RecordAction.PAUSE -> if (isCapturing()) pauseRecording()
            RecordAction.RESUME -> if (currentAction == RecordAction.PAUSE) resumeRecording()
            RecordAction.STOP -> if (isActive()) stopRecording(intent!!.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false))
            RecordAction.CANCEL -> if (isActive()) cancelRecording()
            RecordAction.NONE -> Unit
        }
        // A notification action that arrives when nothing is recording started this service for nothing.
        if (!isActive() && currentAction != RecordAction.STOP) stopSelf(startId)
        // After being killed the service is not recreated until a new intent arrives.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cancelling the scope also cancels a saveRecording still running, which is why
        // onStartCommand keeps the service alive after STOP.
        scope.cancel()
        super.onDestroy()
    }

    private fun startRecording(resultCode: Int, data: Intent?) {
        // The service must be in the foreground before the projection is taken (API 29+).
        startForeground(NOTIFICATION_ID, NotificationHelper.createNotification(this, true))
        val projection = mediaProjectionManager.getMediaProjection(resultCode, data!!)
        mediaProjection = projection
        val resolution = RecorderUtils.chooseResolution(this, videoHeightPrefs.getPreferredHeight())
        // The audio flag comes from preference key "_1" and is true when that key has never been
        // written.
        val audioEnabled = audioSettingsAccessor.repository.storage.preferences.getBoolean("_1", true)
        val mediaRecorder = RecorderUtils.createRecorder(resolution, audioEnabled)
        recorder = mediaRecorder
        uri = RecorderUtils.saveVideoToMediaStore(this, mediaRecorder)
        // MediaRecorder only provides its input surface after prepare, and the virtual display
        // below needs that surface.
        mediaRecorder.prepare()
        // Android 14 and later throw if no callback is registered before createVirtualDisplay.
        projection.registerCallback(projectionCallback, Handler(Looper.getMainLooper()))
        virtualDisplay = projection.createVirtualDisplay(
            "ScreenRecorder", resolution.width, resolution.height, resolution.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.surface, null, null
        )
        // Recording starts only once the display is rendering into the recorder's surface.
        mediaRecorder.start()
        // The timer starts with capture, and elapsedOffset is cleared so an earlier recording's
        // time does not carry over.
        baseTime = SystemClock.elapsedRealtime()
        elapsedOffset = 0L
        postAction(RecordAction.START)
        // The floating controls need the overlay permission, which the user may have skipped.
        if (Settings.canDrawOverlays(this)) startService(Intent(this, RecordToolService::class.java))
    }

    private fun pauseRecording() {
        recorder?.pause()
        // Adds the span since the last start or resume: started at 1000 and paused at 4000 gives
        // elapsedOffset 3000.
        elapsedOffset += SystemClock.elapsedRealtime() - baseTime
        postAction(RecordAction.PAUSE)
        updateNotification(false)
    }

    private fun resumeRecording() {
        recorder?.resume()
        // Only baseTime moves on resume; the time before the pause stays in elapsedOffset.
        baseTime = SystemClock.elapsedRealtime()
        postAction(RecordAction.RESUME)
        updateNotification(true)
    }

    private fun stopRecording(fromNotification: Boolean) {
        // Paused, the total is elapsedOffset alone; capturing, the running span is added.
        // Continuing the example, resumed at 10000 and stopped at 12000 gives 3000 + 2000 = 5000
        // ms.
        duration = if (isCapturing()) elapsedOffset + SystemClock.elapsedRealtime() - baseTime else elapsedOffset
        releaseCapture()
        if (fromNotification) eventSink.logEvent(StopFromNotificationEvent.INSTANCE)
        postAction(RecordAction.STOP)
        // Saving is launched only after the recorder has been stopped and released.
        scope.launch { saveRecording() }
    }

    private fun cancelRecording() {
        releaseCapture()
        // The partial MediaStore entry is removed, though uri itself is not cleared.
        uri?.let { contentResolver.delete(it, null, null) }
        postAction(RecordAction.CANCEL)
        // Reset after posting CANCEL, so observers see CANCEL once while the stored state returns
        // to NONE.
        currentAction = RecordAction.NONE
        // true removes the recording notification along with the foreground state.
        stopForeground(true)
        stopSelf()
    }

    /**
     * Every field is null-checked and then cleared, so a second call only repeats stopService.
     */
    private fun releaseCapture() {
        recorder?.let {
            // stop() throws when no frame was written yet; the file is then dropped or saved empty.
            try {
                it.stop()
            } catch (e: RuntimeException) {
                Timber.e(e)
            }
            it.release()
        }
        recorder = null
        virtualDisplay?.release()
        virtualDisplay = null
        mediaProjection?.let {
            // Unregistering before stop() keeps the projection's onStop from calling back into
            // stopRecording.
            it.unregisterCallback(projectionCallback)
            it.stop()
        }
        mediaProjection = null
        stopService(Intent(this, RecordToolService::class.java))
    }

    private fun postAction(action: RecordAction) {
        // Runs on the main thread only, because LiveData.value may only be set there.
        currentAction = action
        statusLiveData.value = action
    }

    /**
     * showPause picks the notification variant: true while capturing, false while paused.
     */
    private fun updateNotification(showPause: Boolean) {
        getSystemService(NotificationManager::class.java)!!
            .notify(NOTIFICATION_ID, NotificationHelper.createNotification(this, showPause))
    }

    private fun isActive() = VideoUtils.isRecording(currentAction)

    private fun isCapturing() = VideoUtils.isRecordingNow(currentAction)

    companion object {
        private const val NOTIFICATION_ID = 1
        private const val EXTRA_ACTION = "action"
        private const val EXTRA_RESULT_CODE = "result_code"
        private const val EXTRA_DATA = "data"
        private const val EXTRA_FROM_NOTIFICATION = "from_notification"

        /** The last action the service carried out; NONE when nothing is recording. */
        @JvmField
        var currentAction: RecordAction = RecordAction.NONE

        // Java callers must pass every argument, since these Kotlin defaults generate no
        // overloads.
        fun newIntent(
            context: Context,
            action: RecordAction,
            resultCode: Int = 0,
            data: Intent? = null,
            fromNotification: Boolean = false
        ): Intent = Intent(context, RecordService::class.java)
            .putExtra(EXTRA_ACTION, action)
            .putExtra(EXTRA_RESULT_CODE, resultCode)
            .putExtra(EXTRA_DATA, data)
            .putExtra(EXTRA_FROM_NOTIFICATION, fromNotification)
    }
}
