/*
 * Recording commands sent to RecordService and states observed by the recording tool.
 */
package app.recorder.service;

public enum RecordAction {
    NONE,
    START,
    RESUME,
    PAUSE,
    STOP,
    CANCEL
}
