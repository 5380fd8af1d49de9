package app.core;

import dagger.hilt.internal.GeneratedComponent;

import tile.TileServiceInjector;
import app.recorder.service.RecordServiceInjector;
import app.recorder.service.RecordToolServiceInjector;

/**
 * Service-level component base with injection entry points for the tile, record and record-tool
 * services.
 */
public abstract class ServiceComponentBase implements GeneratedComponent, TileServiceInjector, dagger.hilt.android.components.ServiceComponent,
        RecordServiceInjector,
        RecordToolServiceInjector
{

}
