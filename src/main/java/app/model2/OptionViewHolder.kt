package app.model2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OptionViewHolder(view: View, selected: (BottomOption) -> Unit) :
        RecyclerView.ViewHolder(view) {
    /**
     * Reports the option stored in the item view's tag when the item is clicked.
     */
    init {
        // Reads the tag at click time, so a recycled view reports the option it was last bound to.
        view.setOnClickListener {
            selected(itemView.tag as BottomOption)
        }
    }
}
