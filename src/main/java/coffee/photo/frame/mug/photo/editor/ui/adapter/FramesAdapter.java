/*
 * Binds a mixed list of FrameCategory entries and NativeAd objects from com.facebook.ads, and
 * getItemViewType tells them apart with instanceof. A frame row shows a remote image and a title,
 * and a click launches PhotoFrameActivity for result 106. An ad row hides its content and hands
 * off to showad. showad calls loadAd only when an ad's position is beyond lastAdPosition. Ads
 * reached again by scrolling back are drawn from the NativeAd already loaded. The static collage
 * fields keep the last clicked frame's collage settings for code outside the adapter.
 */
package coffee.photo.frame.mug.photo.editor.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.Model.FrameCategory;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoFrameActivity;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.Viewholder> {

    /**
     * Static, so every instance shares them. Each frame click overwrites them, and they stay null
     * until the first click.
     */
    public static String collage_num,collage_type;
    private static final int AD_TYPE = 1;
    private static final int CONTENT_TYPE = 0;
    /**
     * Highest position for which loadAd was called. Starting at -1 lets the first ad, at any
     * position of 0 or more, load.
     */
    int lastAdPosition = -1;
    /**
     * Each element must be a FrameCategory or a NativeAd. onBindViewHolder casts every
     * non-NativeAd to FrameCategory, so any other type throws ClassCastException.
     */
    List<Object> items;
    Activity activity;


    public FramesAdapter(Activity activity, List<Object> items) {
        this.activity = activity;
        this.items = items;
    }


    /**
     * Fills an inflated ad layout by view id, so the layout must contain every id looked up here,
     * or setText fails on a null view. Only the call-to-action and the icon are registered as
     * clickable, with the media view and icon views given to the ad.
     */
    public  static void fillData(final Activity activity, final NativeAd ad, LinearLayout layout) {
        AdIconView nativeAdIcon = (AdIconView) layout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) layout.findViewById(R.id.native_ad_title);
        TextView nativeAdSponsoredLabel = (TextView) layout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdMedia = (MediaView) layout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) layout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) layout.findViewById(R.id.native_ad_body);
        TextView nativeAdCallToAction = (TextView) layout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSponsoredLabel.setText(ad.getSponsoredTranslation());
        nativeAdCallToAction.setText(ad.getAdCallToAction());

        LinearLayout adChoicesContainer = (LinearLayout) layout.findViewById(R.id.ad_choices_container);
        // showad passes a freshly inflated layout on each call, so the AdChoicesView is added once
        // per layout.
        AdChoicesView adChoicesView = new AdChoicesView(activity, ad, true);
        adChoicesContainer.addView(adChoicesView);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);

        ad.registerViewForInteraction(layout, nativeAdMedia, nativeAdIcon, clickableViews);
    }



    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Checks only that an active network exists, not whether it is connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        assert cm != null;
        return cm.getActiveNetworkInfo() != null;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (items.get(position) instanceof NativeAd) ? AD_TYPE : CONTENT_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int position) {


        if (getItemViewType(position) == CONTENT_TYPE) {
            viewholder.adLayout.setVisibility(View.GONE);
            // Example: an image name "f1.png" loads from Constant.URL_IMAGE_FRAME followed by
            // "f1.png".
            Glide.with(activity).load(Constant.URL_IMAGE_FRAME + ((FrameCategory) items.get(position)).getImage()).into(viewholder.recyImage);
            viewholder.recyTitleText.setText(((FrameCategory) items.get(position)).getTitle());
            viewholder.recyImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The FrameCategory goes in as an extra, so it must be Serializable or
                    // Parcelable. The static collage fields are set before launch so the started
                    // activity can read them. Request code 106 identifies the result in this
                    // activity's onActivityResult.
                    Intent intent = new Intent(activity, PhotoFrameActivity.class);
                    intent.putExtra("frame", (FrameCategory) items.get(position));
                    intent.putExtra("folder", ((FrameCategory) items.get(position)).getFolder());
                    intent.putExtra("framenumber", ((FrameCategory) items.get(position)).getFrame_number());
                    collage_num = ((FrameCategory) items.get(position)).getCollage_num();
                    collage_type = ((FrameCategory) items.get(position)).getCollage_type();
                    activity.startActivityForResult(intent,106);
                }
            });
        } else {

            viewholder.adLayout.setVisibility(View.VISIBLE);
            viewholder.contentLayout.setVisibility(View.GONE);

            showad(activity, activity.getResources().getString(R.string.KEY_FACEBOOK_NATIVE), viewholder.adContainer, position, items, viewholder);
        }

    }


    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_recy_item, viewGroup, false);
        return new Viewholder(view);
    }


    /**
     * Each holder inflates both the frame subtree and the ad subtree, and every bind hides one of
     * them.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        private boolean isRewarded = false;

        ImageView recyImage,adLockIcon;
        TextView recyTitleText,adText;
        RelativeLayout contentLayout,adLayout;
        LinearLayout adContainer;

        public Viewholder(View view) {
            super(view);
            adLockIcon = (ImageView)view.findViewById(R.id.ads_lock);
            recyImage = (ImageView)view.findViewById(R.id.img_recy);
            recyTitleText = (TextView)view.findViewById(R.id.txt_recy);
            adText = (TextView)view.findViewById(R.id.txtad);
            contentLayout = (RelativeLayout)view.findViewById(R.id.relative_content);
            adLayout = (RelativeLayout)view.findViewById(R.id.relative_ad);
            adContainer = (LinearLayout)view.findViewById(R.id.linear_ad);

            recyTitleText.setTypeface(Typeface.createFromAsset(activity.getAssets(), AppConst.FONT));
            adText.setTypeface(Typeface.createFromAsset(activity.getAssets(), AppConst.FONT));
        }
    }

    /**
     * Renders the NativeAd stored at position into adContainer. It loads the ad only on its first
     * forward pass and otherwise draws from data that is already loaded.
     */
    public void showad(final Activity activity, String placementId, final LinearLayout adContainer, final int position, final List<Object> items, final Viewholder viewholder){
            final NativeAd nativeAd = (NativeAd) items.get(position);
            // The listener is replaced on every bind, so only the latest holder and position
            // receive the callbacks.
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    // The holder may show another row by now; that row's own bind fills it.
                    if (viewholder.getAdapterPosition() != position) {
                        return;
                    }
                    viewholder.adText.setVisibility(View.VISIBLE);
                        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.facebook_custom_advanced_layout_300dp, null);
                        fillData(activity,nativeAd,adView);
                        // Clearing first keeps repeated loads from stacking several ad views.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // On failure the container stays empty, because it was cleared before loadAd.
                    adError.getErrorMessage();

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });

                // A recycled holder may still show another row's ad.
                adContainer.removeAllViews();
                // Example with ads at 3 and 8: binding 3 loads it and sets lastAdPosition to 3,
                // then binding 8 loads it and sets it to 8. Binding 3 again takes the else branch,
                // because 8 is not less than 3.
                if(lastAdPosition < position) {
                    lastAdPosition = position;
                    nativeAd.loadAd();
                }
                else {
                    // If the ad has not finished loading, nothing is drawn here. onAdLoaded fills
                    // the container later, provided the holder is still at this position.
                    if (nativeAd.isAdLoaded()) {
                        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.facebook_custom_advanced_layout_300dp, null);
                        fillData(activity, nativeAd, adView);
                        adContainer.addView(adView);
                    }
                }
    }
    
}
