// Part of the stand-in for the Facebook Audience Network SDK (com.facebook.ads): the loading
// shared by its ads, which never fill. loadAd() answers onError on the main thread and
// isAdLoaded() stays false.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class UnfilledAd<L extends AdListener> implements Ad {

    private L adListener;

    public void setAdListener(L adListener) {
        this.adListener = adListener;
    }

    /**
     * The listener is read when the answer is delivered, so one set right after this call still
     * receives it.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(UnfilledAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }
}
