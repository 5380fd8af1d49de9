/*
 * Shows each option as a row with its icon at the start and its title as text. Each row is
 * inflated as a TextView.
 */
package app.model2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import alnotro.hai.screenrecorder.R

class OptionAdapter(
        private val selected: (BottomOption) -> Unit
) : RecyclerView.Adapter<OptionViewHolder>() {

    val options: MutableList<BottomOption> = mutableListOf()

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = options[position]
        // The view holder's click listener reads the option back from this tag, so the tag must be
        // set on every bind.
        holder.itemView.tag = item
        val textView = holder.itemView as TextView
        textView.run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
            text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return parent.inflate(R.layout.core_item_option).let {
            OptionViewHolder(it, selected)
        }
    }
}
