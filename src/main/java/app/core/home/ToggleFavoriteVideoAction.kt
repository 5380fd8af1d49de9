/*
 * Inverts one video's favorite flag and passes the resulting item to the view model's toggle use
 * case, suspending until that call returns.
 */
package app.core.home

import app.model.VideoItem
import app.model.copy
import alnotro.hai.screenrecorder.ui.home.VideoListViewModel

class ToggleFavoriteVideoAction(
    private val viewModel: VideoListViewModel,
    private val video: VideoItem
) {
    suspend operator fun invoke() {
        val newVideo = video.copy(
            isFavorite = !video.isFavorite
        )
        viewModel.toggleFavoriteVideoUseCase(newVideo)
    }
}
