package util;

import kotlin.ResultKt;

/**
 * kotlin.Result helpers and the duration text for the player menu and the video list.
 */
public final class VideoUtils {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static String formatDuration(long millis) {
        return app.util.VideoUtils.formatDuration(millis);
    }
}
