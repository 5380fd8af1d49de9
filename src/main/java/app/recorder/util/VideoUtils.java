package app.recorder.util;

import androidx.fragment.app.Fragment;

import alnotro.hai.screenrecorder.MainApplication;
import app.core.NetworkStateViewModel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Helpers for the ad-showing bases and the result screen.
 */
public final class VideoUtils {
    /** The application's network state. */
    public static NetworkStateViewModel J(Fragment fragment) {
        return ((MainApplication) fragment.requireActivity().getApplication()).getViewModel();
    }

    public static <T> Lazy<T> E(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return app.util.VideoUtils.createLazy(mode, initializer);
    }

    public static Job D(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, int mask, Object marker) {
        return app.util.VideoUtils.launch(scope, context, start, block, mask, marker);
    }
}
