package result

import app.model.VideoItem
import alnotro.hai.screenrecorder.ui.result.ResultViewModel

class UpdateFavoriteAction(
    private val viewModel: ResultViewModel,
    private val video: VideoItem
) {

    /**
     * The whole item is written, and the use case's result is ignored.
     */
    suspend operator fun invoke() {
        viewModel.insertOrUpdateVideoUseCase(video)
    }

}
