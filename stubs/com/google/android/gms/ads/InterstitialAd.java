// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a load request and the
// listener are kept, but no ad ever fills on its own, so isLoaded() stays false until a test sets
// it; show() uses up a loaded ad, as an interstitial is shown once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdRequest request;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here, while the SDK's loadAd throws IllegalStateException when no ad unit
     * id was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
