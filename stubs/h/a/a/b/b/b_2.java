// Stand-in for the R8 name of Hilt's DefaultViewModelFactories.FragmentEntryPoint.
package h.a.a.b.b;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
    Set<ViewModelProvider.Factory> getFragmentViewModelFactories();

    default Set<ViewModelProvider.Factory> getFragmentViewModelFactory() { return getFragmentViewModelFactories(); }
}
