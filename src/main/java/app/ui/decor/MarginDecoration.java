/*
 * Item decoration that gives every item the same large margin on top, left and right, and a bottom
 * margin only to the last item. The gap between two items is therefore one margin, and the list
 * ends with one margin of space below it.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import alnotro.hai.screenrecorder.R;

import kotlin.jvm.internal.Intrinsics;

public final class MarginDecoration extends RecyclerView.ItemDecoration {

    public final int margin;

    public MarginDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Read once in pixels at construction, so the value stays fixed for this decoration's
        // lifetime.
        this.margin = context.getResources().getDimensionPixelSize(R.dimen.margin_large);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        // The position is NO_POSITION when the view has no holder.
        int position = holder != null ? holder.getAdapterPosition() : RecyclerView.NO_POSITION;
        int margin = this.margin;
        rect.top = margin;
        rect.left = margin;
        rect.right = margin;
        // Positions start at 0, so the 1-based number is compared with the count: with 5 items,
        // position 4 gives 5 and gets a bottom margin.
        int itemNumber = position + 1;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Throws if the RecyclerView has no adapter attached when offsets are measured.
        Intrinsics.checkNotNull(adapter);
        Intrinsics.checkNotNullExpressionValue(adapter, "parent.adapter!!");
        // only the last item gets a bottom margin
        if (itemNumber == adapter.getItemCount()) {
            rect.bottom = margin;
        }
    }
}
