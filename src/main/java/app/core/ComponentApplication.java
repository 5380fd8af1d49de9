/*
 * Builds the application-level Hilt component lazily and injects the application before the rest
 * of its startup runs.
 */
package app.core;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import alnotro.hai.screenrecorder.MainApplication;

public abstract class ComponentApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier runs on the first generatedComponent call and builds the component around an
     * ApplicationContextModule that holds this application.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(ComponentApplication.this), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * Injection runs before Application.onCreate. The cast requires the concrete class to be
     * MainApplication or a subclass of it, or a ClassCastException is thrown.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) this.generatedComponent()).inject((MainApplication) this);
        super.onCreate();
    }
}
