/*
 * Shows a bottom sheet with a title and a list of options read from its arguments, and reports the
 * chosen option or a cancel to a listener. newInstance packs the title and options into the
 * arguments. onCreateView inflates the layout, then onViewCreated binds the RecyclerView and fills
 * the adapter's list. Tapping a row reports that option and dismisses the sheet. The listener is
 * the parent fragment when it implements the interface, otherwise the host activity.
 */
package app.model2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import alnotro.hai.screenrecorder.R

class BottomOptionSheet : BottomSheetDialogFragment() {


    /**
     * The listener is looked up on each click, so it resolves to whichever parent fragment or
     * activity currently hosts the sheet.
     */
    private val adapter = OptionAdapter {
        getListener().onOptionSelected(it)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.apply {
            layoutManager = context.vertical()
            adapter = this@BottomOptionSheet.adapter
        }
        val title = requireArguments().getString(ARGUMENT_TITLE)
        view.findViewById<TextView>(R.id.tv_title)!!.text = title
        val options: List<BottomOption> =
                requireArguments().getParcelableArrayList<BottomOption>(ARGUMENT_OPTIONS) ?: emptyList()
        // If the options are missing or empty, the sheet closes at once instead of showing only a
        // title.
        if (options.isNotEmpty()) {
            adapter.options.clear()
            adapter.options.addAll(options)
            adapter.notifyDataSetChanged()
        } else {
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        getListener().onCancel()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.core_fragment_bottom_option_sheet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The parent fragment wins over the activity; if neither implements the interface, this throws
     * a ClassCastException.
     */
    fun getListener(): BottomOptionListener {
        val parentFragment = parentFragment
        if (parentFragment is BottomOptionListener) {
            return parentFragment
        }
        if (activity !is BottomOptionListener) {
            throw ClassCastException("Must implements BottomOptionSelectListener")
        }
        return activity as BottomOptionListener
    }


    companion object {


        private const val defaultIndex = 0
        private const val ARGUMENT_OPTIONS = "a"
        private const val ARGUMENT_TITLE = "b"

        @JvmStatic
        fun newInstance(title: String, list: List<BottomOption>) =
                BottomOptionSheet().apply {
                    arguments = Bundle().apply {
                        // The cast needs the caller to pass an ArrayList; any other List type
                        // fails here.
                        putParcelableArrayList(ARGUMENT_OPTIONS, list as ArrayList<BottomOption>)
                        putString(ARGUMENT_TITLE, title)
                    }
                }

    }
}
