// Stand-in for the Google Mobile Ads SDK's MobileAds. Ads are a service that is not rebuilt here:
// initialising only logs the app id, so a run can see it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        Log.i("Ads", "MobileAds initialized: " + appId);
    }
}
