// Stand-in for the mobile ads SDK's InterstitialAd: a plain placeholder dialog, no network.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Loads at once; the SDK loads asynchronously.
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the placeholder; dismissing it closes the ad, which is then no longer loaded. */
    public void show() {
        loaded = false;
        // A dialog here; the SDK shows its ad in an activity.
        new AlertDialog.Builder(context)
                .setMessage("Publicité")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> adListener.onAdClosed())
                .show();
        adListener.onAdOpened();
    }
}
