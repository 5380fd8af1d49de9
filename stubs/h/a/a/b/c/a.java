// Stand-in for the R8 name of Hilt's ActivityComponentManager (e = generatedComponent) and its builder entry point.
package h.a.a.b.c;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class a extends ActivityComponentManager {
    public a(Activity activity) { super(activity); }

    public Object e() { return generatedComponent(); }

    public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder createActivityBuilder();

        default ActivityComponentBuilder activityComponentBuilder() { return createActivityBuilder(); }
    }
}
