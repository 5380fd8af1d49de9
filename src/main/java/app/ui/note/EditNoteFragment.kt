/*
 * Shows a dialog that edits either the name or the notes of one VideoItem, depending on the
 * EditType in its arguments. newInstance puts the video and type into the arguments, and the lazy
 * properties read them back on first use. onViewCreated sets the title, hint and starting text for
 * that type. The done button and the keyboard's done or go action both send a trimmed copy to the
 * parent's view model, then dismiss the dialog. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.ui.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.model.VideoItem
import app.model.copy
import app.ui.binding.InputFormBinding
import alnotro.hai.screenrecorder.R
import alnotro.hai.screenrecorder.ui.player.VideoPlayerViewModel

class EditNoteFragment : BaseDialogFragment() {

    private var binding: InputFormBinding? = null
    /**
     * The view model is scoped to the parent fragment, so updates reach the screen that opened
     * this dialog. This dialog must be shown as a child fragment, or requireParentFragment throws.
     */
    val viewModel by viewModels<VideoPlayerViewModel>({
        requireParentFragment()
    }) { requireParentFragment().defaultViewModelProviderFactory }

    private val video by lazy(LazyThreadSafetyMode.NONE) { requireArguments().get(KEY_VIDEO_ARGS) as VideoItem }
    private val editType by lazy(LazyThreadSafetyMode.NONE) { requireArguments().get(KEY_TYPE_EDIT) as EditType }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InputFormBinding.inflate(inflater)
        // With ADJUST_RESIZE, the dialog window shrinks to sit above the keyboard instead of being
        // covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested on every resume, so the input is ready each time the dialog comes
        // back.
        binding!!.input.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.ivCancel.setOnClickListener { dismiss() }
        binding!!.ivDone.setOnClickListener {
            viewModel.updateVideo(buildEditedVideo())
            dismiss()
        }
        // Returning true consumes the done or go action, while other actions fall through to
        // default handling.
        binding!!.input.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO -> {
                    viewModel.updateVideo(buildEditedVideo())
                    dismiss()
                    true
                }
                else -> false
            }
        }
        when (editType) {
            EditType.NAME -> {
                binding!!.tvTitle.setText(getString(R.string.edit_name))
                binding!!.input.hint = getString(R.string.input_name)
                binding!!.input.setText(video.name)
            }
            EditType.NOTE -> {
                binding!!.tvTitle.setText(getString(R.string.add_notes))
                binding!!.input.hint = getString(R.string.input_your_notes)
                binding!!.input.setText(video.notes)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only the field that matches editType changes. An input of only spaces becomes an empty
     * string after trim.
     */
    fun buildEditedVideo(): VideoItem {
        return when (editType) {
            EditType.NAME -> video.copy(name = binding!!.input.text.toString().trim())
            EditType.NOTE -> video.copy(notes = binding!!.input.text.toString().trim())
        }
    }

    companion object {
        private const val KEY_VIDEO_ARGS = "a"
        private const val KEY_TYPE_EDIT = "b"

        fun newInstance(video: VideoItem, type: EditType): EditNoteFragment {
            return EditNoteFragment().apply {
                arguments = bundleOf(
                    KEY_VIDEO_ARGS to video,
                    KEY_TYPE_EDIT to type
                )
            }
        }
    }
}
