/*
 * Keeps an interstitial ready: each time a shown ad is closed, the listener asks the activity to
 * load another, so the next show finds one loaded.
 */
package com.briravik.messages.amour.romance.sms;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the shown one is closed.
 */
final class InterstitialAdListener extends AdListener {

    final MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }

}
