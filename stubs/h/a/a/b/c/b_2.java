// Stand-in for the R8 name of Hilt's ActivityRetainedComponentManager, holding its builder entry point.
package h.a.a.b.c;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;

public final class b_2 {
    public interface c extends HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder createActivityRetainedBuilder();

        default ActivityRetainedComponentBuilder retainedComponentBuilder() { return createActivityRetainedBuilder(); }
    }
}
