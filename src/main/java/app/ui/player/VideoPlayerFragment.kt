/*
 * Plays one recorded video with ExoPlayer and offers back, rename, note editing, sharing and an
 * "open with" menu. The video comes from the arguments under key "a" in onCreate. onStart builds a
 * fresh player that resumes from the saved play flag, window and position, and onStop saves those
 * values and releases the player. Rename and note edits open as a dialog tagged
 * "AddNoteDialogFragment". When the view model's result emits an updated VideoItem, the fragment
 * swaps it in, writes it back into the arguments, dismisses that dialog and refreshes the title.
 */
package app.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.data.EventObserver
import app.model.VideoItem
import app.ui.binding.DualPlayerBinding
import app.ui.note.EditNoteFragment
import app.ui.note.EditType
import app.util.VideoUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import alnotro.hai.screenrecorder.R
import alnotro.hai.screenrecorder.ui.player.VideoPlayerViewModel

class VideoPlayerFragment : BaseVideoPlayerFragment<DualPlayerBinding>(), View.OnClickListener {
    private val viewModel: VideoPlayerViewModel by viewModels()
    lateinit var video: VideoItem
    /**
     * Non-null only between onStart and onStop, so every use elsewhere goes through a null-safe
     * call.
     */
    @JvmField var player: SimpleExoPlayer? = null

    /**
     * These three values carry playback across stop/start cycles and, through onSaveInstanceState,
     * across fragment recreation.
     */
    private var playWhenReady = true
    private var windowIndex = 0
    private var playbackPosition = 0L

    override fun initData() {
        viewModel.result.observe(
            viewLifecycleOwner,
            EventObserver { newVideo: VideoItem ->
                video = newVideo
                // Storing the edited item under the same key onCreate reads means a recreated
                // fragment shows the new name and note, not the original item.
                requireArguments().putParcelable("a", newVideo)
                val addNoteDialogFragment =
                    childFragmentManager.findFragmentByTag("AddNoteDialogFragment") as? DialogFragment
                addNoteDialogFragment?.dismiss()
                updateFileName()
            }
        )
    }

    override fun onStart() {
        super.onStart()
        val uri = video.uri
        val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(requireContext(), "screenrecorder_video"))
            .createMediaSource(MediaItem.fromUri(uri))
        player = SimpleExoPlayer.Builder(requireContext()).build()
            .apply {
                playWhenReady = this@VideoPlayerFragment.playWhenReady
                // Passing false to setMediaSource keeps the position set by seekTo. For example, a
                // stop at window 0 and 12000 ms resumes at 12000 ms on the next start.
                seekTo(windowIndex, playbackPosition)
                setMediaSource(mediaSource, false)
                prepare()
            }
        binding.videoView.player = player
    }

    override fun onStop() {
        super.onStop()
        // State is read before release, because the released player is dropped and later starts
        // build a new one from these fields.
        player?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            windowIndex = it.currentWindowIndex
            it.release()
        }
        player = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DualPlayerBinding {
        return DualPlayerBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            playWhenReady = savedInstanceState.getBoolean("a")
            windowIndex = savedInstanceState.getInt("b")
            playbackPosition = savedInstanceState.getLong("c")
        }
        // Precondition: the arguments must hold a VideoItem under "a"; the cast throws otherwise.
        video = requireArguments().get("a") as VideoItem
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys must match the ones read back in onCreate.
        outState.putBoolean("a", playWhenReady)
        outState.putInt("b", windowIndex)
        outState.putLong("c", playbackPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateFileName()
    }

    override fun initObservers() {
        val view = requireView()
        view.findViewById<View>(R.id.iv_back)!!.setOnClickListener(this)
        view.findViewById<View>(R.id.iv_note)!!.setOnClickListener(this)
        view.findViewById<View>(R.id.iv_edit)!!.setOnClickListener(this)
        view.findViewById<View>(R.id.iv_share)!!.setOnClickListener(this)
        view.findViewById<View>(R.id.iv_more)!!.setOnClickListener(this)
    }

    fun updateFileName() {
        // Needs a created view; it is called from onViewCreated and from the result observer.
        requireView().findViewById<TextView>(R.id.tv_file_name)!!.text = video.name
    }

    /**
     * Built on the first "more" tap, anchored to that button, and reused afterwards.
     */
    private val popupMenu: PopupMenu by lazy(LazyThreadSafetyMode.NONE) {
        val anchor = requireView().findViewById<View>(R.id.iv_more)
        val popupMenu = PopupMenu(requireContext(), anchor)
        popupMenu.menu.apply {
            add(getString(R.string.open_with))
        }
        popupMenu.setOnMenuItemClickListener(
            VideoMenuItemClickListener(
                this
            )
        )
        popupMenu
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                // The isResumed checks ignore taps that arrive while the fragment is not resumed.
                if (isResumed) {
                    requireActivity().onBackPressed()
                }
            }
            R.id.iv_share -> {
                // Playback is paused before handing the video to another app.
                player?.playWhenReady = false
                VideoUtils.shareVideo(requireContext(), video)
            }
            R.id.iv_edit -> {
                if (isResumed) {
                    player?.playWhenReady = false
                    // Both edit modes share one tag, so the result observer dismisses whichever
                    // dialog is open.
                    EditNoteFragment.newInstance(
                        video,
                        EditType.NAME
                    ).show(childFragmentManager, "AddNoteDialogFragment")
                }
            }
            R.id.iv_note -> {
                if (isResumed) {
                    player?.playWhenReady = false
                    EditNoteFragment.newInstance(
                        video,
                        EditType.NOTE
                    ).show(childFragmentManager, "AddNoteDialogFragment")
                }
            }
            R.id.iv_more -> {
                popupMenu.show()
            }
        }
    }
}
