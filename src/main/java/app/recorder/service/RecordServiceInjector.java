/*
 * Injection entry point; RecordServiceBase casts its generated component to this type.
 */
package app.recorder.service;

import alnotro.hai.screenrecorder.recorder.RecordService;

public interface RecordServiceInjector {
    void injectRecordService(RecordService recordService);
}
