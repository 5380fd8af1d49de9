package app.common;

import app.recorder.service.RecordAction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Recorder-state predicates and the Kotlin collection and lazy helpers the home and select screens use.
 */
public final class VideoUtils {
    /** A recording session is under way: started, resumed or paused. */
    public static boolean isActive(RecordAction action) {
        return app.util.VideoUtils.isRecording(action);
    }

    /** The recorder is capturing now: started or resumed. */
    public static boolean isRecordingNow(RecordAction action) {
        return action == RecordAction.START || action == RecordAction.RESUME;
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return app.util.VideoUtils.createLazy(mode, initializer);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
