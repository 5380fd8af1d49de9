package app.core;

import h.a.b.a;

import app.delete.DeleteInjector;
import app.recorder.service.RecordServiceInjector;
import app.recorder.service.RecordToolServiceInjector;

/**
 * Service-level component base with injection entry points for the delete, record and record-tool
 * services.
 */
public abstract class ServiceComponentBase implements a, DeleteInjector,
        RecordServiceInjector,
        RecordToolServiceInjector
{

}
