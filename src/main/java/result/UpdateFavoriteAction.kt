package result

import app.model.VideoItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import alnotro.hai.screenrecorder.ui.result.ResultViewModel

class UpdateFavoriteAction(
    private val viewModel: ResultViewModel,
    private val video: VideoItem,
    // The completion slot of the suspend-lambda shape Java constructs; launch supplies the real one.
    continuation: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * The whole item is written, and the use case's result is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.insertOrUpdateVideoUseCase(video)
    }

}
