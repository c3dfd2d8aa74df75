// Stand-in for the ad SDK's MobileAds: initialising it does nothing and contacts no server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
