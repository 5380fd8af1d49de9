package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.LiveData;

import f.i.c.a;
import f.r.d0;
import f.r.o0;

/**
 * Exposes a read-only online flag; the starting value is read once in the constructor and later
 * changes arrive only through setOnline.
 */
public final class NetworkStateViewModel extends o0 {
    public final d0<Boolean> mutableIsOnline = new d0<>();
    public final LiveData<Boolean> isOnline;

    public final void setOnline(boolean value) {
        // Posts the value, so it may be called from a background thread and is delivered later on
        // the main thread.
        this.mutableIsOnline.k(value);
    }

    public NetworkStateViewModel(Context context) {
        super();
        j.s.b.j_2.e(context, "context");
        this.isOnline = this.mutableIsOnline;
        j.s.b.j_2.e(context, "context");
        Object compat = a.a;
        Object service = context.getSystemService(ConnectivityManager.class);
        // Fails fast if the device returns no connectivity service.
        j.s.b.j_2.c(service);
        ConnectivityManager cm = (ConnectivityManager) service;
        // With no active network, capabilities is null and the flag starts false.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // online over cellular, wifi or ethernet
        ((d0) this.isOnline).j(capabilities != null && (capabilities.hasTransport(0) || capabilities.hasTransport(1) || capabilities.hasTransport(3)));
    }
}
