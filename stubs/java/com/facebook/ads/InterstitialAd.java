// Stand-in for com.facebook.ads.InterstitialAd (Facebook Audience Network): never fills. loadAd()
// answers onError on the main thread, isAdLoaded() stays false, show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends UnfilledAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
    }

    public boolean show() {
        return false;
    }

    /** Drops the listener; a destroyed ad answers nothing more. */
    public void destroy() {
        setAdListener(null);
    }
}
