/*
 * Hilt base for RecordService that builds its service component lazily and injects the service in
 * onCreate before the lifecycle base runs.
 */
package app.recorder.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import alnotro.hai.screenrecorder.recorder.RecordService;

public abstract class RecordServiceBase extends LifecycleService implements GeneratedComponentManager<Object> {

    public volatile ServiceComponentManager component;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates a single ServiceComponentManager
        // even when threads race.
        if (this.component == null) {
            synchronized (lock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }

        return this.component.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((RecordServiceInjector) generatedComponent()).injectRecordService((RecordService) this);
        // Injection happens before super.onCreate so fields are set before lifecycle setup; the
        // cast fails unless this is a RecordService.
        super.onCreate();
    }

}
