/*
 * Loads a Facebook Audience Network native ad and, once it arrives, fills the native ad layout
 * through FramesAdapter.fillData and puts it into the given container. The four public size
 * methods each forward their arguments unchanged to loadNativeAd. The listener keeps the activity
 * and the container, and adds the view only if the activity is not finishing when the ad arrives.
 */
package coffee.photo.frame.mug.photo.editor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import coffee.photo.frame.mug.photo.editor.ui.adapter.FramesAdapter;
import coffee.util.DebugLog;

/**
 * Native ads put into a container once loaded. Every size uses the one native-ad layout; the
 * container gives it its height. Nothing is shown when the ad fails to load.
 */
public class Facebook_Custom_Ad {

    private static final String TAG = "Facebook_Custom_Ad";

    public static void load_facebook_native_ad_50dp(Activity activity, String placementId, LinearLayout container) {
        loadNativeAd(activity, placementId, container);
    }

    public static void load_facebook_native_ad_100dp(Activity activity, String placementId, LinearLayout container) {
        loadNativeAd(activity, placementId, container);
    }

    public static void load_facebook_native_ad_200dp(Activity activity, String placementId, LinearLayout container) {
        loadNativeAd(activity, placementId, container);
    }

    public static void load_facebook_native_ad_300dp(Activity activity, String placementId, LinearLayout container) {
        loadNativeAd(activity, placementId, container);
    }

    private static void loadNativeAd(final Activity activity, String placementId, final LinearLayout container) {
        // A null activity or container makes the call a no-op, with no request sent.
        if (activity == null || container == null) {
            return;
        }
        // Final, so the listener can pass this same ad to fillData when it loads.
        final NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The ad can arrive after the screen has started closing; in that case nothing is
                // inflated.
                if (activity.isFinishing()) {
                    return;
                }
                // Inflated with no parent, so the container's layout rules apply when it is added.
                LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.facebook_custom_advanced_layout_300dp, null);
                FramesAdapter.fillData(activity, nativeAd, adView);
                // Clears whatever the container already holds, so a second load replaces the first
                // ad instead of stacking below it.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Failures are only logged; the container keeps whatever it held before.
                DebugLog.debugTagged(TAG, "Native ad failed: " + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
}
