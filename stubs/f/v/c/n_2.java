// Stand-in for the R8 name of androidx.recyclerview.widget.DiffUtil (d_2 = ItemCallback: a = areContentsTheSame, b = areItemsTheSame).
package f.v.c;

import androidx.recyclerview.widget.DiffUtil;

public final class n_2 {
    public abstract static class d_2<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) { return a(oldItem, newItem); }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) { return b(oldItem, newItem); }
    }
}
