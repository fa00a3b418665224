/*
 * Shows the frames of one category, passed in the intent, downloads the frame the user picks,
 * saves it as a PNG in the app's files directory, and returns its path to the caller as the
 * activity result. Control runs from onCreate through loadPhotoFrames and loadFrame to the pager
 * adapter, whose ListFrameFragment reports clicks back through onPassDataToActivity. A click then
 * passes a storage-permission check, which either downloads at once or resumes in
 * onRequestPermissionsResult, and a saved image ends in finishActivityAndReturn. The interstitial
 * ad object lives in a static field of HomeActivity and is shared with that screen.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.mady.networklibs.core.model.PhotoFrames;
import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.Facebook_Custom_Ad;
import coffee.photo.frame.mug.photo.editor.Model.FrameCategory;
import coffee.photo.frame.mug.photo.editor.Model.Images;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.TimeoutUtils;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.custom.NonSwipeableViewPager;
import coffee.photo.frame.mug.photo.editor.ui.enums.Redirect;
import coffee.photo.frame.mug.photo.editor.ui.fragment.ListFrameFragment;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.ICommunicateActivity;
import coffee.util.DebugLog;
import coffee.util.ToastUtils;
import coffee.util.ExtraUtils;
import coffee.util.UtilLib;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * The fragment reads the category through getDataFromActivity and reports item clicks through
 * onPassDataToActivity, which is how it talks to this screen.
 */
public class PhotoFrameActivity extends BaseActivity implements ICommunicateActivity {
    /**
     * Intent extra key; when the extra is false, going back opens MenuActivity in a cleared task
     * instead of just finishing, and a missing extra counts as true.
     */
    public static final String MENU_GO_PHOTO_FRAME = "MENU_GO_PHOTO_FRAME";

    private static final String TAG = "PhotoFrameActivity";
    @BindView(R.id.btnBack)
    LinearLayout btnBack;
    @BindView(R.id.linear_ad)
    LinearLayout linear_ad;
    @BindView(R.id.btnHome)
    ImageView btnHome;
    @BindView(R.id.pager_frames)
    NonSwipeableViewPager mViewPager;
    @BindView(R.id.text_action_bar_title)
    TextView textTitle;
    @BindView(R.id.view_shadow_top_common)
    View viewShadow;
    InterstitialAd interstitialAd;
    private boolean isCompleted = false;
    private FrameCategory mPhotoCategorySelected;
    /**
     * The selected frame and its one-based position are kept in fields so the download can be
     * retried after the permission dialog returns.
     */
    private Images mPhotoFrameSelected;
    private int mPhotoFramePosition;
    /**
     * Request code passed to requestPermission and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_STORAGE = 1212;
    private static final int MAX_PAGE = 2;
    String folderName, frameNumber;
    private String mJsonCached;
    private TimeoutUtils timeoutUtils;

    /**
     * Handed to ListFrameFragment and put back into the result intent; it is only read in this
     * class.
     */
    public List<Images> arrData;
    private boolean isMenuGoPhotoFrame = true;

