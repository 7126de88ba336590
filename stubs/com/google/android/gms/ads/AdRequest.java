// Stand-in for the Google Mobile Ads SDK's AdRequest. Ads are a service that is not rebuilt here:
// a request carries nothing and nothing goes over the network.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
