// Stand-in for the R8 name of Hilt's FragmentComponentManager (e = generatedComponent, b = findActivity) and its builder entry point.
package h.a.a.b.c;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class e_2 extends FragmentComponentManager {
    public e_2(Fragment fragment) { super(fragment); }

    public Object e() { return generatedComponent(); }

    public static Context b(Context context) { return FragmentComponentManager.findActivity(context); }

    public interface a extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder createFragmentBuilder();

        default FragmentComponentBuilder fragmentComponentBuilder() { return createFragmentBuilder(); }
    }
}
