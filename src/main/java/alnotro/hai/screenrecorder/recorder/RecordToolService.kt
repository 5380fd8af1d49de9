/*
 * Adds a floating control window on creation and removes it on destruction. Its buttons call the
 * injected HomeViewModel, which forwards pause/resume and stop to RecordService. The window is a
 * TYPE_APPLICATION_OVERLAY view at the top end of the screen, and the elapsed-time and status
 * LiveData are observed with this service as lifecycle owner.
 */
package alnotro.hai.screenrecorder.recorder

import alnotro.hai.screenrecorder.R
import alnotro.hai.screenrecorder.ui.home.HomeViewModel
import android.graphics.PixelFormat
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.recorder.service.DurationObserver
import app.recorder.service.RecordAction
import app.recorder.service.RecordToolServiceBase
import app.recorder.service.StateObserver
import app.tile.event.StopFromFloatingViewEvent

/**
 * Floating overlay shown while recording: the elapsed time, a pause/resume button and a stop
 * button, all driven through its own HomeViewModel bound to RecordService.
 */
class RecordToolService : RecordToolServiceBase() {
    /**
     * Must be set before onCreate; the click handlers and both observers use it.
     */
    lateinit var viewModel: HomeViewModel
    lateinit var tvDuration: TextView
    lateinit var container: LinearLayout

    override fun onCreate() {
        super.onCreate()
        // A service has no activity theme, so the Material buttons get the app theme here.
        val themed = ContextThemeWrapper(this, R.style.Theme_ScreenRecorder)
        // Inflated without a parent because the window manager becomes its parent in addView.
        container = LayoutInflater.from(themed).inflate(R.layout.layout_record_tool, null) as LinearLayout
        tvDuration = container.findViewById<TextView>(R.id.tv_duration)!!
        container.findViewById<View>(R.id.fab_pause_resume)!!.setOnClickListener {
            viewModel.togglePauseResume(this)
        }
        container.findViewById<View>(R.id.fab_stop)!!.setOnClickListener {
            viewModel.stopRecording(this)
            viewModel.logAnalyticsEvent(StopFromFloatingViewEvent.INSTANCE)
        }
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath, and TRANSLUCENT keeps the
        // window background see-through.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.END
        getSystemService(WindowManager::class.java)!!.addView(container, params)

        viewModel.bindRecordService(this)
        viewModel.elapsedTime.observe(this, DurationObserver<Long>(this))
        viewModel.status.observe(this, StateObserver<RecordAction>(this))
    }

    override fun onDestroy() {
        viewModel.unbindRecordService(this)
        // The view must be removed here, or the window stays attached after the service is gone.
        getSystemService(WindowManager::class.java)!!.removeView(container)
        super.onDestroy()
    }
}
