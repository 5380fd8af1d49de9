package app.ui.delete.select

import app.model.IdleState
import app.model.DeletingState
import app.model.DeletedState
import app.model.VideoItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import alnotro.hai.screenrecorder.ui.home.delete.SelectVideoViewModel

class DeleteVideosAction(
    private val viewModel: SelectVideoViewModel,
    private val videos: List<VideoItem>,
    // The completion slot of the suspend-lambda shape Java constructs; launch supplies the real one.
    continuation: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.mutableState.value = DeletingState.INSTANCE
        // Deletion runs between the state writes; if it throws, the state stays DeletingState.
        viewModel.deleteListVideoUseCase(videos)
        // IdleState is set and then immediately replaced, so observers may only see
        // DeletedState.
        viewModel.mutableState.value = IdleState.INSTANCE
        viewModel.mutableState.value = DeletedState.INSTANCE

    }
}
