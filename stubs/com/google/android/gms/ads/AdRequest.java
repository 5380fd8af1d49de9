// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.AdRequest and its Builder (a plain request object).
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
