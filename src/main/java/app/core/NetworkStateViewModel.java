/*
 * Exposes whether the device is online as LiveData, seeded once from the active network in the
 * constructor and changed afterwards only through setOnline.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> mutableIsOnline = new MutableLiveData<>();
    public final LiveData<Boolean> isOnline;

    /**
     * postValue lets callers on any thread update the state; the value is applied later on the
     * main thread.
     */
    public final void setOnline(boolean value) {
        this.mutableIsOnline.postValue(value);
    }

    /**
     * Must be built on the main thread, since the initial value is set with setValue.
     */
    public NetworkStateViewModel(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // isOnline is the same object as mutableIsOnline, only typed read-only.
        this.isOnline = this.mutableIsOnline;
        Intrinsics.checkNotNullParameter(context, "context");
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        // If the system returns no ConnectivityManager, this check throws rather than continuing.
        Intrinsics.checkNotNull(connectivityManager);
        // With no active network the capabilities are null and the initial value is false; a
        // network whose only transport is something else, such as Bluetooth, also gives false.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // online over cellular, wifi or ethernet
        ((MutableLiveData) this.isOnline).setValue(capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)));
    }
}
