package app.core;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import alnotro.hai.screenrecorder.MainApplication;

/**
 * Builds the application component and injects the application before the framework's own onCreate
 * runs.
 */
public abstract class ComponentApplication extends Application implements h.a.b.b_2<Object> {
    public final h.a.a.b.c.c componentManager = new h.a.a.b.c.c(new h.a.a.b.c.d_2() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(ComponentApplication.this), null);
        }
    });

    @Override
    public final Object e() {
        return this.componentManager.e();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) this.e()).inject((MainApplication) this);
        // Injection comes first so fields are ready for any work done in the superclass onCreate.
        super.onCreate();
    }
}
