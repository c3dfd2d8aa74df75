// Stand-in for the ad SDK's AdView, which no registry here serves. It is a plain empty view that
// layouts can hold; loadAd fetches and shows nothing, so no network is used.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    /**
     * Unlike the SDK's AdView, this stub does not read the ad size or ad unit attributes.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
