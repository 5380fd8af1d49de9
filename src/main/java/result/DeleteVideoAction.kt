package result

import app.data.Resource
import app.model.VideoItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import alnotro.hai.screenrecorder.ui.result.ResultViewModel

class DeleteVideoAction(
    private val viewModel: ResultViewModel,
    private val video: VideoItem,
    // The completion slot of the suspend-lambda shape Java constructs; launch supplies the real one.
    continuation: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.deleteVideoUseCase(video)
        // Only a successful result updates mutableDeleted; on failure the previous value is
        // kept.
        if (result is Resource.Success) {
            viewModel.mutableDeleted.value = result.data
        }
    }
}
