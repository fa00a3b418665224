/*
 * The ad object is created in the constructor and is shown only once it reports loaded. Showing it
 * with a listener stores that listener in a public field, which ForwardingAdListener reads on
 * every callback. The forwarder passes each callback on to that listener when one is set, then
 * logs the placement key and the activity class name. onDestroy releases the ad, while onPause and
 * onResume only log.
 */
package coffee.photo.frame.mug.photo.editor;

import android.app.Activity;

import coffee.util.DebugLog;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Wraps a RewardedVideoAd, built for the activity and placement key given to the constructor, and
 * forwards its callbacks to an optional MyRewardedVideoAdListener.
 */
public class CustomRewardedVideoAd {

    private RewardedVideoAd rewardedVideoAd;

    public MyRewardedVideoAdListener myRewardedVideoAdListener;

    /**
     * A separate one-method listener, held as a public field for callers to set.
     */
    public MyRewardedVideoAdListenerRewarded myRewardedVideoAdListenerRewarded;

    public RewardedVideoAd getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    /**
     * keyVideo and activity are kept so the forwarder's log lines can name the placement and the
     * host activity.
     */
    private String keyVideo;

    private Activity activity;

    public CustomRewardedVideoAd(Activity activity, String keyVideo) {
        this.activity = activity;
        this.keyVideo = keyVideo;
        // The ad object is created here, but this constructor does not start loading it.
        rewardedVideoAd = new RewardedVideoAd(activity, keyVideo);
    }

    /**
     * Delegates to the wrapped ad and is true only once its load has completed.
     */
    public boolean isLoaded(){
        return getRewardedVideoAd().isAdLoaded();
    }

    public interface MyRewardedVideoAdListener {
        void onRewardedVideoAdLoaded();
        void onRewardedVideoAdOpened();
        void onRewardedVideoStarted();
        void onRewardedVideoAdClosed();
        void onRewardedVideoAdLeftApplication();
        void onRewardedVideoAdFailedToLoad();
        void onRewarded();

    }

    public interface MyRewardedVideoAdListenerRewarded {
        void onRewarded();

    }

    /**
     * Releases the wrapped ad. getRewardedVideoAd still returns that same destroyed instance
     * afterwards.
     */
    public void onDestroy() {
        rewardedVideoAd.destroy();
    }

    public void onPause() {
        DebugLog.error("rewardedVideoAd onPause");
    }

    public void onResume() {
        DebugLog.error("rewardedVideoAd onResume");
    }

    /**
     * Declared abstract, so a subclass supplies any listener methods not defined here and must set
     * owner. owner is dereferenced in every callback, so it has to be set before the ad reports
     * anything.
     */
    abstract class ForwardingAdListener  implements  RewardedVideoAdListener{

        CustomRewardedVideoAd owner;

        public void onRewardedVideoAdClosed() {
            if (owner.myRewardedVideoAdListener != null) {
                owner.myRewardedVideoAdListener.onRewardedVideoAdClosed();
            }

            DebugLog.error("onRewardedVideoAdClosed keyVideo = " + owner.keyVideo + " activity = " + owner.activity.getLocalClassName());
        }

        /**
         * The error code i is dropped, so the outer listener learns only that loading failed.
         */
        public void onRewardedVideoAdFailedToLoad(int i) {
            if (owner.myRewardedVideoAdListener != null) {
                owner.myRewardedVideoAdListener.onRewardedVideoAdFailedToLoad();
            }
            DebugLog.error("onRewardedVideoAdFailedToLoad keyVideo = " + owner.keyVideo + " activity = " + owner.activity.getLocalClassName());
        }

        public void onRewardedVideoAdLeftApplication() {
            if (owner.myRewardedVideoAdListener != null) {
                owner.myRewardedVideoAdListener.onRewardedVideoAdLeftApplication();
            }
            DebugLog.error("onRewardedVideoAdLeftApplication keyVideo = " + owner.keyVideo + " activity = " + owner.activity.getLocalClassName());
        }

        public void onRewardedVideoAdLoaded() {
            if (owner.myRewardedVideoAdListener != null) {
                owner.myRewardedVideoAdListener.onRewardedVideoAdLoaded();
            }
            DebugLog.error("onRewardedVideoAdLoaded keyVideo = " + owner.keyVideo + " activity = " + owner.activity.getLocalClassName());
        }

        public void onRewardedVideoAdOpened() {
            if (owner.myRewardedVideoAdListener != null) {
                owner.myRewardedVideoAdListener.onRewardedVideoAdOpened();
            }

            DebugLog.error("onRewardedVideoAdOpened keyVideo = " + owner.keyVideo + " activity = " + owner.activity.getLocalClassName());
        }


        public void onRewardedVideoStarted() {

            if (owner.myRewardedVideoAdListener != null) {
                owner.myRewardedVideoAdListener.onRewardedVideoStarted();
            }
            DebugLog.error("onRewardedVideoStarted keyVideo = " + owner.keyVideo + " activity = " + owner.activity.getLocalClassName());
        }
    }

    /**
     * Does nothing when the ad has not loaded, and no callback fires in that case.
     */
    public void showRewardedVideo() {
        if (rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.show();
        }
    }

    /**
     * The listener is stored only when the ad is loaded. Otherwise the previous listener stays in
     * place and nothing is shown.
     */
    public void showRewardedVideo(MyRewardedVideoAdListener myRewardedVideoAdListener) {
        if (rewardedVideoAd.isAdLoaded()) {
            this.myRewardedVideoAdListener = myRewardedVideoAdListener;
            rewardedVideoAd.show();
        }
    }
}
