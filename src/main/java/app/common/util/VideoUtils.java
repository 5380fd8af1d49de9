package app.common.util;

import app.recorder.service.RecordAction;

/**
 * Recorder-state predicate for the quick-settings tile.
 */
public final class VideoUtils {
    /** A recording session is under way: started, resumed or paused. */
    public static boolean isStarted(RecordAction action) {
        return app.util.VideoUtils.isRecording(action);
    }
}
