// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.MobileAds (no ad service here: initialization completes with no adapters).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            // Calls back at once with no adapters, where the real SDK calls back later with its
            // adapters' status.
            listener.onInitializationComplete(new InitializationStatus() {
                @Override
                public Map<String, AdapterStatus> getAdapterStatusMap() {
                    return Collections.emptyMap();
                }
            });
        }
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
