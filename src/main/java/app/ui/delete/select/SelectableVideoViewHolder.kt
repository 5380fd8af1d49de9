/*
 * A delete-list row where any tap on the row toggles its checkbox, copies the new state into the
 * shared id set, then reports the checked state.
 */
package app.ui.delete.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemVideoDeleteBinding

class SelectableVideoViewHolder(
    @JvmField val binding: ItemVideoDeleteBinding,
    private val onSelect: (Boolean) -> Unit,
    @JvmField val selectIdSet: MutableSet<Long>
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        binding.selectCheckBox.toggle()
        // Expects the clicked row's tag to be a Long; a null or other tag throws here.
        val id = v.tag as Long
        if (binding.selectCheckBox.isChecked) {
            selectIdSet.add(id)
        } else {
            selectIdSet.remove(id)
        }
        onSelect(binding.selectCheckBox.isChecked)
    }

}
