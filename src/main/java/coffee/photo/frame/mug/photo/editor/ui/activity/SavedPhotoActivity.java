/*
 * Shows a just-saved photo and lets the user open it full-screen, share it to one of several
 * targets, or leave the screen, with leaving gated behind an interstitial ad. onCreate binds the
 * views, runs init (which may open a rate dialog), prepares the interstitial, then reads the saved
 * path from the launching intent and loads the preview with Glide. Back and home store the
 * intended exit in pendingAction and show the interstitial when it is loaded. The dismiss listener
 * set in onResume then carries out that exit, so pendingAction must be set before show() is
 * called.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.libsticker.enums.SortTabIcon;
import coffee.mady.networklibs.core.model.PhotoFrames;
import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.Facebook_Custom_Ad;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.components.Share;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypePhotoEditor;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.ExtraUtils;
import coffee.util.SharePrefUtils;
import coffee.util.UtilLib;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;

/**
 * Implements both the platform click listener and OnCustomClickListener; the custom callback
 * forwards straight to onClick, so the touch helpers registered in onCreate and plain clicks share
 * one dispatch.
 */
public class SavedPhotoActivity extends BaseActivity implements View.OnClickListener, OnCustomClickListener {
    private static final String TAG = "SavedPhotoActivity";
    @BindView(R.id.btnBack)
    LinearLayout btnBack;
    @BindView(R.id.btnHome)
    ImageView btnHome;
    @BindView(R.id.btnShareFacebook)
    FrameLayout btnShareFacebook;
    @BindView(R.id.btnShareGooglePlus)
    FrameLayout btnShareGooglePlus;
    @BindView(R.id.btnShareInstagram)
    FrameLayout btnShareInstagram;
    @BindView(R.id.btnShareMessageDefault)
    FrameLayout btnShareMessageDefault;
    @BindView(R.id.btnShareMessageFacebook)
    FrameLayout btnShareMessageFacebook;
    @BindView(R.id.btnShareMessageMore)
    FrameLayout btnShareMessageMore;
    @BindView(R.id.btnShareTwitter)
    FrameLayout btnShareTwitter;
    @BindView(R.id.iconShareFacebook)
    ImageView iconShareFacebook;
    @BindView(R.id.iconShareGooglePlus)
    ImageView iconShareGooglePlus;
    @BindView(R.id.iconShareInstagram)
    ImageView iconShareInstagram;
    @BindView(R.id.iconShareMessageDefault)
    ImageView iconShareMessageDefault;
    @BindView(R.id.iconShareMessageFacebook)
    ImageView iconShareMessageFacebook;
    @BindView(R.id.iconShareMessageMore)
    ImageView iconShareMessageMore;
    @BindView(R.id.iconShareTwitter)
    ImageView iconShareTwitter;
    @BindView(R.id.image_photo_saved)
    ImageView imagePhotoSaved;
    /**
     * Taken from HomeActivity's shared instance when there is one, otherwise created here.
     * onBackPressed, onClick and onResume use it without a null check, so facebook_inter_ad must
     * run in onCreate first.
     */
    InterstitialAd interstitialAd;
    @BindView(R.id.layoutAdRecommendedSave)
    LinearLayout layoutAdRecommendedSave;
    @BindView(R.id.layoutPhotoRecommended)
    LinearLayout layoutPhotoRecommended;
    @BindView(R.id.layoutAd)
    LinearLayout mLayoutAd;
    /**
     * Absolute file path from the BUNDLE_KEY_PHOTO_SAVED_PATH extra, used for the preview, the
     * full-screen view, the wallpaper chooser and the generic share.
     */
    private String mPhotoSavedPath;
    @BindView(R.id.mainViewSavePhoto)
    LinearLayout mainViewSavePhoto;
    private Share share;
    @BindView(R.id.text_save_path)
    TextView textPhotoPath;
    @BindView(R.id.text_action_bar_title)
    TextView textTitle;
    @BindView(R.id.view_shadow_top_common)
    View viewShadowTop;
    /**
     * Starts empty and becomes a copy of mPhotoSavedPath in onCreate; the per-target share buttons
     * read this field.
     */
    private String fullPathSave = "";

    public final String keyManagerAd1 = System.currentTimeMillis() + "1";
    public final String keyManagerAd2 = System.currentTimeMillis() + "2";
    // Action after the interstitial is dismissed: 1 finish, 2 go home, 3 stay
    int pendingAction = 0;

