// Stand-in for the R8 name of androidx.hilt.lifecycle.ViewModelAssistedFactory (a = create).
package f.o.a;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface b_2<T extends ViewModel> extends ViewModelAssistedFactory<T> {
    ViewModel a(SavedStateHandle handle);

    @SuppressWarnings("unchecked")
    default T create(SavedStateHandle handle) { return (T) a(handle); }
}
