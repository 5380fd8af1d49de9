/*
 * Saves a video through the insert-or-update use case in viewModelScope. Only a Resource.Success
 * is published, wrapped in a ConsumableEvent so each result is handled once.
 */
package alnotro.hai.screenrecorder.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ConsumableEvent
import app.data.Resource
import app.domain.usecase.InsertVideoUseCase
import app.model.VideoItem
import kotlinx.coroutines.launch

class VideoPlayerViewModel(private val insertOrUpdateVideoUseCase: InsertVideoUseCase) :
    ViewModel() {

    private val mutableResult = MutableLiveData<ConsumableEvent<VideoItem>>()
    val result: LiveData<ConsumableEvent<VideoItem>> = mutableResult

    fun updateVideo(video: VideoItem) {
        viewModelScope.launch {
            val result = insertOrUpdateVideoUseCase(video)
            // Any other outcome is silently dropped, so observers see nothing on failure.
            if (result is Resource.Success) {
                mutableResult.value = ConsumableEvent(result.data)
            }
        }
    }
}
