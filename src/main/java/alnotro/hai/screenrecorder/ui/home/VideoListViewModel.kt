package alnotro.hai.screenrecorder.ui.home

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.core.home.ToggleFavoriteVideoAction
import app.domain.usecase.InsertVideoHolder
import app.domain.usecase.InsertVideoUseCase
import app.domain.usecase.DeleteVideoUseCase
import app.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/** The recordings shared by the list, favorites, select, record and settings screens. */
class VideoListViewModel(
    holder: InsertVideoHolder,
    private val context: Context,
    /** Insert-or-replace: writes a video back with its new favourite flag. */
    @JvmField val toggleFavoriteVideoUseCase: InsertVideoUseCase,
    /** Deletes one video, row and file. */
    private val deleteVideoUseCase: DeleteVideoUseCase
) : ViewModel() {

    /**
     * Follows the repository stream while observed.
     */
    @JvmField
    val videos: LiveData<List<VideoItem>> = holder.repository.observeAll().asLiveData()

    @JvmField
    val favoriteVideos: LiveData<List<VideoItem>> = videos.map { list -> list.filter { it.isFavorite } }

    /** The id the next saved recording gets. */
    @JvmField
    val nextIndex: LiveData<Long> = videos.switchMap { liveData(Dispatchers.IO) { emit(holder.repository.nextId()) } }

    /** Bytes taken by the recording files. */
    @JvmField
    val memoryConsumed: LiveData<Long> = videos.switchMap { list ->
        liveData(Dispatchers.IO) { emit(list.sumOf { sizeOf(it.getUri()) }) }
    }

    fun deleteVideo(video: VideoItem) {
        // Runs in viewModelScope; cleared with the view model.
        viewModelScope.launch { deleteVideoUseCase(video) }
    }

    fun toggleFavorite(video: VideoItem) {
        viewModelScope.launch { ToggleFavoriteVideoAction(this@VideoListViewModel, video)() }
    }

    /**
     * No scheme or "file" reads the file length, others ask the ContentResolver; any failure gives
     * 0.
     */
    private fun sizeOf(uri: Uri): Long = runCatching {
        if (uri.scheme == null || uri.scheme == "file") File(uri.path!!).length()
        else context.contentResolver.openFileDescriptor(uri, "r")!!.use { it.statSize }
    }.getOrDefault(0L)
}
