// Stand-in for an R8-merged bag of static methods: Hilt helpers, the app's dispatcher provider and small app helpers.
package g.c.b.e;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import util.ext.ViewExtensions;

public final class a {
    public static void N(boolean expression, String message) { Preconditions.checkState(expression, message); }

    public static ViewModelProvider.Factory Y(ComponentActivity activity) { return DefaultViewModelFactories.getActivityFactory(activity); }

    public static ViewModelProvider.Factory g0(Fragment fragment) { return DefaultViewModelFactories.getFragmentFactory(fragment); }

    public static Context s0(ApplicationContextModule module) { return ApplicationContextModule_ProvideContextFactory.provideContext(module); }

    /** The app's dispatcher for database and file work. */
    public static CoroutineDispatcher t0() { return Dispatchers.getIO(); }

    /** A colour of the holder's context. */
    public static int O(RecyclerView.ViewHolder holder, int colorRes) { return ContextCompat.getColor(holder.itemView.getContext(), colorRes); }

    /** Whether a new job may start: none yet, or the last one is over. */
    public static boolean l0(Job job) { return job == null || !job.isActive(); }

    public static void j0(RecyclerView recyclerView, Context context) { ViewExtensions.configRecyclerView(recyclerView, context); }
}
