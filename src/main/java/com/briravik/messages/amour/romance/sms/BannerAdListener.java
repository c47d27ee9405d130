/*
 * Ties the banner ad's outcome to the layout that holds it. The ad view calls these callbacks
 * after each load, and the listener only changes the layout's visibility. On failure it uses GONE,
 * so the empty strip takes no room. It never starts another load.
 */
package com.briravik.messages.amour.romance.sms;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the banner's layout once an ad has loaded and hides it when a load fails.
 */
final class BannerAdListener extends AdListener {

    final MainActivity activity;
    final LinearLayout layout;

    BannerAdListener(MainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        layout.setVisibility(View.GONE);
    }

}
