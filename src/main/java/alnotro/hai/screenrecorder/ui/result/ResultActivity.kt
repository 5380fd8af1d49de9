/*
 * Fills the result screen from the VideoItem in the intent and keeps that intent in step with
 * local changes. The favourite button replaces video with a copy and writes it through
 * ResultViewModel in the view model's scope. The delete button asks for confirmation first, and
 * the screen finishes when the view model's deleted LiveData emits.
 */
package alnotro.hai.screenrecorder.ui.result

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.model.VideoItem
import app.model.copy
import app.ui.binding.NativeAdBinding
import app.util.VideoUtils
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import alnotro.hai.screenrecorder.R
import alnotro.hai.screenrecorder.ui.player.VideoPlayerActivity
import result.DeleteConfirmListener
import result.ResultBaseActivity
import result.UpdateFavoriteAction

/** Shows the recording just saved (extra "video"): play, favourite, share and delete. */
class ResultActivity : ResultBaseActivity<NativeAdBinding>() {
    val viewModel: ResultViewModel by viewModels()
    private lateinit var video: VideoItem

    override fun createBinding(): NativeAdBinding = NativeAdBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the activity is started without the extra.
        video = intent.getParcelableExtra("video")!!
        Glide.with(this).load(video.getUri()).into(binding.ivPreview)
        binding.tvName.text = video.name
        binding.tvDuration.text = VideoUtils.formatDuration(video.duration)
        binding.ivFavorite.isActivated = video.isFavorite
        binding.fabPlay.setOnClickListener { VideoPlayerActivity.start(this, video) }
        binding.ivFavorite.setOnClickListener {
            // VideoItem is replaced, not changed, and the play and share listeners read the
            // property at click time, so they get the new flag.
            video = video.copy(isFavorite = !video.isFavorite)
            // Writing it back into the intent lets a recreated activity start from the toggled
            // state instead of the original one.
            intent.putExtra("video", video)
            binding.ivFavorite.isActivated = video.isFavorite
            // The write runs in the view model's scope, so recreating the activity does not cancel
            // it.
            viewModel.viewModelScope.launch(block = UpdateFavoriteAction(viewModel, video))
        }
        binding.ivShare.setOnClickListener { VideoUtils.shareVideo(this, video) }
        binding.ivDelete.setOnClickListener {
            MaterialAlertDialogBuilder(this)
                .setMessage(R.string.delete_video_message)
                .setPositiveButton(R.string.delete, DeleteConfirmListener(this, video))
                .setNegativeButton(R.string.core_cancel, null)
                .show()
        }
        // Any emission finishes the screen; the value itself is only Unit.
        viewModel.deleted.observe(this) { finish() }
    }
}
