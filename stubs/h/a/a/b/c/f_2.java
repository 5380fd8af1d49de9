// Stand-in for the R8 name of Hilt's ServiceComponentManager (final there, so held) and its builder entry point.
package h.a.a.b.c;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public final class f_2 {
    private final ServiceComponentManager manager;

    public f_2(Service service) { this.manager = new ServiceComponentManager(service); }

    public Object e() { return manager.generatedComponent(); }

    public interface a extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        ServiceComponentBuilder createServiceBuilder();

        default ServiceComponentBuilder serviceComponentBuilder() { return createServiceBuilder(); }
    }
}
