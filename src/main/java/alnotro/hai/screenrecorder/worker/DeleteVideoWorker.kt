/*
 * Background WorkManager job that deletes recordings older than a configurable number of days.
 * When anything is removed, it posts a notification with the count that opens the home screen. The
 * repository call runs on the IO dispatcher, and any thrown error turns into a failure result.
 */
package alnotro.hai.screenrecorder.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.format.DateFormats
import app.domain.usecase.VideoRepoHolder
import alnotro.hai.screenrecorder.R
import alnotro.hai.screenrecorder.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteVideoWorker(
    private val context: Context,
    params: WorkerParameters,
    private val deleteVideoBeforeDateUseCase: VideoRepoHolder
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {
            // With no input the default is 7, giving 7 * 24 * 3600 * 1000 = 604,800,000 ms before
            // now. The 24L keeps the product in Long so large day counts do not overflow Int.
            val dayConfig = inputData.getInt("day_config", 7)
            // Cut-off time: recordings older than dayConfig days are removed
            val cutOffTime = System.currentTimeMillis() - dayConfig * 24L * 3600 * 1000
            val deletedCount = deleteVideoBeforeDateUseCase.repository.deleteBefore(cutOffTime)
            // A zero count posts no notification.
            if (deletedCount > 0) {
                showCleanNotification(deletedCount)
            }
            Result.success()
        } catch (e: Throwable) {
            Result.failure()
        }
    }

    private fun showCleanNotification(deletedCount: Int) {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val intent = Intent(context, HomeActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses and refreshes one PendingIntent, and
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelName = context.getString(R.string.notification_clean_channel_name)
        // Notification channels exist only from API 26, and the channel is created just once. Its
        // id must match the id passed to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)!!
            val notificationChannel = notificationManager.getNotificationChannel("Clean Record Memory")
            if (notificationChannel == null) {
                val channel = NotificationChannel(
                    "Clean Record Memory",
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.enableVibration(false)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(channel)
            }
        }
        val builder = NotificationCompat.Builder(context, "Clean Record Memory")
        builder.setStyle(NotificationCompat.BigTextStyle())
        builder.setContentTitle(context.getString(R.string.clean_record_file))
        // The text is filled with today's date in the full-year format and the number of deleted
        // files.
        builder.setContentText(
            context.getString(
                R.string.clean_record_file_desc,
                DateFormats.DATE_FORMAT_FULL_YEAR.format(System.currentTimeMillis()),
                deletedCount
            )
        )
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        // Fixed id 1993 makes each new cleanup notice replace the previous one instead of
        // stacking.
        manager.notify(1993, builder.build())
    }

}
