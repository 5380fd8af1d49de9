package app.ui.delete.select

import app.model.IdleState
import app.model.PausedState
import app.model.RecordingState
import app.model.VideoItem
import alnotro.hai.screenrecorder.ui.home.delete.SelectVideoViewModel

class DeleteVideosAction(
    private val viewModel: SelectVideoViewModel,
    private val videos: List<VideoItem>
) {
    suspend operator fun invoke() {

        viewModel.mutableState.value = PausedState
        // Deletion runs between the state writes; if it throws, the state stays PausedState.
        viewModel.deleteListVideoUseCase.invoke(videos = videos)
        // IdleState is set and then immediately replaced, so observers may only see
        // RecordingState.
        viewModel.mutableState.value = IdleState
        viewModel.mutableState.value = RecordingState

    }
}
