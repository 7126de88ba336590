// Stand-in for the Google Mobile Ads SDK's banner AdView. Ads are a service that is not rebuilt
// here: an empty view for the layouts whose loadAd only logs the view's id, so a run can see it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "Banner loaded: " + getResources().getResourceEntryName(getId()));
    }
}
