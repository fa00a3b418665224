/*
 * Loads a photo from a bundled default image, a camera capture or a picker result, and edits it
 * through stacked image views: a preset filter layer, an adjustment layer and an overlay image.
 * addEffect resets all adjustment state, sizes the container to the photo's aspect ratio and
 * starts AddBitMapFilter, which renders one preview per preset type in the background and then
 * installs the full image on the main thread. Choosing a preset renders it into imgBitmapFilter,
 * snapshots rltGetBitmap into bmFilter, and setFilterGroup then renders the adjustments on top of
 * that snapshot into imgShow. Adjustment values come back as broadcasts carrying the same
 * type_edit codes that showEdit passes to the edit fragment. The receivers are registered in
 * onResume and unregistered in onStop, and saving captures the whole container as a single bitmap.
 */
package coffee.photo.frame.mug.photo.editor.pics.ui;

import android.Manifest;
import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.Facebook_Custom_Ad;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.pics.adapter.FilterItemAdapter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import coffee.photo.frame.mug.photo.editor.pics.filter.helper.FilterContext;
import coffee.photo.frame.mug.photo.editor.pics.filter.helper.MagicFilterFactory;
import coffee.photo.frame.mug.photo.editor.pics.filter.helper.MagicFilterType;
import coffee.photo.frame.mug.photo.editor.pics.helper.FilterTypeHelper;
import coffee.photo.frame.mug.photo.editor.pics.model.FilterItem;
import coffee.photo.frame.mug.photo.editor.pics.utils.MethodUtils;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoGalleryActivity;
import coffee.photo.frame.mug.photo.editor.ui.activity.PickImageExtendsActivity;
import coffee.util.ExtraUtils;
import coffee.util.UtilLib;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, FilterItemAdapter
        .onListenerFilterItem {
    private static final int PICK_IMAGE = 0;
    /**
     * Request code for the camera capture; onActivityResult switches on it to reload imageUri.
     */
    private static final int TAKE_PHOTO = 1;
    /**
     * Set by pickImageFromGallery and forwarded to the picker as KEY_ACTION.
     */
    public int ACTION_PICK_PHOTO = 0;
    private ActionBar actionBar;
    private FilterItemAdapter adapter;
    /**
     * bmOriginal is the full loaded photo. bmFilter is the base that setFilterGroup adjusts: the
     * original after a load or clean, or the rltGetBitmap snapshot after a preset is chosen.
     */
    private Bitmap bitmap, bmOriginal, bmFilter;
    private BroadcastGetOverlayPath broadcastGetOverlayPath;
    private BroadcastGetProgress broadcastGetProgress;
    private RecyclerView rcvFilter;
    private BroadcastGetScratchPath broadcastGetScratchPath;
    private ImageView btn_save,imgOriginal, imgSetting,imgClean,imgBrightness, imgContrast, imgBitmapFilter, imgExposure, imgHighlight, imgHideSeekbar, imgMainOverlay, imgSaturation, imgSharpen,
            imgShare, imgShow, imgTemperature, imgVignette;
    private Bundle bundle;
    private ImageView imgPolicy;
    private ColorDrawable colorDrawable;
    private RelativeLayout container;
    private EditFragment editFragment;
    private GPUImageFilter filter;
    private GPUImageFilterGroup filterGroup;
    private IntentFilter filterOverlay, filterScratchName;
    private LinearLayout imgFilter,imgGallery,imgCamera,imgEdit,imgBlend;
    public LinearLayout imgOverlay;
    private GPUImage gpuImage;
    private Uri imageUri;
    private IntentFilter intentFilter;
    private RelativeLayout.LayoutParams paramsContainer;
    private RelativeLayout rltGetBitmap;
    private SeekBar seekBar;
    private RelativeLayout layoutGetheight;
    private LinearLayout layoutSetting, layoutSeekbar,layoutEdit;
    private LinearLayout linear_ad;
    private FragmentTransaction transaction;
    /**
     * Filled off the main thread by AddBitMapFilter and handed to the adapter only in applyResult.
     */
    private ArrayList<FilterItem> listEfect = new ArrayList<>();
    /**
     * An empty name means nothing is selected; setFilterGroup adds the screen blend only when
     * scratchName is non-empty.
     */
    private String overlayName = "", scratchName = "";
    /**
     * Each value starts at the neutral setting that setFilterGroup skips: 50 for brightness,
     * contrast, exposure and sharpen, 100 for saturation, 0 for vignette and highlight, and 30 for
     * temperature. processBlend is a percentage, processOverlay is passed to
     * imgMainOverlay.setAlpha, and a position of -1 means no item is chosen.
     */
    private int overlayPosition = -1, processBlend = 100, processBrightness = 50, processContrast = 50,
            processExposure = 50, processHighlight = 0, processOverlay = 150, processSaturation = 100,
            processSharpen = 50, processTemperature = 30, processVignette = 0, scratchPosition = -1;
    private InterstitialAd mInterstitialAd;
    /**
     * While the user drags, only the alpha of the preset layer changes. The composed view is
     * captured once the drag ends, so the adjustment group is rebuilt once per release rather than
     * on every step.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChange = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            MainActivity.this.imgBitmapFilter.setAlpha(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Destroying the cache first makes getDrawingCache render the current layers instead
            // of returning the bitmap cached by the previous capture.
            rltGetBitmap.destroyDrawingCache();
            rltGetBitmap.setDrawingCacheEnabled(true);
            bmFilter = rltGetBitmap.getDrawingCache();
            setFilterGroup();
        }
    };
    /**
     * Pressing the photo hides the three upper layers so that the view beneath them shows the
     * unedited image, and releasing restores them. Returning true on ACTION_DOWN is what makes the
     * matching ACTION_UP arrive here.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                imgBitmapFilter.setVisibility(View.GONE);
                imgShow.setVisibility(View.GONE);
                imgMainOverlay.setVisibility(View.GONE);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                imgBitmapFilter.setVisibility(View.VISIBLE);
                imgShow.setVisibility(View.VISIBLE);
                imgMainOverlay.setVisibility(View.VISIBLE);
            }
            return true;
        }
    };
    /**
     * Path returned by the picker under KEY_PATH_IMAGE_RESULT.
     */
    String imagePath;

    /**
     * Resets every adjustment to neutral and builds a small square thumbnail for the preview list.
     * It then sizes the container to the photo's aspect ratio and passes the thumbnail and the
     * full image to AddBitMapFilter.
     */
    private void addEffect(Bitmap bitmap) {
        this.processExposure = 50;
        this.processBrightness = 50;
        this.processContrast = 50;
        this.processSaturation = 100;
        this.processSharpen = 50;
        this.processVignette = 0;
        this.processBlend = 100;
        this.scratchName = "";
        this.scratchPosition = -1;
        this.processOverlay = 150;
        this.overlayName = "";
        this.overlayPosition = -1;
        this.processTemperature = 30;
        this.processHighlight = 0;

        this.imgMainOverlay.setImageBitmap(null);
        this.imgMainOverlay.setAlpha(this.processOverlay);

        int shortSide;

        // Set before the task runs because the sizing code below and its posted Runnable read
        // bmOriginal; applyResult assigns it again later.
        this.bmOriginal = bitmap;
        // portrait is also true for square images, so shortSide is always the shorter side.
        boolean portrait = bitmap.getWidth() <= bitmap.getHeight();
        if (portrait) {
            shortSide = bitmap.getWidth();
        } else {
            shortSide = bitmap.getHeight();
        }
        // Divisor that brings the shorter side to about 150 pixels. A 3000x4000 photo gives
        // divisor = 20, a 150x200 scale and a centered 150x150 crop starting at y = 25. An image
        // whose shorter side is under 150 gives divisor = 0 and is cropped at full size.
        int divisor = shortSide / 150;
        if (divisor != 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, this.bmOriginal.getWidth() / divisor, this.bmOriginal.getHeight() / divisor, false);
            // The crop keeps the middle of the longer side. The offset is half the difference
            // between the two sides, so a 150x200 bitmap starts at y = (200/2) - (150/2) = 25.
            if (bitmap.getWidth() < bitmap.getHeight()) {
                bitmap = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() / 2) - (bitmap.getWidth() / 2), bitmap.getWidth(), bitmap.getWidth());
            } else {
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() / 2) - (bitmap.getHeight() / 2), 0, bitmap.getHeight(), bitmap.getHeight());
            }
        } else {
            // Scales to the original size, giving a full-size bitmap for the centered square crop
            // below.
            bitmap = Bitmap.createScaledBitmap(bitmap, this.bmOriginal.getWidth(), this.bmOriginal.getHeight(), false);
            if (bitmap.getWidth() < bitmap.getHeight()) {
                bitmap = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() / 2) - (bitmap.getWidth() / 2), bitmap.getWidth(), bitmap.getWidth());
            } else {
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() / 2) - (bitmap.getHeight() / 2), 0, bitmap.getHeight(), bitmap.getHeight());
            }
        }
        // For landscape and square photos, the width fills the screen and the height follows the
        // ratio. On a 1080-pixel-wide screen, a 4000x3000 photo gives a height of 1080*3000/4000 =
        // 810.
        if (this.bmOriginal.getWidth() >= this.bmOriginal.getHeight()) {
            this.paramsContainer.width = getResources().getDisplayMetrics().widthPixels;
            this.paramsContainer.height = (this.paramsContainer.width * this.bmOriginal.getHeight()) / this.bmOriginal.getWidth();
            this.container.setLayoutParams(this.paramsContainer);
        } else {
            // For portrait photos, the height comes from layoutGetheight, which is only measured
            // after layout, so the work is posted. With a height of 1200 and a 3000x4000 photo,
            // the width is 1200*3000/4000 = 900.
            this.layoutGetheight.post(new Runnable() {
                public void run() {
                    MainActivity.this.paramsContainer.height = MainActivity.this.layoutGetheight.getHeight();
                    MainActivity.this.paramsContainer.width = (MainActivity.this.paramsContainer.height * MainActivity.this.bmOriginal.getWidth()) / MainActivity.this.bmOriginal.getHeight();
                    MainActivity.this.container.setLayoutParams(MainActivity.this.paramsContainer);
                }
            });
        }
        // params[0] is the thumbnail used to render the previews, and params[1] is the full image
        // the task returns.
        new AddBitMapFilter(this).execute(bitmap, this.bmOriginal);
    }

    /**
     * Applies the same resets as addEffect without reloading the photo. All three layers go back
     * to bmOriginal and bmFilter points to it again, so later adjustments start from the
     * unfiltered image. Selection returns to the first preset.
     */
    private void clean() {
        this.processExposure = 50;
        this.processBrightness = 50;
        this.processContrast = 50;
        this.processSaturation = 100;
        this.processSharpen = 50;
        this.processVignette = 0;
        this.processBlend = 100;
        this.scratchName = "";
        this.scratchPosition = -1;
        this.processOverlay = 150;
        this.overlayName = "";
        this.overlayPosition = -1;
        this.processTemperature = 30;
        this.processHighlight = 0;

        this.imgMainOverlay.setImageBitmap(null);
        this.imgMainOverlay.setAlpha(this.processOverlay);
        this.bmFilter = this.bmOriginal;

        this.imgOriginal.setImageBitmap(this.bmOriginal);
        this.imgBitmapFilter.setImageBitmap(this.bmOriginal);
        this.imgShow.setImageBitmap(this.bmOriginal);
        this.adapter.setSelected(0);
    }

    /**
     * Shows the edit tools and hides the preset list and the seek bar.
     */
    private void clickEdit() {
        rcvFilter.setVisibility(View.GONE);
        layoutEdit.setVisibility(View.VISIBLE);
        layoutSeekbar.setVisibility(View.GONE);
    }

    /**
     * Shows the preset list and scrolls it to the preset that is currently selected.
     */
    private void clickFilter() {
        this.rcvFilter.setVisibility(View.VISIBLE);
        layoutEdit.setVisibility(View.GONE);
        this.rcvFilter.scrollToPosition(this.adapter.getSelected());
    }

    /**
     * Hides the preset list, the edit tools and the seek bar together.
     */
    private void clickSetting() {
        rcvFilter.setVisibility(View.GONE);
        layoutEdit.setVisibility(View.GONE);
        layoutSeekbar.setVisibility(View.GONE);
    }

    /**
     * Creates the three receivers and their intent filters, then binds the views and click
     * listeners. The action strings must match exactly the actions that the senders broadcast.
     */
    private void findView() {
        this.broadcastGetScratchPath = new BroadcastGetScratchPath();
        this.filterScratchName = new IntentFilter("broadcast_send_scratch");
        this.broadcastGetProgress = new BroadcastGetProgress();
        this.intentFilter = new IntentFilter("broardcast_send_process");
        this.broadcastGetOverlayPath = new BroadcastGetOverlayPath();
        this.filterOverlay = new IntentFilter("broadcast_send_overlay");
        this.editFragment = new EditFragment();
        this.bundle = new Bundle();
        // Set here, before any preset filter is created through MagicFilterFactory.
        FilterContext.context = this;
        this.rcvFilter = (RecyclerView) findViewById(R.id.rcvFilter);
        rcvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.adapter = new FilterItemAdapter(this, this);
        rcvFilter.setAdapter(this.adapter);
        this.imgHighlight = (ImageView) findViewById(R.id.imgHighlight);
        this.imgTemperature = (ImageView) findViewById(R.id.imgTemperature);
        this.imgClean = (ImageView) findViewById(R.id.imgClean);
        this.imgMainOverlay = (ImageView) findViewById(R.id.imgMainOverlay);
        this.imgOverlay = (LinearLayout) findViewById(R.id.imgOverlay);
        this.imgCamera = (LinearLayout) findViewById(R.id.imgCamera);
        this.imgGallery = (LinearLayout) findViewById(R.id.imgGallery);
        this.imgFilter = (LinearLayout) findViewById(R.id.imgFilter);
        this.imgEdit = (LinearLayout) findViewById(R.id.imgEdit);
        this.imgBlend = (LinearLayout) findViewById(R.id.imgBlend);
        this.layoutSetting = (LinearLayout) findViewById(R.id.layoutSetting);
        this.seekBar = (SeekBar) findViewById(R.id.seekBar);
        this.layoutGetheight = (RelativeLayout) findViewById(R.id.layoutGetHeight);
        this.gpuImage = new GPUImage(this);
        this.imgOriginal = (ImageView) findViewById(R.id.imgOriginal);
        this.imgBitmapFilter = (ImageView) findViewById(R.id.imgBitmapFilter);
        this.imgShow = (ImageView) findViewById(R.id.imgShow);
        this.rltGetBitmap = (RelativeLayout) findViewById(R.id.rltGetBitMap);
        this.container = (RelativeLayout) findViewById(R.id.containar);
        // This is the container's own LayoutParams object, so addEffect changes it in place and
        // then sets it back on the container.
        this.paramsContainer = (RelativeLayout.LayoutParams) this.container.getLayoutParams();
        this.imgExposure = (ImageView) findViewById(R.id.imgExposure);
        this.imgBrightness = (ImageView) findViewById(R.id.imgBrightness);
        this.imgContrast = (ImageView) findViewById(R.id.imgContrast);
        this.imgSaturation = (ImageView) findViewById(R.id.imgSaturation);
        this.imgSharpen = (ImageView) findViewById(R.id.imgSharpen);
        this.imgVignette = (ImageView) findViewById(R.id.imgVignette);
        this.imgSetting = (ImageView) findViewById(R.id.imgSetting);
        this.layoutSeekbar = (LinearLayout) findViewById(R.id.layoutSeekbar);
        this.imgHideSeekbar = (ImageView) findViewById(R.id.imgHideSeekbar);
        this.layoutEdit = (LinearLayout) findViewById(R.id.layoutEdit);
        this.imgHighlight.setOnClickListener(this);
        this.imgTemperature.setOnClickListener(this);
        this.imgClean.setOnClickListener(this);
        this.imgOverlay.setOnClickListener(this);
        this.imgSetting.setOnClickListener(this);
        this.imgHideSeekbar.setOnClickListener(this);
        this.imgCamera.setOnClickListener(this);
        this.imgGallery.setOnClickListener(this);
        this.imgFilter.setOnClickListener(this);
        this.imgEdit.setOnClickListener(this);
        this.imgExposure.setOnClickListener(this);
        this.imgBrightness.setOnClickListener(this);
        this.imgContrast.setOnClickListener(this);
        this.imgSaturation.setOnClickListener(this);
        this.imgSharpen.setOnClickListener(this);
        this.imgVignette.setOnClickListener(this);
        this.imgExposure.setOnClickListener(this);
        this.imgBrightness.setOnClickListener(this);
        this.imgContrast.setOnClickListener(this);
        this.imgSaturation.setOnClickListener(this);
        this.imgVignette.setOnClickListener(this);
        this.imgBlend.setOnClickListener(this);
        this.seekBar.setOnSeekBarChangeListener(this.seekBarChange);
        // Attached to the outer layout, so the press-to-compare gesture works anywhere on the
        // photo area.
        this.layoutGetheight.setOnTouchListener(this.touchListener);
        this.btn_save = (ImageView) findViewById(R.id.btn_save);
        this.btn_save.setOnClickListener(this);
    }

    /**
     * Reads the DATA column from the first row of the content query. When the resolver returns no
     * cursor, the path part of the Uri is used instead.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        String path;
        if (cursor == null) {
            return contentUri.getPath();
        }
        cursor.moveToFirst();
        path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
        cursor.close();
        return path;
    }

    /**
     * Opens the picker with request code 110 and allows 1 to 9 images. onActivityResult reads the
     * chosen path from KEY_PATH_IMAGE_RESULT.
     */
    private void pickImageFromGallery(int purpose) {
        ExtraUtils.getColor(this, R.color.bg_bar_top_extends);
        ACTION_PICK_PHOTO = purpose;
        Intent photoPickerIntent = new Intent(this, PickImageExtendsActivity.class);
        photoPickerIntent.putExtra("KEY_LIMIT_MAX_IMAGE", 9);
        photoPickerIntent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        photoPickerIntent.putExtra("KEY_ACTION", ACTION_PICK_PHOTO);
        startActivityForResult(photoPickerIntent, 110);
    }

    private void saveImage() {
        shareImg();
    }

    /**
     * Rebuilds the filter group from scratch on each call, adding a filter only for values that
     * differ from their neutral default, and renders bmFilter through the group into imgShow.
     * Filters run in the order they are added, so brightness is applied before contrast and so on
     * down to highlights.
     */
    private void setFilterGroup() {
        this.filterGroup = new GPUImageFilterGroup();
        if (this.processBrightness != 50) {
            // Maps 0..100 to -0.5..0.5. A value of 80 gives 0.3.
            this.filterGroup.addFilter(new GPUImageBrightnessFilter(this.processBrightness / 100.0f - 0.5f));
        }
        if (this.processContrast != 50) {
            // A value of 50 maps to 1.0, and 70 maps to 1.2.
            this.filterGroup.addFilter(new GPUImageContrastFilter(this.processContrast / 100.0f + 0.5f));
        }
        if (this.processExposure != 50) {
            this.filterGroup.addFilter(new GPUImageExposureFilter(this.processExposure / 100.0f - 0.5f));
        }
        if (this.processSaturation != 100) {
            this.filterGroup.addFilter(new GPUImageSaturationFilter(this.processSaturation / 100.0f));
        }
        if (this.processSharpen != 50) {
            // Maps 0..100 to -1..1, so 50 gives 0 and 100 gives 1.
            this.filterGroup.addFilter(new GPUImageSharpenFilter((this.processSharpen / 50.0f) - 1.0f));
        }
        if (this.processVignette != 0) {
            // The vignette start moves inward as the value grows, while the end stays at 0.75. A
            // value of 40 gives a start of 0.75 - 0.3 = 0.45, and 100 gives 0.
            this.filterGroup.addFilter(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.75f - ((this.processVignette * 75.0f) / 10000.0f), 0.75f));
        }
        if (!this.scratchName.equals("")) {
            Bitmap overlay = MethodUtils.getImageFromAssetsFile(this, this.scratchName);
            Bitmap bmOverlay = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmOverlay);
            Paint paint = new Paint();
            // Converts the blend percentage to a paint alpha. With integer math, 60 gives
            // 60*255/100 = 153.
            paint.setAlpha((this.processBlend * 255) / 100);
            canvas.drawBitmap(overlay, 0.0f, 0.0f, paint);

            GPUImageScreenBlendFilter filterBl = new GPUImageScreenBlendFilter();
            filterBl.setBitmap(bmOverlay);
            this.filterGroup.addFilter(filterBl);
        }
        if (this.processTemperature != 30) {
            // A value of 30 maps to 5000, and 50 maps to 7000.
            this.filterGroup.addFilter(new GPUImageWhiteBalanceFilter(this.processTemperature * 100.0f + 2000.0f, 0.0f));
        }
        if (this.processHighlight != 0) {
            // Shadows stay at 0 and highlights fall as the value rises. A value of 40 gives 0.6.
            this.filterGroup.addFilter(new GPUImageHighlightShadowFilter(0.0f, 1.0f - (this.processHighlight / 100.0f)));
        }
        // deleteImage clears the image left from the previous render before bmFilter is loaded.
        if (this.filterGroup.getFilters().size() > 0) {
            this.gpuImage.deleteImage();
            this.gpuImage.setImage(this.bmFilter);
            this.gpuImage.setFilter(this.filterGroup);
            this.imgShow.setImageBitmap(this.gpuImage.getBitmapWithFilterApplied());
            return;
        }
        // With no active adjustments, the preset snapshot is shown unchanged.
        this.imgShow.setImageBitmap(this.bmFilter);
    }

    /**
     * Renders the whole container, including the overlay layer, into its drawing cache and passes
     * that bitmap to MethodUtils.saveImage. The returned string is sent to PhotoGalleryActivity as
     * "uri".
     */
    private void shareImg() {
        this.container.destroyDrawingCache();
        this.container.setDrawingCacheEnabled(true);

        String uri = MethodUtils.saveImage(this, container.getDrawingCache());
        Intent intent = new Intent(MainActivity.this, PhotoGalleryActivity.class);
        intent.putExtra("uri", uri);
        startActivity(intent);
    }

    /**
     * Starts the camera only after the permission check returns true. If permission is missing,
     * the request is shown and the user has to tap again. imageUri is stored so that
     * onActivityResult can load the same file.
     */
    private void takePhoto() {
        if (isStoragePermissionGranted()) {
            Intent capturePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(Environment.getExternalStorageDirectory(), "Pic.jpg");
            capturePhoto.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            this.imageUri = Uri.fromFile(file);
            startActivityForResult(capturePhoto, TAKE_PHOTO);
        }
    }

    /**
     * Shows a confirmation dialog that cannot be cancelled, so only its buttons close it: Discard
     * finishes the activity and Cancel dismisses the dialog. A native ad is loaded into the
     * dialog's ad container.
     */
    public void exit() {
        final Dialog exitDialog = new Dialog(this, R.style.ThemeWithCorners);
        exitDialog.setContentView(R.layout.exit_dialog);
        exitDialog.setCancelable(false);
        exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
        TextView txtdesc = (TextView) exitDialog.findViewById(R.id.txtdesc);
        TextView txttitle = (TextView) exitDialog.findViewById(R.id.txttitle);
        final Button btnexit = (Button) exitDialog.findViewById(R.id.btnexit);
        Button btncancel = (Button) exitDialog.findViewById(R.id.btncancel);
        txttitle.setText(getResources().getString(R.string.app_name));
        txtdesc.setText("Are you sure ? \n you want to discard");
        btnexit.setText("Discard");
        btncancel.setText("Cancel");

        LinearLayout fb_native_ad = (LinearLayout) exitDialog.findViewById(R.id.linear_ads);

        Facebook_Custom_Ad.load_facebook_native_ad_200dp(MainActivity.this, getResources().getString(R.string.KEY_FACEBOOK_NATIVE), fb_native_ad);

        UtilLib.touchAnimation(this, btnexit);

        UtilLib.touchAnimation(this, btncancel);


        txttitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        btncancel.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        btnexit.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        txtdesc.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT1));


        btnexit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });
        exitDialog.show();
    }

    /**
     * Returns true without asking below API 23, where permissions are granted at install.
     * Otherwise it requests and returns false, so the caller must be triggered again after the
     * grant.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        return true;
    }

    /**
     * A cancelled pick leaves the current image in place. TAKE_PHOTO is the camera capture and
     * 110 the picker.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    // onResourceReady returns true, so Glide does not set the drawable on
                    // imgOriginal itself. addEffect installs the image through the task instead.
                    // onLoadFailed returns false, so Glide handles a failure on the target in the
                    // usual way.
                    Glide.with(this).load(this.imageUri).listener(new RequestListener<Drawable>() {
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            MainActivity.this.addEffect(((BitmapDrawable) resource).getBitmap());
                            return true;
                        }
                    }).into(this.imgOriginal);
                    return;
                case 110:
                    this.imagePath = data.getExtras().getString("KEY_PATH_IMAGE_RESULT");
                    Glide.with(this).load(this.imagePath).listener(new RequestListener<Drawable>() {
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            MainActivity.this.addEffect(((BitmapDrawable) resource).getBitmap());
                            return true;
                        }
                    }).into(this.imgOriginal);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Back opens the discard dialog instead of leaving directly.
     */
    public void onBackPressed() {
        exit();
    }

    /**
     * Dispatches on view identity. The codes 1 to 10 passed to showEdit are the same type_edit
     * codes that BroadcastGetProgress switches on, and each is paired with its current value so
     * that the fragment opens at that setting.
     */
    public void onClick(View v) {
        if (v == this.imgCamera) {
            takePhoto();
        } else if (v == this.imgGallery) {
            pickImageFromGallery(1);
        } else if (v == this.imgFilter) {
            clickFilter();
        } else if (v == this.imgEdit) {
            clickEdit();
        } else if (v == this.imgHideSeekbar) {
            this.layoutSeekbar.setVisibility(View.GONE);
        } else if (v == this.imgExposure) {
            showEdit(1, this.processExposure);
        } else if (v == this.imgBrightness) {
            showEdit(2, this.processBrightness);
        } else if (v == this.imgContrast) {
            showEdit(3, this.processContrast);
        } else if (v == this.imgSaturation) {
            showEdit(4, this.processSaturation);
        } else if (v == this.imgSharpen) {
            showEdit(5, this.processSharpen);
        } else if (v == this.imgVignette) {
            showEdit(6, this.processVignette);
        } else if (v == this.imgBlend) {
            showEdit(7, this.processBlend);
        } else if (v == this.imgOverlay) {
            showEdit(8, this.processOverlay);
        } else if (v == this.imgTemperature) {
            showEdit(9, this.processTemperature);
        } else if (v == this.imgHighlight) {
            showEdit(10, this.processHighlight);
        } else if (v == this.imgSetting) {
            clickSetting();
        } else if (v == this.imgClean) {
            clean();
        } else if (v == this.btn_save) {
            saveImage();
        }
    }


    /**
     * Only reveals the seek bar, leaving the preset and the layers unchanged.
     */
    public void onClick2Item(int position) {
        this.layoutSeekbar.setVisibility(View.VISIBLE);
    }

    /**
     * Position 0 is the unfiltered entry, so its seek bar is hidden. The preset is rendered from
     * the full original into imgBitmapFilter. The composed view is then captured into bmFilter and
     * the adjustment group is reapplied, so adjustments carry over when the preset changes.
     */
    public void onClickItem(int position, FilterItem item) {
        if (position == 0) {
            this.layoutSeekbar.setVisibility(View.GONE);
        } else {
            this.layoutSeekbar.setVisibility(View.VISIBLE);
        }
        this.filter = MagicFilterFactory.initFilters(item.getType(), this);
        this.gpuImage.deleteImage();
        this.gpuImage.setImage(this.bmOriginal);
        this.gpuImage.setFilter(this.filter);
        this.imgBitmapFilter.setImageBitmap(this.gpuImage.getBitmapWithFilterApplied());
        this.rltGetBitmap.destroyDrawingCache();
        this.rltGetBitmap.setDrawingCacheEnabled(true);
        this.bmFilter = this.rltGetBitmap.getDrawingCache();
        setFilterGroup();
    }

    /**
     * The full-screen flags are set before setContentView. default.png goes through addEffect so
     * that the screen has an image and a preview list before the user picks anything.
     */
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pe_activity_main);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        findView();
        Bitmap b = MethodUtils.getImageFromAssetsFile(this, "default.png");
        this.bmFilter = b;
        this.bmOriginal = b;
        this.gpuImage.setImage(this.bmOriginal);
        addEffect(b);
        // Matches the default processOverlay value of 150.
        this.imgMainOverlay.setAlpha(150);
        isStoragePermissionGranted();
        requestCameraPermission();


        this.linear_ad = (LinearLayout) findViewById(R.id.linear_ad);
        Facebook_Custom_Ad.load_facebook_native_ad_50dp(this, getResources().getString(R.string.KEY_FACEBOOK_NATIVE), this.linear_ad);
    }

    /**
     * Receivers are registered here and unregistered in onStop, so adjustment broadcasts are
     * handled only between these two callbacks.
     */
    protected void onResume() {
        super.onResume();
        registerAppReceiver(this.broadcastGetProgress, this.intentFilter);
        registerAppReceiver(this.broadcastGetScratchPath, this.filterScratchName);
        registerAppReceiver(this.broadcastGetOverlayPath, this.filterOverlay);
    }

    /**
     * From API 33, the receivers are registered with the not-exported flag, so broadcasts from
     * other apps do not reach them.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    protected void onStop() {
        super.onStop();
        unregisterReceiver(this.broadcastGetProgress);
        unregisterReceiver(this.broadcastGetScratchPath);
        unregisterReceiver(this.broadcastGetOverlayPath);
    }

    public void requestCameraPermission() {
        if (!UtilLib.getInstance().isPermissionAllow(this, Manifest.permission.CAMERA)) {
            UtilLib.getInstance().requestPermission(this, Manifest.permission.CAMERA, 1);
        }
    }

    /**
     * The same fragment and bundle are reused on each call. Codes 7 and 8 share the scratch_path
     * and scratch_position keys, filled from the scratch state or the overlay state. Keys written
     * by an earlier call stay in the shared bundle. Replacing with addToBackStack lets Back remove
     * the fragment.
     */
    public void showEdit(int typeEdit, int process) {
        this.bundle.putInt("type_edit", typeEdit);
        this.bundle.putInt("process", process);
        if (typeEdit == 7) {
            this.bundle.putString("scratch_path", this.scratchName);
            this.bundle.putInt("scratch_position", this.scratchPosition);
        }
        if (typeEdit == 8) {
            this.bundle.putString("scratch_path", this.overlayName);
            this.bundle.putInt("scratch_position", this.overlayPosition);
        }
        this.editFragment.setArguments(this.bundle);
        this.transaction = getSupportFragmentManager().beginTransaction();
        this.transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        this.transaction.replace(R.id.frame, this.editFragment).addToBackStack("").commit();
    }

    /**
     * Stores send_process, which defaults to 0, into the field chosen by type_edit, and then
     * rebuilds the group. An unknown code changes nothing but still rebuilds. Code 8 also updates
     * the overlay layer's alpha directly.
     */
    class BroadcastGetProgress extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            int process = intent.getIntExtra("send_process", 0);
            switch (intent.getIntExtra("type_edit", -1)) {
                case 1:
                    MainActivity.this.processExposure = process;
                    break;
                case 2:
                    MainActivity.this.processBrightness = process;
                    break;
                case 3:
                    MainActivity.this.processContrast = process;
                    break;
                case 4:
                    MainActivity.this.processSaturation = process;
                    break;
                case 5:
                    MainActivity.this.processSharpen = process;
                    break;
                case 6:
                    MainActivity.this.processVignette = process;
                    break;
                case 7:
                    MainActivity.this.processBlend = process;
                    break;
                case 8:
                    MainActivity.this.processOverlay = process;
                    MainActivity.this.imgMainOverlay.setAlpha(MainActivity.this.processOverlay);
                    break;
                case 9:
                    MainActivity.this.processTemperature = process;
                    break;
                case 10:
                    MainActivity.this.processHighlight = process;
                    break;
            }
            MainActivity.this.setFilterGroup();
        }
    }


    /**
     * Updates only the overlay image layer and its selection state. The filter group is not
     * rebuilt, and the layer's opacity stays at processOverlay.
     */
    class BroadcastGetOverlayPath extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            String title = intent.getStringExtra("overlay_path");
            int position = intent.getIntExtra("overlay_position", -1);
            MainActivity.this.overlayName = title;
            MainActivity.this.overlayPosition = position;
            MainActivity.this.imgMainOverlay.setImageBitmap(MethodUtils.getImageFromAssetsFile(MainActivity.this, title));
        }
    }

    /**
     * A non-empty scratch name makes the next setFilterGroup add the screen blend at the current
     * processBlend strength.
     */
    class BroadcastGetScratchPath extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            MainActivity.this.scratchName = intent.getStringExtra("scratch_path");
            MainActivity.this.scratchPosition = intent.getIntExtra("scratch_position", -1);
            MainActivity.this.setFilterGroup();
        }
    }

    /**
     * Renders a preview for each preset from the thumbnail, using a fresh GPUImage per type that
     * is cleared after rendering. Entry 0 is the NONE item, built from the thumbnail without
     * filtering. The full image passes through unchanged to the main thread.
     */
    class AddBitMapFilter extends AsyncTask<Bitmap, Void, Bitmap> {
        private Context context;
        private ProgressDialog dialog;

        public AddBitMapFilter(Context context) {
            this.context = context;
        }

        protected Bitmap buildFilterItems(Bitmap... params) {
            MainActivity.this.listEfect.clear();
            MainActivity.this.listEfect.add(new FilterItem(params[0], MagicFilterType.NONE, MainActivity.this.getString(FilterTypeHelper.FilterType2Name(MagicFilterType.NONE))));
            MagicFilterType[] types = FilterTypeHelper.types;
            for (int i = 1; i < types.length; i++) {
                MagicFilterType type = types[i];
                FilterItem filterItem = new FilterItem(type);
                GPUImage mGPUImage = new GPUImage(MainActivity.this);
                mGPUImage.setImage(params[0]);
                mGPUImage.setFilter(MagicFilterFactory.initFilters(type, MainActivity.this));
                Bitmap bitmap = mGPUImage.getBitmapWithFilterApplied();
                mGPUImage.deleteImage();
                filterItem.setBitmap(bitmap);
                filterItem.setName(MainActivity.this.getString(FilterTypeHelper.FilterType2Name(type)));
                MainActivity.this.listEfect.add(filterItem);
            }
            return params[1];
        }

        /**
         * Runs on the main thread. bmFilter and bmOriginal both become the full image, and the
         * filter list reaches the adapter only once it is complete.
         */
        protected void applyResult(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            MainActivity.this.bmFilter = bitmap;
            MainActivity.this.bmOriginal = bitmap;
            MainActivity.this.imgOriginal.setImageBitmap(bitmap);
            MainActivity.this.imgBitmapFilter.setImageBitmap(bitmap);
            MainActivity.this.imgShow.setImageBitmap(bitmap);
            this.dialog.dismiss();
            MainActivity.this.adapter.setListFilterItem(MainActivity.this.listEfect);
            MainActivity.this.container.setVisibility(View.VISIBLE);
            MainActivity.this.layoutSeekbar.setVisibility(View.GONE);
            MainActivity.this.clickFilter();
            MainActivity.this.adapter.setSelected(0);
        }

        protected Bitmap doInBackground(Bitmap... params) {
            return buildFilterItems(params);
        }

        protected void onPostExecute(Bitmap bitmap) {
            applyResult(bitmap);
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // INVISIBLE keeps the layout space while the dialog shows.
            MainActivity.this.container.setVisibility(View.INVISIBLE);
            MainActivity.this.rcvFilter.setVisibility(View.INVISIBLE);
            // The dialog cannot be cancelled and is dismissed in applyResult once the previews are
            // ready.
            this.dialog = new ProgressDialog(this.context);
            this.dialog.setCancelable(false);
            this.dialog.setMessage("Loading...");
            this.dialog.show();
        }
    }
}
