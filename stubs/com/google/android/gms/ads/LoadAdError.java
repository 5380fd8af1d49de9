// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.LoadAdError (the error every load gets here: no network).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noNetwork() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network Error", "com.google.android.gms.ads");
    }
}
