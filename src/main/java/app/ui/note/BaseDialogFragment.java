/*
 * Bottom-sheet dialog base that builds its fragment component lazily, wraps the attach context and
 * the layout inflater in a component-aware wrapper, and injects the fragment on its first attach.
 * Both onAttach overloads lead to injectIfNeeded, which sets componentContext and runs the
 * injector once. getContext returns that wrapper, so it returns null before the first attach. The
 * Activity overload also checks that a repeat attach uses the same activity.
 */
package app.ui.note;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    @Override
    public final Object generatedComponent() {
        // The second null check, made under the lock, means at most one manager is made per
        // fragment even when two threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment-scoped wrapper as their context.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Wraps the context and injects the fragment only on the first attach
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // This calls super because the getContext override returns componentContext, which is
            // still null at this point.
            Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            ((EditNoteFragmentInjector) generatedComponent())
                    .injectFragment((EditNoteFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when DefaultViewModelFactories returns null.
        return (baseFactory != null ? baseFactory : super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails only when an earlier attach set the wrapper and the new activity differs from the
        // one it wraps.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
