package app.modules.utils;

import android.content.Context;

import app.model.VideoItem;
import app.recorder.service.RecordAction;

/**
 * Helpers for the record and favorites screens.
 */
public final class VideoUtils {
    public static void share(Context context, VideoItem video) {
        app.util.VideoUtils.shareVideo(context, video);
    }

    /** A recording session is under way: started, resumed or paused. */
    public static boolean isRecording(RecordAction action) {
        return app.util.VideoUtils.isRecording(action);
    }

    /** The recorder is capturing now: started or resumed. */
    public static boolean isActive(RecordAction action) {
        return app.common.VideoUtils.isRecordingNow(action);
    }

    public static String formatDuration(long millis) {
        return app.util.VideoUtils.formatDuration(millis);
    }
}
