// Stand-in for an R8-merged bag of static Kotlin extensions (fragment-ktx, navigation, lifecycle-ktx, core-ktx).
package f.i.b;

import android.net.Uri;

import androidx.core.net.UriKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 {
    /** createViewModelLazy */
    public static <VM extends ViewModel> j.d_2<VM> j(Fragment fragment, KClass<VM> viewModelClass,
            Function0<ViewModelStore> storeProducer, Function0<ViewModelProvider.Factory> factoryProducer) {
        return j.d_2.of(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer));
    }

    /** findNavController */
    public static NavController l(Fragment fragment) { return NavHostFragment.findNavController(fragment); }

    /** viewModelScope */
    public static CoroutineScope s(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    /** Uri.toFile */
    public static File G(Uri uri) { return UriKt.toFile(uri); }
}
