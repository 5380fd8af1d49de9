package app.core.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewBindingActivity;
import alnotro.hai.screenrecorder.ui.home.HomeActivity;

/**
 * Creates the component lazily with double-checked locking; the field is volatile so other threads
 * see it fully built.
 */
public abstract class ComponentActivityBase<B extends f.c0.a> extends ViewBindingActivity<B>
implements h.a.b.b_2<Object>
{

    public volatile h.a.a.b.c.a component;
    public final Object lock;


    public ComponentActivityBase() {
        lock = new Object();
    }

    @Override
    public final Object e() {
        if (this.component == null) {
            synchronized(this.lock) {
                if (this.component == null) {
                    this.component = new h.a.a.b.c.a(this);
                }
            }
        }
        return this.component.e();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HomeActivityInjector)this.e()).injectHomeActivity((HomeActivity)this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers the injected factory and falls back to the default when it returns null.
        ViewModelProvider.Factory factory = g.c.b.e.a.Y(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