    /**
     * Reuses the interstitial held by HomeActivity if any, else builds one from the
     * KEY_FACEBOOK_INTER string, and requests a load whenever it is not loaded yet. pendingAction
     * 3 means an ad shown on entry is dismissed back to this screen. show() runs only if the ad is
     * already loaded at this check; loading itself is asynchronous.
     */
    private void facebook_inter_ad() {
        interstitialAd = HomeActivity.interstitialAd;
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.KEY_FACEBOOK_INTER));
            interstitialAd.loadAd();
        }
        if (!interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }

        pendingAction = 3;
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Defaults to true, so a device with no stored flag counts as a first visit.
     */
    private boolean getFirstShowCached() {
        return SharePrefUtils.getBoolean("FIRST_SHOW_RATE", true);
    }

    /**
     * Defaults to false until the rate button in the dialog sets it.
     */
    private boolean getRateCached() {
        return SharePrefUtils.getBoolean("RATE_APP_CACHED", false);
    }

    /**
     * Opens the editor in photo-frame mode with the chosen frame path and PhotoFrames, no sorted
     * tab and SortTabIcon.NONE as the first tab. It then writes sticker page 0 and finishes this
     * screen, so back from the editor does not come here.
     */
    private void goToPhotoEditor(String framePath, PhotoFrames frameSelected) {
        Intent intent = new Intent(this, PhotoEditorActivity.class);
        intent.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", framePath);
        intent.putExtra("BUNDLE_KEY_FRAME_SELECTED", frameSelected);
        intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_FRAME);
        intent.putExtra("IS_SORT_TAB", false);
        intent.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", SortTabIcon.NONE);
        startActivity(intent);
        resetIndexStickerPage();
        finish();
    }

    private void gotoHome() {
        Intent home = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
        // HomeActivity starts as the root of a fresh task.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
        finish();
    }

    /**
     * The rate dialog always shows on the first visit and then clears the first-show flag. Later
     * visits show it only when getRandomIndex(0, 2) returns 0 and the rated flag is still false.
     */
    private void init() {
        if (getFirstShowCached()) {
            showRateAppDialog();
            setFirstShowRateCached();
        } else if (UtilLib.getInstance().getRandomIndex(0, 2) == 0 && !getRateCached()) {
            showRateAppDialog();
        }

        resizeAll();
        imagePhotoSaved.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    private void resetIndexStickerPage() {
        SharePrefUtils.putInt("STICKER_INDEX_PAGE", 0);
    }

    private void resizeAll() {
        resizeLine();
    }

    private void resizeLine() {
        int width = SCREEN.width;
    }

    private void setFirstShowRateCached() {
        SharePrefUtils.putBoolean("FIRST_SHOW_RATE", false);
    }

    private void setPhotoWallpaper() {
        if (ExtraUtils.getCurrentSdkVersion() >= 24) {
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // ACTION_ATTACH_DATA with an image type lets the chooser list apps that can take the
        // image, such as a wallpaper setter.
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(Uri.fromFile(new File(mPhotoSavedPath)), "image/*");
        intent.putExtra("jpg", "image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.pc_text_set_wallpaper)), 1);
    }

    private void setRateCached() {
        SharePrefUtils.putBoolean("RATE_APP_CACHED", true);
    }

    /**
     * The text is a prefix picked by AppUtils.isLocaleVn followed by a store-listing URL built
     * from this app's package name. UtilLib sends it together with the saved image and the app
     * name.
     */
    private void shareImage() {
        String url, content;

        url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        if (AppUtils.isLocaleVn()) {
            content = "Ảnh được tạo bởi: ";
        } else {
            content = "Photo create by: ";
        }

        UtilLib.getInstance().shareImageAndText(this, mPhotoSavedPath, getString(R.string.app_name), content + url);
    }

    private void showImage(String path) {
        share.disableExposure();
        Uri imgUri = Uri.fromFile(new File(path));

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, imgUri);
        intent.setDataAndType(imgUri, "image/jpeg");
        startActivity(intent);
    }

    private void showPhoto() {
        // Fades in over a placeholder and uses centre-inside to match the scale type set in init.
        // DiskCacheStrategy.RESOURCE caches the decoded result on disk rather than the source
        // file.
        Glide.with(this).load(mPhotoSavedPath).transition(GenericTransitionOptions.with(R.anim.anim_fade_in)).apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.mylibsutil_bg_null).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imagePhotoSaved);
    }

    /**
     * Builds a new dialog on each call and fills its linear_ads container with a native ad. Only
     * the rate button records RATE_APP_CACHED. "No thanks" and the home button only dismiss, so
     * the dialog can come back on a later random draw.
     */
    private void showRateAppDialog() {
        final Dialog dialog = new Dialog(SavedPhotoActivity.this, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.rateapp_dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        TextView txtDes = (TextView) dialog.findViewById(R.id.txtDescription);
        Button rate = (Button) dialog.findViewById(R.id.btn5StareRate);
        Button noThanks = (Button) dialog.findViewById(R.id.btnNoThanks);
        Button btn_home = (Button) dialog.findViewById(R.id.btnhome);
        LinearLayout fb = dialog.findViewById(R.id.linear_ads);
        Facebook_Custom_Ad.load_facebook_native_ad_200dp(this, getResources().getString(R.string.KEY_FACEBOOK_NATIVE), fb);
        UtilLib.touchAnimation(SavedPhotoActivity.this, rate);
        UtilLib.touchAnimation(SavedPhotoActivity.this, noThanks);

        txtTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        txtDes.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT1));
        rate.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        noThanks.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));

        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UtilLib.getInstance().showDetailApp(SavedPhotoActivity.this, getPackageName());
                setRateCached();
                dialog.dismiss();
            }
        });

        noThanks.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void OnCustomClick(View view, MotionEvent motionEvent) {
        onClick(view);
    }

    /**
     * Handles only request 106 with non-null data: the returned frame path and PhotoFrames open
     * the editor. When the random draw gives 0, touches are blocked around the launch.
     * startActivity returns without waiting, so the flag is cleared right after.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 106 && intent != null) {
            String pathFrame = intent.getStringExtra("BUNDLE_KEY_FRAME_PATH");
            PhotoFrames frameSelected = (PhotoFrames) intent.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
            if (UtilLib.getInstance().getRandomIndex(0, 1) == 0) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                goToPhotoEditor(pathFrame, frameSelected);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                goToPhotoEditor(pathFrame, frameSelected);
            }
        }
    }

    /**
     * If an ad is loaded, the finish waits for its dismiss listener through pendingAction 1.
     * Otherwise the default back handling runs at once.
     */
    public void onBackPressed() {
        pendingAction = 1;
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Back and home store their pending action before show(), so the dismiss listener knows which
     * exit to take.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                pendingAction = 1;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    // With no ad loaded this calls onBackPressed, which sets 1 again, checks the
                    // ad again and then runs the default back handling.
                    onBackPressed();
                }
                break;

            case R.id.btnHome:
                pendingAction = 2;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    gotoHome();
                }
                break;

            case R.id.image_photo_saved:
                showImage(mPhotoSavedPath);
                break;
            // Every share target passes fullPathSave, which holds the same path as
            // mPhotoSavedPath. The Share helper deals with each target app.
            case R.id.btnShareFacebook:
                share.shareFacebook(SavedPhotoActivity.this, fullPathSave);

                break;
            case R.id.btnShareGooglePlus:
                share.shareGooglePlus(this, fullPathSave);

                break;
            case R.id.btnShareInstagram:
                share.shareInstagram(SavedPhotoActivity.this, fullPathSave);
                break;
            case R.id.btnShareTwitter:
                share.shareTwitter(this, fullPathSave);
                break;
            case R.id.btnShareMessageDefault:
                share.sharewhatsapp(this, fullPathSave);
                break;
            case R.id.btnShareMessageFacebook:
                share.shareMessages(this, fullPathSave);
                break;
            case R.id.btnShareMessageMore:
                share.shareMore(this, fullPathSave);
                break;

        }
    }

    /**
     * Order matters here. ButterKnife.bind must come before any view access, and facebook_inter_ad
     * must run before onResume sets its listener. The launching intent must carry
     * BUNDLE_KEY_PHOTO_SAVED_PATH, because a null path fails at the replace call below.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_saved_photo);
        ButterKnife.bind(this);
        textTitle.setText(R.string.pc_text_title_save_share);
        textTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        init();
        facebook_inter_ad();
        mPhotoSavedPath = getIntent().getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH");
        fullPathSave = mPhotoSavedPath;
        share = new Share();
        /**
         * Setting path to show
         */
        String fullPath = mPhotoSavedPath.replace("mnt/", "");
        // Every "mnt/" substring is dropped before formatting; for example /mnt/sdcard/x.jpg is
        // shown as /sdcard/x.jpg inside the pc_title_path format.
        textPhotoPath.setText(String.format(getString(R.string.pc_title_path), fullPath));
        showPhoto();

        // Buttons get scale feedback, and layoutPhotoRecommended and the preview get alpha
        // feedback. The activity receives the resulting callbacks.
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnBack, SavedPhotoActivity.this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnHome, SavedPhotoActivity.this);
        UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(layoutPhotoRecommended, SavedPhotoActivity.this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareFacebook, SavedPhotoActivity.this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareInstagram, SavedPhotoActivity.this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareMessageDefault, SavedPhotoActivity.this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareGooglePlus, SavedPhotoActivity.this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareMessageFacebook, SavedPhotoActivity.this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareMessageMore, SavedPhotoActivity.this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShareTwitter, SavedPhotoActivity.this);
        UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(imagePhotoSaved, SavedPhotoActivity.this);
        LinearLayout fb = findViewById(R.id.layoutAdRecommendedSave);
        // If starting the native ad load throws, only a toast appears and the screen stays usable.
        try {
            Facebook_Custom_Ad.load_facebook_native_ad_300dp(this, getResources().getString(R.string.KEY_FACEBOOK_NATIVE), fb);
        } catch (Exception ex) {
            Toast.makeText(this, "Something went's wrong", Toast.LENGTH_SHORT).show();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The listener is replaced on each resume and reads pendingAction at dismissal time. Each
     * dismissal also requests a new ad so the next exit can show one.
     */
    protected void onResume() {
        super.onResume();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
                switch (pendingAction) {
                    case 1:
                        finish();
                        break;

                    case 2:
                        gotoHome();

                        break;
                    case 3:
                        break;
                    default:
                        finish();
                        break;
                }


            }

            // Load errors are ignored; while no ad is loaded, back and home leave directly.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
    }
}
