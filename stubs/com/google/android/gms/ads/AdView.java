// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: an empty banner slot that a
// layout can hold; a load request is kept but never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, while the Mobile Ads SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
