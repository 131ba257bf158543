// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: no ad ever loads on its own,
// so the stand-ins never call a listener method.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
