package util.ext;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Set-up shared by the video lists.
 */
public final class ViewExtensions {
    /** Lays the list out vertically. */
    public static void configRecyclerView(RecyclerView recyclerView, Context context) {
        // Creates a new manager on every call, replacing any already set. LinearLayoutManager
        // defaults to vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
