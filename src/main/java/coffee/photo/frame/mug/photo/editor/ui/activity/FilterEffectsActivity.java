/*
 * Screen that shows one photo in a GPU image view, lets the user pick a filter effect and tune its
 * strength with a seek bar, then saves the filtered bitmap and returns its path. Callers start it
 * through startEffectActivityForResult with a file path. onCreate loads that file, then
 * LoadFiltersTask builds the filter list off the main thread and adds one LayoutEffects row per
 * filter; row clicks arrive in onFilterClick. mFilter and mFilterAdjuster hold the current filter
 * and its strength control, and switchFilterTo, onClick and onProgressChanged share them. Apply
 * first checks storage write permission, then SavePhotoTask renders and writes a JPEG on a
 * background thread, and returnActivity hands its path back with RESULT_OK.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.CustomRewardedVideoAd;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.components.effect.GPUImageFilterTools;
import coffee.photo.frame.mug.photo.editor.ui.components.effect.LayoutEffects;
import coffee.photo.frame.mug.photo.editor.ui.components.effect.ListLock;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnClickUnlockEffect;
import coffee.util.DebugLog;
import coffee.util.ToastUtils;
import coffee.util.ExtraUtils;
import coffee.util.SharePrefUtils;
import coffee.util.UtilLib;

import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterEffectsActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, LayoutEffects.OnClickFilter, OnClickUnlockEffect {

    /**
     * The same key carries both the incoming photo path extra and the outgoing result path.
     */
    public static String KEY_PHOTO_APPLY_FILTER_PATH = "PHOTO_APPLY_FILTER_PATH";
    private static final String TAG = "FilterEffectsActivity";
    /**
     * Decimal text of the clock in milliseconds at construction time.
     */
    public final String keyManagerAd = System.currentTimeMillis() + "";
    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView aviLoading;
    public CustomRewardedVideoAd customRewardedVideoAd;
    @BindView(R.id.gpu_image_photo)
    GPUImageView gpuImage;
    @BindView(R.id.effectApply)
    ImageView imageApply;
    @BindView(R.id.effectCancel)
    ImageView imageCancel;
    @BindView(R.id.imageOriginEffect)
    ImageView imageOrigin;
    @BindView(R.id.linear_loading)
    LinearLayout layoutLoading;
    @BindView(R.id.layoutSeekBar)
    LinearLayout layoutSeerBar;
    @BindView(R.id.listEffect)
    LinearLayout linearListEffects;
    @BindView(R.id.loadingListEffect)
    ProgressBar loadingEffect;
    private GPUImageFilter mFilter;
    private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
    private String mFilterName;
    private String mPhotoFilePath;
    @BindView(R.id.relative_original)
    RelativeLayout relativeOriginal;
    @BindView(R.id.seekBarAdjusterEffect)
    SeekBar seekBarAdjuster;
    @BindView(R.id.txtPercentageAdjuster)
    TextView textPercent;

    private void apply() {
        // Request code 101 ties this request to onRequestPermissionsResult. If permission is
        // missing, the save does not start here but resumes there once the permission is granted.
        if (isPermissionAllow(101, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startSavePhoto();
        }
    }

    private void cacheData(GPUImageFilterTools.FilterList filterList) {
        // Stores the default lock states with the effect names as JSON under EFFECTS_LOCK, which
        // getLockEffect reads back on later launches.
        SharePrefUtils.putString("EFFECTS_LOCK", new Gson().toJson(new ListLock(filterList.unlocks, filterList.names)));
    }

    private void deselectAllSelectedEffect() {
        // -1 matches no row because rows are numbered from 0 in LoadFiltersTask, so every row is
        // unselected.
        deselectLastSelectedEffect(-1);
    }

    /**
     * Unselects every row whose index differs from index and leaves that one row untouched. The
     * cast relies on the list holding only LayoutEffects rows.
     */
    private void deselectLastSelectedEffect(int index) {
        int childCount = this.linearListEffects.getChildCount();

        for (int i = 0; i < childCount; i++) {
            LayoutEffects effects = (LayoutEffects) this.linearListEffects.getChildAt(i);
            if (effects.getIndex() != index) {
                effects.showSelected(false);
            }
        }
    }

    private List<LayoutEffects.UnLock> getLockEffect() {
        // An empty stored value yields null, which LoadFiltersTask treats as the first launch.
        String lockEffectsJson = SharePrefUtils.getString("EFFECTS_LOCK", "");
        if (TextUtils.isEmpty(lockEffectsJson))
            return null;
        else {
            ListLock listLock = new Gson().fromJson(lockEffectsJson, ListLock.class);
            return listLock.getLocks();
        }
    }

    private void handleImage(File file) {
        Uri uri = Uri.fromFile(file);
        if ("file".equals(uri.getScheme())) {
            this.gpuImage.setImage(new File(uri.getPath()));
        } else {
            this.gpuImage.setImage(uri);
        }

        // Render is requested so the photo shows before any filter is chosen. CENTER_INSIDE scales
        // it to fit wholly inside the view.
        this.gpuImage.getGPUImage().requestRender();
        this.gpuImage.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
    }

    @SuppressLint({"WrongConstant"})
    private void hideLoading() {
        this.aviLoading.smoothToHide();
        this.layoutLoading.setVisibility(View.GONE);
    }

    /**
     * Returns false after issuing the request, so the caller must not proceed. The answer arrives
     * later in onRequestPermissionsResult with the same requestCode.
     */
    private boolean isPermissionAllow(int requestCode, String permissionName) {
        if (AppUtils.isPermissionAllow(this, permissionName))
            return true;
        AppUtils.requestPermission(this, permissionName, requestCode);
        return false;
    }

    @SuppressLint({"WrongConstant"})
    private void loadFilterEffects() {
        this.loadingEffect.setVisibility(View.VISIBLE);
        // The filters are built on a new thread, and LoadFiltersTask posts the view work back to
        // the UI thread.
        new Thread(new LoadFiltersTask()).start();
    }

    private void loadOriginal() {
        this.relativeOriginal.setOnClickListener(this);
        this.imageApply.setOnClickListener(this);
        this.imageCancel.setOnClickListener(this);
    }

    private void openAppSettings() {
        AppUtils.showRememberDialog(this, new OpenSettingsClickListener(), new IgnoreClickListener());
    }

    private void returnActivity(String pathPhoto) {
        Intent intent = new Intent();
        // The caller reads the saved path from the result Intent with KEY_PHOTO_APPLY_FILTER_PATH.
        intent.putExtra(KEY_PHOTO_APPLY_FILTER_PATH, pathPhoto);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showDenyDialog(final String permission, final int requestCode) {
        // The positive action asks for the permission again with the same code, which loops back
        // into onRequestPermissionsResult. The other action does nothing.
        AppUtils.showDenyDialog(this, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                AppUtils.requestPermission(FilterEffectsActivity.this, permission, requestCode);
            }
        }, new DenyCancelListener());
    }

    @SuppressLint({"WrongConstant"})
    private void showLoading() {
        this.layoutLoading.setVisibility(View.VISIBLE);
        this.aviLoading.setIndicator("BallSpinFadeLoaderIndicator");
        this.aviLoading.smoothToShow();
    }

    public static void startEffectActivityForResult(Activity context, String path, int requestCode) {
        Intent intent = new Intent(context, FilterEffectsActivity.class);
        intent.putExtra(KEY_PHOTO_APPLY_FILTER_PATH, path);
        // The result comes back to the caller's onActivityResult under requestCode.
        context.startActivityForResult(intent, requestCode);
    }

    private void startSavePhoto() {
        // While the loading overlay is visible, onBackPressed also ignores the back button, until
        // SavePhotoTask hides it.
        showLoading();
        new Thread(new SavePhotoTask()).start();
    }

    @SuppressLint({"WrongConstant"})
    private void switchFilterTo(GPUImageFilter filter) {

        // The filter changes only when none is set yet or the new one is of a different class.
        // Choosing another instance of the current class keeps the existing filter and adjuster.
        // For example, after the original button sets a plain GPUImageFilter, any effect of
        // another class is swapped in.
        if (this.mFilter == null || (filter != null && !this.mFilter.getClass().equals(filter.getClass()))) {
            this.mFilter = filter;
            this.gpuImage.setFilter(this.mFilter);
            this.mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(this.mFilter);
            // INVISIBLE rather than GONE keeps the seek bar's space in the layout when the filter
            // has no adjustable value.
            this.layoutSeerBar.setVisibility(this.mFilterAdjuster.canAdjust() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void unlockByWatchAds(LayoutEffects view) {
        // Acts only when no ad object exists or it has not loaded. With a network connection it
        // shows a loading message and hides it after 5000 ms; without one it shows a toast.
        if (customRewardedVideoAd == null || !customRewardedVideoAd.isLoaded()) {
            if (UtilLib.getInstance().haveNetworkConnection(this)) {
                UtilLib.getInstance().showLoadingWithMessage(this, getString(R.string.pc_message_loading_ads));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UtilLib.getInstance().hideLoading();
                        if (customRewardedVideoAd != null && !customRewardedVideoAd.isLoaded()) {
                            // ad still not loaded: nothing is shown
                        }
                    }
                }, 5000);
            } else {
                ToastUtils.show(R.string.pc_message_not_connect_network);
            }
        }
    }

    public void onBackPressed() {
        // Back is ignored while the save indicator is visible, so the activity stays open until
        // SavePhotoTask has reported.
        if (!this.aviLoading.isShown())
            super.onBackPressed();
    }

    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.effectCancel:
                finish();
                return;
            case R.id.effectApply:
                apply();
                return;
            case R.id.relative_original:
                deselectAllSelectedEffect();
                // A plain GPUImageFilter restores the unfiltered photo. The seek bar is reset and
                // hidden because there is nothing to adjust.
                this.mFilter = new GPUImageFilter();
                this.gpuImage.setFilter(this.mFilter);
                this.seekBarAdjuster.setProgress(0);
                this.layoutSeerBar.setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override
    public void onCloseAds() {

    }

    @SuppressLint({"WrongConstant"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_filter_effects);
        // ButterKnife.bind must come after setContentView so that the bound views exist.
        ButterKnife.bind(this);
        hideLoading();
        this.seekBarAdjuster.setOnSeekBarChangeListener(this);
        this.layoutSeerBar.setVisibility(View.INVISIBLE);
        // The intent must carry the path: a null value makes new File throw a NullPointerException
        // on the handleImage line.
        this.mPhotoFilePath = getIntent().getStringExtra(KEY_PHOTO_APPLY_FILTER_PATH);

        loadOriginal();
        handleImage(new File(this.mPhotoFilePath));
        loadFilterEffects();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad object follows the activity's pause, resume and destroy, each only when it
        // exists.
        if (customRewardedVideoAd != null) {
            customRewardedVideoAd.onDestroy();
        }
    }

    public void onFilterClick(String title, GPUImageFilter filter, int defaultAdjuster, int selectIndex) {
        DebugLog.error("onFIlterClicked: " + selectIndex);
        this.mFilterName = title;
        // Rows other than selectIndex are unselected before the filter switches.
        deselectLastSelectedEffect(selectIndex);
        switchFilterTo(filter);
        this.gpuImage.requestRender();
        // The effect's default strength sets the seek bar; -1 becomes 0.
        if (defaultAdjuster == -1) {
            defaultAdjuster = 0;
        }
        this.seekBarAdjuster.setProgress(defaultAdjuster);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (customRewardedVideoAd != null) {
            customRewardedVideoAd.onPause();
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.mFilterAdjuster != null) {
            // progress goes straight into the percent label, e.g. 40 shows "40%", and the adjuster
            // turns the same value into the filter's own parameter. Render is requested even when
            // no adjuster exists.
            this.textPercent.setText(progress + "%");
            this.mFilterAdjuster.adjust(progress);
        }
        this.gpuImage.requestRender();
    }

    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // If granted, the save starts. If denied and a rationale can be shown, the deny dialog
        // asks again. If denied with no rationale, as after the user chose not to be asked again,
        // the app settings dialog is offered.
        if (requestCode == 101) {
            if (AppUtils.isPermissionAllow(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startSavePhoto();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showDenyDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE, 101);
            } else {
                openAppSettings();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (customRewardedVideoAd != null) {
            customRewardedVideoAd.onResume();
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onUnlockClick(LayoutEffects view) {
        unlockByWatchAds(view);
    }

    class DenyCancelListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    class IgnoreClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    class LoadFiltersTask implements Runnable {
        public void run() {
            // filters, names and defaultAdjusters are read at the same index, so they must be
            // equally long, and the unlock list needs at least as many entries. On first launch
            // the default unlocks are used and cached; after that the cached ones are used.
            final GPUImageFilterTools.FilterList filterList = GPUImageFilterTools.initFilterType();
            List<LayoutEffects.UnLock> temp = getLockEffect();
            if (temp == null) {
                temp = filterList.unlocks;
                cacheData(filterList);
            }
            final List<LayoutEffects.UnLock> unLocks = temp;
            // Views must be created and added on the UI thread, so the rows are built inside
            // runOnUiThread.
            FilterEffectsActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    for (int i = 0; i < filterList.filters.size(); i++) {
                        LayoutEffects effects = new LayoutEffects(FilterEffectsActivity.this);
                        effects.setListenerForUnlockAds(FilterEffectsActivity.this);
                        effects.setIndex(i);
                        effects.setTitle(filterList.names.get(i));
                        effects.setImageAndFilter(filterList.filters.get(i), filterList.defaultAdjusters.get(i));
                        effects.lockEffect((LayoutEffects.UnLock) unLocks.get(i));
                        effects.showSelected(false);
                        effects.setClickListener(FilterEffectsActivity.this);
                        FilterEffectsActivity.this.linearListEffects.addView(effects);
                    }
                    FilterEffectsActivity.this.loadingEffect.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    class OpenSettingsClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Opens this app's system settings page so the user can grant the permission there.
            ExtraUtils.openAppSettings(FilterEffectsActivity.this, FilterEffectsActivity.this.getPackageName());
        }
    }

    class SavePhotoTask implements Runnable {
        public void run() {
            final String pathPhoto = AppConst.TEMP_PHOTO;
            ExtraUtils.createFolder(pathPhoto);
            // The output path appends a fixed name to AppConst.TEMP_PHOTO, so every save targets
            // the same path.
            final String output = pathPhoto + ".ImageEffect.jpg";
            // getBitmapWithFilterApplied renders the current filter into a full bitmap here, off
            // the UI thread.
            final boolean saved = ExtraUtils.saveBitmapToJPG(FilterEffectsActivity.this.gpuImage.getGPUImage().getBitmapWithFilterApplied(), output);
            FilterEffectsActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    // On failure the activity stays open and shows a toast. hideLoading runs in
                    // both cases, so back works again.
                    if (saved) {
                        FilterEffectsActivity.this.returnActivity(output);
                    } else {
                        ToastUtils.show(R.string.pc_error_save_image);
                    }
                    FilterEffectsActivity.this.hideLoading();
                }
            });
        }
    }
}
