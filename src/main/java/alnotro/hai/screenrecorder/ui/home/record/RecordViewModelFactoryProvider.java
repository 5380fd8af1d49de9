/*
 * When invoked, returns the default ViewModelProvider.Factory of the owner fragment's host
 * activity, for the factory argument of RecordFragment's view-model lazies. Kind 0 serves
 * homeViewModel and kind 1 serves videoListViewModel. Both cases do identical work, so either
 * yields the activity's factory, and any other kind throws a NullPointerException. owner must be a
 * Fragment and must be attached when invoke runs, since requireActivity throws otherwise.
 */
package alnotro.hai.screenrecorder.ui.home.record;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final java.lang.Object owner;

    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0: {
                ComponentActivity activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 1: {
                ComponentActivity activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            default:
                throw null;
        }
    }

    /**
     * super(0) gives the Lambda an arity of zero, matching Function0, whose invoke takes no
     * arguments.
     */
    public RecordViewModelFactoryProvider(int kind, java.lang.Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

}
