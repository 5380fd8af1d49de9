package result

import app.data.Resource
import app.model.VideoItem
import alnotro.hai.screenrecorder.ui.result.ResultViewModel

class DeleteVideoAction(
    private val viewModel: ResultViewModel,
    private val video: VideoItem
) {

    suspend operator fun invoke() {
        val result = viewModel.deleteVideoUseCase(video)
        // Only a successful result updates the deleted list; on failure the previous value is
        // kept.
        if (result is Resource.Success) {
            val deletedList = result.data
            viewModel.mutableDeleted.value = deletedList
        }
    }
}
