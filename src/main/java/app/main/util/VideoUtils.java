package app.main.util;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The lazy helper the split-install controller uses.
 */
public final class VideoUtils {
    /** kotlin.lazy(initializer): synchronized, computed on first getValue. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return app.util.VideoUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