    private void facebook_inter_ad() {
        // Reuses HomeActivity's shared interstitial and creates and shares one only when that is
        // null. This runs on every onResume, so each call replaces the previous listener.
        interstitialAd = HomeActivity.interstitialAd;
        if (interstitialAd == null) {
            interstitialAd = HomeActivity.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.KEY_FACEBOOK_INTER));
            interstitialAd.loadAd();
        } else if (!interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
            }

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

        });
    }

    /**
     * Both keys take the current time plus a different suffix, so they differ even when built in
     * the same millisecond: a time of 1000 gives "10001" and "10002". Here they are only logged.
     */
    public final String keyManagerAdCategoryFrame = System.currentTimeMillis() + "1";
    public final String keyManagerAdListFrame = System.currentTimeMillis() + "2";

    private boolean timeout = false;


    public boolean isOnlyData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_photo_frame);

        ButterKnife.bind(this);
        DebugLog.errorTagged(TAG, "");
        DebugLog.errorTagged(TAG, "keyManagerAdCategoryFrame = " + keyManagerAdCategoryFrame);
        DebugLog.errorTagged(TAG, "keyManagerAdListFrame = " + keyManagerAdListFrame);
        DebugLog.errorTagged(TAG, "");

        // Extras are null when the activity is started without any, and then the flag keeps its
        // default of true.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isMenuGoPhotoFrame = bundle.getBoolean(MENU_GO_PHOTO_FRAME, true);
        }

        setPageTitle(getString(R.string.pc_text_title_photo_frames));
        btnHome.setVisibility(View.GONE);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnBack, new BackClickListener());
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        // The "frame" extra must be present, since loadPhotoFrames calls getId on this category.
        mPhotoCategorySelected = (FrameCategory) getIntent().getSerializableExtra("frame");
        folderName = getIntent().getStringExtra("folder");
        frameNumber = getIntent().getStringExtra("framenumber");
        loadPhotoFrames(this);

        Facebook_Custom_Ad.load_facebook_native_ad_100dp(this, getResources().getString(R.string.KEY_FACEBOOK_NATIVE), linear_ad);


    }

    @Override
    public Object getDataFromActivity() {
        return mPhotoCategorySelected;
    }

    /**
     * Offline, it shows a message and finishes before any adapter is set, so the screen never
     * shows an empty pager.
     */
    public void loadPhotoFrames(final Activity activity) {
        timeoutUtils = TimeoutUtils.newInstance();
        if (UtilLib.getInstance().haveNetworkConnection(activity.getApplicationContext())) {
            loadFrame(mPhotoCategorySelected.getId());
        } else {
            ToastUtils.show(R.string.pc_message_not_connect_network);
            finish();
        }


    }


    interface PhotoFramActivityListener {

        void onDataRecived(List<PhotoFrames> photoFrames);
    }

    /**
     * A fresh adapter with a single page; each call replaces the pager's previous adapter.
     */
    private void setFramesAdapter() {
        mViewPager.setAdapter(new ListCategoryFrameAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared ad outlives this screen, so it keeps no listener of it.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }
    }

    @Override
    public void onBackPressed() {
        gotoHome();
    }

    /**
     * The lint check is silenced for the combined intent flags below.
     */
    @SuppressLint("WrongConstant")
    private void gotoHome() {
        // Started from the menu flow, finishing alone returns to the caller. Otherwise a new task
        // with MenuActivity replaces the whole back stack first.
        if (!isMenuGoPhotoFrame) {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    private void setPageTitle(final String title) {
        textTitle.setText(title);
        textTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
    }

    @Override
    public void onPassDataToActivity(Redirect redirect, Object data, int position, String folder) {
        // Only Images data with PHOTO_FRAME_ITEM_CLICK starts a download. Other data types fall
        // through, and other redirects return.
        if (data instanceof Images) {
            switch (redirect) {
                case PHOTO_FRAME_ITEM_CLICK:
                    mPhotoFrameSelected = (Images) data;
                    // The zero-based list index becomes the one-based number in the file name, so
                    // index 0 loads image1.png.
                    mPhotoFramePosition = position + 1;
                    DebugLog.errorTagged(TAG, "mPhotoFramePosition = " + mPhotoFramePosition);
                    // When permission is missing, a request is fired and the download resumes from
                    // onRequestPermissionsResult.
                    if (ensurePermission(REQUEST_WRITE_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        savePhotoFrameToTemp(mPhotoFrameSelected, mPhotoFramePosition, folder);
                    }
                    break;
                default:
                    return;
            }
        }
    }

    private void savePhotoFrameToTemp(final Images data, final int position, final String folder) {
        // The loading dialog opened here is hidden by each of the three Glide callbacks below.
        UtilLib.getInstance().showLoadingWithMessage(this, getString(R.string.pc_message_download));
        Glide.with(this)
                .asBitmap()
                .load(Constant.URL_IMAGE_FRAME + "frame/" + folder + "/image" + position + ".png")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        UtilLib.getInstance().hideLoading();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        UtilLib.getInstance().hideLoading();
                        // Connectivity is checked at failure time to pick between a save error and
                        // a no-network message.
                        ToastUtils.show(UtilLib.getInstance().haveNetworkConnection(PhotoFrameActivity.this.getBaseContext()) ? R.string.pc_error_save_image : R.string.pc_message_not_connect_network);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        UtilLib.getInstance().hideLoading();
                        // The name starts with a dot inside internal storage. Position 3 gives
                        // filesDir/.image_3.png, and a later pick of the same position overwrites
                        // it.
                        final String path = String.format(Locale.getDefault(), getFilesDir().getAbsolutePath() + "/.image_%d.png", position);
                        if (ExtraUtils.saveBitmapToPNG(bitmap, path)) {
                            finishActivityAndReturn(path, folder);
                        } else {
                            ToastUtils.show(UtilLib.getInstance().haveNetworkConnection(PhotoFrameActivity.this.getBaseContext()) ? R.string.pc_error_save_image : R.string.pc_message_not_connect_network);
                        }
                    }
                });
    }

    /**
     * The caller reads the result through these extra keys.
     */
    private void finishActivityAndReturn(final String fPath, final String folder) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_KEY_FRAME_PATH", fPath);
        intent.putExtra("foldername", folder);
        intent.putExtra("framenumber", frameNumber);
        // The cast needs arrData's runtime list type to be Serializable, or it throws
        // ClassCastException.
        intent.putExtra("BUNDLE_KEY_FRAME_SELECTED", (Serializable) arrData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                boolean isAllow = AppUtils.isPermissionAllow(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (isAllow) {
                    savePhotoFrameToTemp(mPhotoFrameSelected, mPhotoFramePosition, folderName);
                    return;
                }
                // If the rationale should be shown, a dialog offers to ask again. Otherwise a
                // dialog can send the user to the app settings page.
                boolean shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (shouldShow) {
                    showDenyDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_STORAGE);
                } else {
                    openAppSettings();
                }
                break;
        }
    }

    private void openAppSettings() {
        AppUtils.showRememberDialog(this, new OpenSettingsClickListener(), null);
    }

    private void showDenyDialog(final String permission, final int requestCode) {
        AppUtils.showDenyDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppUtils.requestPermission(PhotoFrameActivity.this, permission, requestCode);
            }
        }, null);
    }

    /**
     * Returns true at once when the permission is granted. Otherwise it starts the request and
     * returns false, and the caller must wait for onRequestPermissionsResult.
     */
    boolean ensurePermission(final int requestCode, final String permission) {
        if (AppUtils.isPermissionAllow(this, permission)) {
            return true;
        } else {
            AppUtils.requestPermission(this, permission, requestCode);
            return false;
        }
    }

    class OpenSettingsClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            ExtraUtils.openAppSettings(PhotoFrameActivity.this, getPackageName());
        }
    }

    class BackClickListener implements OnCustomClickListener {
        @Override
        public void OnCustomClick(View v, MotionEvent event) {
            onBackPressed();
        }
    }

    /**
     * The id is not used; setting the adapter is all this does.
     */
    private void loadFrame(String id) {
        setFramesAdapter();

    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page 0 gets the generic title and any other page the category title. A null category
            // leaves the title as it was.
            if (position == 0) {
                setPageTitle(getString(R.string.pc_text_title_photo_frames));
            } else {
                if (mPhotoCategorySelected == null) {
                    return;
                }

                setPageTitle(mPhotoCategorySelected.getTitle());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class ListCategoryFrameAdapter extends FragmentPagerAdapter {
        public ListCategoryFrameAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Fragment getItem(int position) {

            // The pager adapter calls this only when no fragment for the position is already held
            // by the fragment manager.
            return ListFrameFragment.newInstance(PhotoFrameActivity.this, arrData, folderName, frameNumber, PhotoFrameActivity.this);

        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the shared ad is loaded again when it is not ready and gets
        // this screen's listener.
        facebook_inter_ad();

    }
}
