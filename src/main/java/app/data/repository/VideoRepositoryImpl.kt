/*
 * Keeps recording rows in the app database in step with the video files behind their uris. Reads
 * map stored entities to VideoItem, and insert returns the item as saved. Deletes try a plain file
 * path first, fall back to the content resolver, and swallow errors on both paths, so a file that
 * is missing or can't be deleted never stops the database change. The bulk deletes remove rows
 * before files, while delete removes the file before the row.
 */
package app.data.repository

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

import app.model.VideoItem
import app.model.copy

import app.core.util.toRecordingEntity
import app.core.util.toVideoItem

import androidx.core.net.toFile

import alnotro.hai.screenrecorder.data.local.AppDatabase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** Implementation of repository to process the video data. */
class VideoRepositoryImpl(
    private val appDatabase: AppDatabase,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) : RecordingStore {

    /** The id the next insert gets: the table's AUTOINCREMENT counter plus one. */
    override fun nextId(): Long =
        appDatabase.query("SELECT seq FROM sqlite_sequence WHERE name = ?", arrayOf<Any>("recordingvideos"))
            .use { if (it.moveToFirst()) it.getLong(0) + 1 else 1L }

    /**
     * Each list the DAO flow emits is mapped to VideoItem; flowOn runs the query and the mapping
     * on the injected dispatcher.
     */
    override fun observeAll(): Flow<List<VideoItem>> {
        return appDatabase.videoDao.loadAllRecording()
            .map { videoList -> videoList.map { it.toVideoItem() } }
            .flowOn(dispatcher)
    }

    override fun deleteAll(videos: List<VideoItem>) {
        appDatabase.videoDao.deleteRecordings(videos.map { video -> video.toRecordingEntity() })
        videos.forEach {
            val uri = Uri.parse(it.uri)
            val result = kotlin.runCatching {
                // toFile throws for any uri whose scheme is not file, for example a content uri,
                // and that failure sends it to the resolver fallback below.
                val file = uri.toFile()
                // When delete returns false no exception is thrown, so the fallback is skipped and
                // the file stays; only a successful delete triggers a media scan, which lets the
                // media store drop the path.
                if (file.delete()) {
                    MediaScannerConnection.scanFile(
                        context, arrayOf(file.absolutePath), null, null
                    )
                }
            }
            // Fall back to the content resolver when the uri can't be handled as a file
            if (result.isFailure) {
                kotlin.runCatching {
                    val resolver = context.contentResolver
                    resolver.delete(uri, null, null)
                    resolver.notifyChange(uri, null)
                }
            }
        }
    }

    override fun insert(video: VideoItem): VideoItem {
        val resultId = appDatabase.videoDao.insert(video.toRecordingEntity())
        // If the DAO assigns a different id, that id is appended to the name and the row is
        // written a second time; for example, id 0 with name Clip and an insert returning 7 gives
        // id 7 and name Clip 7. When the ids match, the input is returned unchanged.
        return if (resultId != video.id) {
            val savedVideo = video.copy(id = resultId, name = "${video.name} $resultId")
            appDatabase.videoDao.insert(savedVideo.toRecordingEntity())
            savedVideo
        } else {
            video
        }
    }

    override fun getById(id: Long): VideoItem? {
        return appDatabase.videoDao.getVideoById(id)?.toVideoItem()
    }

    override fun deleteBefore(beforeDate: Long): Int {
        val videos = appDatabase.videoDao.getVideosBefore(beforeDate)
        appDatabase.videoDao.deleteRecordings(videos)
        videos.forEach {
            val uri = Uri.parse(it.uri)
            val result = kotlin.runCatching {
                val file = uri.toFile()
                if (file.delete()) {
                    MediaScannerConnection.scanFile(
                        context, arrayOf(file.absolutePath), null, null
                    )
                }
            }
            // Fall back to the content resolver when the uri can't be handled as a file
            if (result.isFailure) {
                kotlin.runCatching {
                    val resolver = context.contentResolver
                    resolver.delete(uri, null, null)
                    resolver.notifyChange(uri, null)
                }
            }
        }
        // Counts the rows getVideosBefore returned, not the files actually removed.
        return videos.size
    }

    override fun delete(video: VideoItem) {
        val uri = video.getUri()
        val result = kotlin.runCatching {
            val file = uri.toFile()
            if (file.delete()) {
                MediaScannerConnection.scanFile(
                    context, arrayOf(file.absolutePath), null, null
                )
            }
        }
        // Fall back to the content resolver when the uri can't be handled as a file
        if (result.isFailure) {
            kotlin.runCatching {
                val resolver = context.contentResolver
                resolver.delete(uri, null, null)
                resolver.notifyChange(uri, null)
            }
        }
        // The row is removed even when both file deletions failed.
        appDatabase.videoDao.deleteRecording(video.toRecordingEntity())
    }
}
