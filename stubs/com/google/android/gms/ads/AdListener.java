// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: no ad ever loads, so no
// listener method is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
