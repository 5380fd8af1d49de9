/*
 * Injection entry point; RecordToolServiceBase casts its generated component to this type.
 */
package app.recorder.service;

import alnotro.hai.screenrecorder.recorder.RecordToolService;

public interface RecordToolServiceInjector {
    void injectRecordToolService(RecordToolService recordToolService);
}
