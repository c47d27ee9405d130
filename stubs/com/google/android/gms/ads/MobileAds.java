// Stand-in for the mobile ads SDK's MobileAds: no network and no real ads, so there is nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Empty; the SDK initializes.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
