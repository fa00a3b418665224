// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a rewarded video that never
// loads, so show() shows nothing and nothing it guards is ever unlocked through it.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {

    public RewardedVideoAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
