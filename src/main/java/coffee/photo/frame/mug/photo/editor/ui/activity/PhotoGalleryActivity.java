/*
 * Shows the images in the saved-photo folder as a three-column grid, once read permission for
 * storage is held. PhotoLoader lists the folder on a background thread, keeps files with an
 * accepted extension and reverses their order. It then builds a new GalleryAdapter and toggles the
 * empty-state view on the UI thread. onResume reloads when the static FILE_CHANGED flag is set and
 * attaches the shared interstitial ad, which onBackPressed shows before the activity finishes.
 * onItemClick opens PhotoDetailActivity with the chosen path and the whole list.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.Facebook_Custom_Ad;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.adapter.GalleryAdapter;
import coffee.util.DebugLog;
import coffee.util.ToastUtils;
import coffee.util.UtilLib;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PhotoGalleryActivity extends BaseActivity implements
        ActivityCompat.OnRequestPermissionsResultCallback, AdapterView.OnItemClickListener {

    private static final String TAG = "PhotoGalleryActivity";
    private static final int REQUEST_CODE_SHOW_PHOTO = 1111;
    /**
     * Static, so every instance of this activity shares it; onResume reloads when it is true and
     * then resets it, so each setting causes one reload.
     */
    public static boolean FILE_CHANGED = false;

    @BindView(R.id.text_action_bar_title)
    TextView textTitle;
    @BindView(R.id.grid_gallery_photo)
    RecyclerView gridPhoto;
    @BindView(R.id.btnBack)
    LinearLayout btnBack;
    @BindView(R.id.btnHome)
    ImageView btnHome;
    @BindView(R.id.relative_no_photo)
    RelativeLayout relative_no_photo;
    @BindView(R.id.linear_ad)
    LinearLayout linear_ad;

    public final String keyManagerAd = "" + System.currentTimeMillis();
    /**
     * Files last shown in the grid; PhotoLoader replaces it on the UI thread, and gotoPhotoDetail
     * passes all of it on.
     */
    private List<File> mPhotoFiles;
    GalleryAdapter galleryAdapter;
    private InterstitialAd mInterstitialAd_back;


    // FACEBOOK INTERSTITIAL AD
    private void facebook_inter_ad() {
        // This is the static ad object from HomeActivity, so its load state is shared with that
        // screen; a load is requested only when none is loaded. Each onResume call sets a new
        // listener that replaces the previous one.
        mInterstitialAd_back = HomeActivity.interstitialAd;
        if (!mInterstitialAd_back.isAdLoaded()) {
            mInterstitialAd_back.loadAd();
        }
        mInterstitialAd_back.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Requests a fresh ad for the next show, then finishes, so closing the ad
                // completes the back navigation it interrupted.
                mInterstitialAd_back.loadAd();
                finish();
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

    @Override
    public void onBackPressed() {
        // Relies on onResume having already run facebook_inter_ad to set the field. When an ad is
        // ready it is shown instead of going back, and its dismiss callback finishes the activity.
        if(mInterstitialAd_back.isAdLoaded()){
            mInterstitialAd_back.show();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Dialog button handler that asks for storage permission again, used by the deny dialog.
     */
    class RetryPermissionListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            requestPermission();
        }
    }

    @OnClick(R.id.image_back)
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_photo_gallery);
        ButterKnife.bind(this);

        textTitle.setText(R.string.pc_text_title_gallery);

        textTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));

        gridPhoto = (RecyclerView) findViewById(R.id.grid_gallery_photo);
        gridPhoto.setLayoutManager(new GridLayoutManager(this,3));
        gridPhoto.setItemAnimator(new DefaultItemAnimator());
        gridPhoto.setAdapter(galleryAdapter);

        btnHome.setVisibility(View.GONE);
        // The back button goes through onBackPressed, so the ad check applies to it as well.
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnBack, new BackTouchListener());

        // Loads at once only when permission is already held; otherwise onRequestPermissionsResult
        // loads after the user answers.
        if (AppUtils.isPermissionAllow(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            reloadPhoto();
        } else {
            requestPermission();
        }

        Facebook_Custom_Ad.load_facebook_native_ad_300dp(this,getResources().getString(R.string.KEY_FACEBOOK_NATIVE),linear_ad);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.debugTagged(TAG, "FILE CHANGED: " + FILE_CHANGED);
        if (FILE_CHANGED) {
            reloadPhoto();
            FILE_CHANGED = false;
        }
        // Runs on every resume, so the ad listener is bound to this activity again each time.
        facebook_inter_ad();
    }

    private void requestPermission() {
        AppUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                REQUEST_CODE_SHOW_PHOTO);
    }

    private void reloadPhoto() {
        // The catch only covers starting the thread; exceptions thrown inside PhotoLoader happen
        // on the loader thread and do not reach it.
        try {
            showListPhoto();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("" + e.getMessage());
        }
    }

    private void showListPhoto() {
        // Each call starts its own thread, so overlapping reloads each post a result, and the last
        // one posted sets the grid.
        new Thread(new PhotoLoader()).start();
    }

    private void showDenyDialog() {
        AppUtils.showDenyDialog(this, new RetryPermissionListener());
    }

    class BackTouchListener implements OnCustomClickListener {
        @Override
        public void OnCustomClick(View v, MotionEvent event) {
            onBackPressed();
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SHOW_PHOTO:
                // Checks the current permission state again instead of reading grantResults.
                if (AppUtils.isPermissionAllow(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    reloadPhoto();
                } else {
                    // True means the user denied but can still be asked, so a retry dialog is
                    // offered; false after a denial is what Android returns once the user chose
                    // not to be asked again.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        showDenyDialog();
                        DebugLog.errorTagged(TAG, "DENIED");
                    } else {
                        DebugLog.errorTagged(TAG, "Click button REMEMBER DENIED");
                        AppUtils.showRememberDialog(this);
                    }
                }
                break;
        }
    }

    class PhotoLoader implements Runnable {
        @Override
        public void run() {
            // The disk listing runs off the UI thread, and every view change is posted back
            // through runOnUiThread.
            final File[] listedFiles = getListImageFromSDCard();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null result (folder missing or listing failed) and an empty one both show
                    // the no-photo view.
                    if (listedFiles == null || listedFiles.length <= 0) {
                        relative_no_photo.setVisibility(View.VISIBLE);
                    } else {
                        relative_no_photo.setVisibility(View.GONE);
                    }
                    // Turning null into an empty list means mPhotoFiles is never null after a
                    // load, and the ArrayList copy is what lets gotoPhotoDetail pass it as
                    // Serializable.
                    mPhotoFiles = listedFiles == null
                            ? new ArrayList<File>()
                            : new ArrayList<>(Arrays.asList(listedFiles));
                    // A new adapter is created on every reload rather than updating the existing
                    // one.
                    gridPhoto.setAdapter(new GalleryAdapter(PhotoGalleryActivity.this, mPhotoFiles));
                    DebugLog.debugTagged(TAG, "showListPhoto: DONE " + mPhotoFiles.size());
                }
            });
        }
    }

    private File[] getListImageFromSDCard() {
        File folderSaved = new File(AppConst.PATH_FILE_SAVE_PHOTO);
        // A missing folder gives null, just as a failed listing does, and the caller treats both
        // as having no photos.
        if (!folderSaved.exists()) {
            return null;
        }
        File[] images = folderSaved.listFiles(
                new ImageExtensionFilter());
        if (images == null) {
            return null;
        }
        // Reverse the listed order in place
        List<File> fileList = Arrays.asList(images);
        // Arrays.asList is a view over the array, so reversing the list reverses images itself;
        // [a, b, c] from listFiles comes back as [c, b, a].
        Collections.reverse(fileList);
        return images;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Expects each adapter item to be a File, and passes on its absolute path.
        gotoPhotoDetail(((File) parent.getAdapter().getItem(position)).getAbsolutePath());
    }

    private void gotoPhotoDetail(String fileName) {
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_SELECTED", fileName);
        // The cast holds because PhotoLoader always stores an ArrayList here.
        bundle.putSerializable("LIST_PHOTO", (Serializable) mPhotoFiles);
        Intent intent = new Intent(this, PhotoDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Accepts a name as soon as it ends with any listed extension; the match is case-sensitive,
     * and an empty extension list rejects every file.
     */
    class ImageExtensionFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String filename) {
            for (String ext : AppConst.IMAGE_ACCEPT_EXTENSIONS) {
                if (filename.endsWith(ext)) {
                    return true;
                }
            }
            return false;
        }
    }
}
