// Stand-in for the R8 name of Hilt's DefaultViewModelFactories.ActivityEntryPoint.
package h.a.a.b.b;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface a extends DefaultViewModelFactories.ActivityEntryPoint {
    Set<ViewModelProvider.Factory> getViewModelFactories();

    default Set<ViewModelProvider.Factory> getActivityViewModelFactory() { return getViewModelFactories(); }
}
