/*
 * Runs the editor screen: onCreate reads the mode and sticker-tab extras, builds the tool and list
 * components around the bound views, then sets up one of three work areas. Components report
 * through the listener methods below. These mostly forward to ManagerCollage, to the main photo
 * bitmap, or to four layer images (filter, overlay, scratch, filmy) kept the size of the current
 * content view. Picked photos, effect results and stickers return through onActivityResult by
 * request code. Save and share pass a storage-permission check, then render the work area into a
 * JPEG.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import coffee.libsticker.AppConstLibSticker;
import coffee.libsticker.StickerActivityLibSticker;
import coffee.libsticker.enums.SortTabIcon;
import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.CustomRewardedVideoAd;
import coffee.photo.frame.mug.photo.editor.Model.Images;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.ListenerManagerCollageForActivity;
import coffee.photo.frame.mug.photo.editor.ui.ManagerCollage;
import coffee.photo.frame.mug.photo.editor.ui.adapter.FramesAdapter;
import coffee.photo.frame.mug.photo.editor.ui.components.BorderLayout;
import coffee.photo.frame.mug.photo.editor.ui.components.ListBackground;
import coffee.photo.frame.mug.photo.editor.ui.components.ListFilmy;
import coffee.photo.frame.mug.photo.editor.ui.components.ListFilter;
import coffee.photo.frame.mug.photo.editor.ui.components.ListFrame;
import coffee.photo.frame.mug.photo.editor.ui.components.ListLayout;
import coffee.photo.frame.mug.photo.editor.ui.components.ListOverlay;
import coffee.photo.frame.mug.photo.editor.ui.components.ListScratch;
import coffee.photo.frame.mug.photo.editor.ui.components.Share;
import coffee.photo.frame.mug.photo.editor.ui.components.ToolsBottom;
import coffee.photo.frame.mug.photo.editor.ui.components.ToolsMasterBottom;
import coffee.photo.frame.mug.photo.editor.ui.components.ToolsSticker;
import coffee.photo.frame.mug.photo.editor.ui.components.ToolsTop;
import coffee.photo.frame.mug.photo.editor.ui.custom.FrameView;
import coffee.photo.frame.mug.photo.editor.ui.custom.TutPinchZoomOverlay;
import coffee.photo.frame.mug.photo.editor.ui.dialog.DialogConfirm;
import coffee.photo.frame.mug.photo.editor.ui.dialog.DialogInputText;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PHOTO_EDITOR;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_ROTATE;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_ZOOM;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypePhotoEditor;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypeTool;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.IBitmap;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnBorder;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnLayoutTools;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListFilmy;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListFilter;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListFrame;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListLayout;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListOverlay;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListScratch;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnToolsMasterBottom;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnToolsSticker;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnToolsTop;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.ExtraUtils;
import coffee.util.ToastUtils;
import coffee.xiaopo.flying.photo.ScaleImageView;
import coffee.xiaopo.flying.photo.ZoomLayout;
import coffee.xiaopo.flying.sticker.DrawableSticker;
import coffee.xiaopo.flying.sticker.StickerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.Serializable;
import java.util.List;

/**
 * The editor in one of three modes: a single photo (PHOTO_EDITOR), a collage of picked photos
 * (PHOTO_COLLAGE) or photos under a frame picture (PHOTO_FRAME). The components bind their own
 * views from this activity's layout and report back through the listener interfaces; the work
 * area root_collage is what save and share render.
 */
public class PhotoEditorActivity extends BaseActivity implements OnToolsTop, OnToolsMasterBottom, OnLayoutTools,
        OnToolsSticker, OnListFrame, OnListLayout, OnListFilter, OnListOverlay, OnListScratch, OnListFilmy, OnBorder,
        ListenerManagerCollageForActivity {

    /**
     * REQUEST_SAVE and REQUEST_SHARE go with the storage-permission request and come back in
     * onRequestPermissionsResult to choose save or share. The other four are
     * startActivityForResult codes matched in onActivityResult. The codes within each group must
     * stay distinct for that routing to work.
     */
    private static final int REQUEST_SAVE = 101;
    private static final int REQUEST_SHARE = 102;
    private static final int REQUEST_CHANGE_PHOTO = 103;
    private static final int REQUEST_BACKGROUND = 104;
    private static final int REQUEST_EFFECT = 105;
    private static final int REQUEST_STICKER = 106;
    /**
     * Zoom step and delay of the single-photo zoom buttons while held, as ManagerCollage uses for
     * a cell.
     */
    private static final float SPEED_ZOOM = ManagerCollage.SPEED_ZOOM;
    /**
     * Milliseconds between steps, so a held button applies at most about 100 steps a second.
     */
    private static final int DELAY_ZOOM = 10;

    // Written by PhotoEditorActivity_ViewBinding.
    FrameView frameView;
    RelativeLayout layoutRootSticker;
    ZoomLayout layoutZoom;
    FrameLayout mainView;
    ManagerCollage managerCollage;
    ScaleImageView photoFilter;
    ScaleImageView photoOverlay;
    ScaleImageView photoScratch;
    ScaleImageView photoFilmy;
    ScaleImageView photoMain;
    TutPinchZoomOverlay photoTutZoom;
    FrameLayout rootCollage;
    SeekBar seekBarAlphaForStickerView;
    StickerView stickerView;
    RelativeLayout viewBackgroundCollage;

    /**
     * Null when the extra is missing; then no init branch runs, and getContentView falls back to
     * managerCollage.
     */
    public TypePhotoEditor typePhotoEditor;
    /**
     * Nothing creates one; DialogInputText then skips its rewarded-ad unlock.
     */
    public CustomRewardedVideoAd customRewardedVideoAd;

    /**
     * Forwarded unchanged to the sticker picker in OnStickerClick. It also decides whether
     * onCreate relabels the sticker button.
     */
    private boolean isSortTab;
    private SortTabIcon firstTab;
    /**
     * Source file of single-photo mode. onActivityResult replaces it with the effect result, and
     * OnEffectClick replaces it with the temp copy.
     */
    private String pathFileEditor;
    /**
     * The photo as now shown. Rotations and flips replace it with a new bitmap, and loadPhotoMain
     * replaces it again from pathFileEditor, which drops those turns.
     */
    private Bitmap bitmapMain;
    /**
     * BorderLayout's size slider; 100 is full scale in ManagerCollage.sizeChange.
     */
    private int sizeCollage = 100;

    private ToolsTop toolsTop;
    private ToolsMasterBottom toolsMasterBottom;
    private ToolsBottom toolsBottom;
    private ToolsSticker toolsSticker;
    private ListFilter listFilter;
    private ListOverlay listOverlay;
    private ListScratch listScratch;
    private ListFilmy listFilmy;
    /**
     * listFrame is built only in PHOTO_FRAME, and listLayout, borderLayout and listBackground only
     * in PHOTO_COLLAGE. In other modes they stay null, which is why onBackPressed and onDestroy
     * test them.
     */
    private ListFrame listFrame;
    private ListLayout listLayout;
    private BorderLayout borderLayout;
    private ListBackground listBackground;

    /**
     * Drives single-photo zoom while a button is held; zoomStep carries the sign, which zoom()
     * sets.
     */
    private final Handler handlerZoom = new Handler();
    private float zoomStep;
    private final Runnable runnableZoom = new Runnable() {
        @Override
        public void run() {
            // Clamps to 0.1..4 using scaleX alone and writes both axes, so the photo keeps its
            // aspect. For example, at 3.99 a step that would pass 4 stops at 4, and later steps
            // change nothing until release.
            float scale = Math.max(0.1f, Math.min(layoutZoom.getScaleX() + zoomStep, 4f));
            layoutZoom.setScaleX(scale);
            layoutZoom.setScaleY(scale);
            // Reposts itself without end; only zoom() on release, or onDestroy, removes it.
            handlerZoom.postDelayed(this, DELAY_ZOOM);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_photo_editor);
        // Runs before any component is constructed. The constructors below are handed stickerView
        // and the layer views, which would still be null otherwise.
        ButterKnife.bind(this);

        // Read before the components are built: their constructors ask for them.
        typePhotoEditor = (TypePhotoEditor) getIntent().getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR");
        isSortTab = getIntent().getBooleanExtra(AppConstLibSticker.BUNDLE_KEY_IS_SORT_TAB, false);
        firstTab = (SortTabIcon) getIntent().getSerializableExtra(AppConstLibSticker.BUNDLE_KEY_FIRST_TAB_NAME);
        // A missing tab name becomes NONE, so the sticker picker always receives a value.
        if (firstTab == null) firstTab = SortTabIcon.NONE;

        // These eight components exist in every mode; the mode-specific ones are created in the
        // init methods.
        toolsTop = new ToolsTop(this);
        toolsMasterBottom = new ToolsMasterBottom(this);
        toolsBottom = new ToolsBottom(this);
        toolsSticker = new ToolsSticker(this, stickerView);
        listFilter = new ListFilter(this, photoFilter);
        listOverlay = new ListOverlay(this, photoOverlay);
        listScratch = new ListScratch(this, photoScratch);
        listFilmy = new ListFilmy(this, photoFilmy);
        if (isSortTab) toolsMasterBottom.changeIconAndTextStickerToTattoo(firstTab);

        // A null mode runs none of the branches.
        if (typePhotoEditor == TypePhotoEditor.PHOTO_EDITOR) {
            initPhotoEditor();
        } else if (typePhotoEditor == TypePhotoEditor.PHOTO_COLLAGE) {
            initPhotoCollage();
        } else if (typePhotoEditor == TypePhotoEditor.PHOTO_FRAME) {
            initPhotoFrame();
        }
        // The layers follow the picture when its size changes (a turned or new photo, the frame),
        // after the layout pass that changed it.
        getContentView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        resizeFilter();
                        resizeOverlay();
                        resizeScratch();
                        resizeFilmy();
                    }
                });
            }
        });
    }

    private void initPhotoEditor() {
        // Single-photo mode shows only photoMain inside the zoom layout; the collage and frame
        // views are hidden.
        managerCollage.setVisibility(View.GONE);
        frameView.setVisibility(View.GONE);
        pathFileEditor = getIntent().getStringExtra("BUNDLE_KEY_PATH_FILE_EDITOR");
        loadPhotoMain();
        // ZoomLayout takes every touch for pinch and pan; a tap on the photo opens its tools.
        final GestureDetector tapDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                toolsBottom.showLayoutTools(TypeTool.FOR_PHOTO_EDITOR);
                return true;
            }
        });
        layoutZoom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tapDetector.onTouchEvent(event);
                // Returning false leaves the event unconsumed, so ZoomLayout still pinches and
                // pans; the detector only watches for the tap.
                return false;
            }
        });
        photoTutZoom.show();
    }

    private void initPhotoCollage() {
        frameView.setVisibility(View.GONE);
        photoMain.setVisibility(View.GONE);
        // The default of 1 is the one-photo grid, the case that hides the corner control below.
        int gridStyle = getIntent().getIntExtra("BUNDLE_KEY_GRID_STYLE", 1);
        // Templates are numbered from 1; an index of 0 means the first one.
        int imageIndex = Math.max(1, getIntent().getIntExtra("BUNDLE_KEY_IMAGE_INDEX", 1));
        // Runs before ListLayout and BorderLayout are built, since ConfigCollage's mode and
        // listener must be set before the cells inflate. The picked paths go to the cells.
        managerCollage.init(this, SCREEN.width, getIntent().getStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK"),
                gridStyle, imageIndex, TYPE_PHOTO_EDITOR.PHOTO_COLLAGE, this);
        listLayout = new ListLayout(this, mainView, gridStyle);
        borderLayout = new BorderLayout(this, mainView);
        listBackground = new ListBackground(this);
        // A single-photo collage has no corners to round.
        if (gridStyle == 1) borderLayout.goneLayoutBorderCorner();
    }

    @SuppressWarnings("unchecked")
    private void initPhotoFrame() {
        photoMain.setVisibility(View.GONE);
        // BitmapFactory.decodeFile gives null for an unreadable path, which leaves the frame view
        // empty.
        frameView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("BUNDLE_KEY_PATH_FILE_FRAME")));
        // MenuActivity sends a List<Images> here, SavedPhotoActivity a PhotoFrames.
        Serializable framesSelected = getIntent().getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
        // Any extra that is not a List, including a missing one, reaches ListFrame as null.
        listFrame = new ListFrame(this, mainView, framesSelected instanceof List ? (List<Images>) framesSelected : null,
                getIntent().getStringExtra("foldername"), getIntent().getStringExtra("framenumber"));
        // FramesAdapter leaves the chosen category's photo-slot count and template here.
        managerCollage.init(this, SCREEN.width, null, parseInt(FramesAdapter.collage_num),
                parseInt(FramesAdapter.collage_type), TYPE_PHOTO_EDITOR.PHOTO_FRAME, this);
        // The cells are sized only after the frame has been measured, which happens in a later
        // layout pass.
        fitCellsToFrame();
    }

    /**
     * After the next layout pass, records the frame's size in FrameView (which records only its
     * first size itself) and gives the cells that size.
     */
    private void fitCellsToFrame() {
        frameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A zero width means the frame is not laid out yet, so the listener keeps waiting
                // until it is.
                if (frameView.getWidth() == 0) return;
                // Removed at once, so one call of fitCellsToFrame resizes the cells once.
                // OnItemFrameClick calls it again for a new frame.
                ExtraUtils.removeGlobalOnLayoutListener(frameView, this);
                frameView.setWidthFrameView(frameView.getWidth());
                frameView.setHeightFrameView(frameView.getHeight());
                managerCollage.onLayoutChange(frameView.getWidthFrameView(), frameView.getHeightFrameView());
            }
        });
    }

    /**
     * A missing or unreadable value gives 1, the first template of a one-photo frame.
     */
    private static int parseInt(String value) {
        try {
            // For example, "3" gives 3, and "0" or "-2" gives 1. Null or "x" throws
            // NumberFormatException and gives 1 below.
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void loadPhotoMain() {
        bitmapMain = decodePhoto(pathFileEditor);
        photoMain.setImageBitmap(bitmapMain);
        // Each of the four lists receives the new photo as well, so its origin entry follows the
        // current photo, also after an effect is applied.
        listFilter.setBackgroundForBgItemOrigin(bitmapMain);
        listOverlay.setBackgroundForBgItemOrigin(bitmapMain);
        listScratch.setBackgroundForBgItemOrigin(bitmapMain);
        listFilmy.setBackgroundForBgItemOrigin(bitmapMain);
    }

    /**
     * Decodes at the power-of-two sample size that brings the longer side within twice the screen
     * width, turned upright by its EXIF orientation.
     */
    private Bitmap decodePhoto(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Halves until the longer side fits within twice the screen width. With a 4000×3000 photo
        // on a 1080-wide screen the limit is 2160: 4000/1 is over it, but 4000/2 = 2000 is not, so
        // it decodes at sample 2 as 2000×1500. An unreadable file reports a size of -1, which ends
        // the loop at once, and the full decode below then returns null.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > SCREEN.width * 2) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : ExtraUtils.autoRotateBitmap(bitmap, path);
    }

    private void transformPhotoMain(Matrix matrix) {
        if (bitmapMain == null) return;
        // Builds a new bitmap through the matrix. createBitmap places the result at its
        // transformed bounds, so a 90° turn swaps width and height, and negative scales need no
        // translation. The new size of photoMain then reaches the layers through the layout
        // listener set in onCreate.
        bitmapMain = Bitmap.createBitmap(bitmapMain, 0, 0, bitmapMain.getWidth(), bitmapMain.getHeight(), matrix, true);
        photoMain.setImageBitmap(bitmapMain);
    }

    private void loadBitmap(Object model, final IBitmap iBitmap) {
        // Only success is handled: on a failed load the callback never runs and the screen stays
        // as it was. Glide delivers the result on the main thread, so the callbacks may touch
        // views directly.
        Glide.with(this).asBitmap().load(model).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                iBitmap.onCompleted(resource);
            }
        });
    }

    private void pickPhoto(int requestCode) {
        Intent intent = new Intent(this, PickImageExtendsActivity.class);
        // A minimum and maximum of one make the picker return exactly one path under
        // KEY_PATH_IMAGE_RESULT, which onActivityResult reads under the same request code.
        intent.putExtra(PickImageExtendsActivity.KEY_LIMIT_MAX_IMAGE, 1);
        intent.putExtra(PickImageExtendsActivity.KEY_LIMIT_MIN_IMAGE, 1);
        intent.putExtra(PickImageExtendsActivity.KEY_ACTION, PickImageExtendsActivity.ACTION_PICK_SINGLE);
        startActivityForResult(intent, requestCode);
    }

    private void addSticker(Bitmap bitmap) {
        // A null bitmap, for example from a failed sticker decode, adds nothing.
        if (bitmap == null) return;
        stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
        // The opacity row follows the sticker just added.
        toolsSticker.setProgress(stickerView.getCurrentSticker().getAlpha());
        toolsSticker.displayLayoutAlpha(true);
    }

    private void setCollageBackgroundBitmap(Bitmap bitmap) {
        // Set on ManagerCollage and on the view behind the collage together;
        // setCollageBackgroundColor does the same for colours.
        managerCollage.setBackgroundBitmapCollage(bitmap);
        viewBackgroundCollage.setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * The photo in single-photo mode, the cells otherwise; the layers are sized to it.
     */
    private View getContentView() {
        if (typePhotoEditor == TypePhotoEditor.PHOTO_EDITOR) return photoMain;
        if (typePhotoEditor == TypePhotoEditor.PHOTO_FRAME) return frameView;
        return managerCollage;
    }

    private void resizeLayer(View layer) {
        View content = getContentView();
        ViewGroup.LayoutParams params = layer.getLayoutParams();
        // Returns before requestLayout when the sizes already match, so a layout pass that changed
        // nothing triggers no further pass. For example, a 1080×1080 layer over 1080×1350 content
        // becomes 1080×1350 and takes one new pass.
        if (params.width == content.getWidth() && params.height == content.getHeight()) return;
        params.width = content.getWidth();
        params.height = content.getHeight();
        layer.requestLayout();
    }

    private boolean isPermissionAllow(int requestCode) {
        // When storage access is missing, this asks for it and returns false. The answer arrives
        // in onRequestPermissionsResult with the same code, which then runs the save or share.
        if (AppUtils.isPermissionAllow(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return true;
        AppUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode);
        return false;
    }

    /**
     * Renders the work area without sticker selection, cell masks or the pinch hint, cut to the
     * picture's box, into a new JPEG in folder. Returns its path, or null when nothing could be
     * written.
     */
    private String saveWorkArea(String folder) {
        stickerView.clearSelection();
        managerCollage.showHideLayoutMaskBlack(false);
        photoTutZoom.hide();
        Bitmap bitmap = AppUtils.saveViewToBitmap(rootCollage);
        // The photo's box is its ZoomLayout, which zooms inside it; the cells and frame are direct
        // children of root_collage.
        View box = typePhotoEditor == TypePhotoEditor.PHOTO_EDITOR ? layoutZoom : getContentView();
        Rect rect = new Rect(box.getLeft(), box.getTop(), box.getRight(), box.getBottom());
        // intersect clips the box to the bitmap and returns false when they do not overlap; in
        // that case the whole render is kept. For example, a box from (0,120) to (1080,1200) in a
        // 1080×1920 render crops to 1080×1080 starting at y 120.
        if (bitmap != null && rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        }
        ExtraUtils.createFolder(folder);
        // Named by the current time in milliseconds, so two saves share a name only within the
        // same millisecond.
        String path = folder + System.currentTimeMillis() + ".jpg";
        if (!ExtraUtils.saveBitmapToJPG(bitmap, path)) {
            ToastUtils.show(R.string.pc_error_save_image);
            return null;
        }
        return path;
    }

    private void savePhoto() {
        String path = saveWorkArea(AppConst.PATH_FILE_SAVE_PHOTO);
        if (path == null) return;
        // Registered with the gallery before the saved-photo screen opens with the path.
        AppUtils.addPhotoToGallery(this, path);
        Intent intent = new Intent(this, SavedPhotoActivity.class);
        intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", path);
        startActivity(intent);
        // Also closes DialogConfirm when the save came from there.
        finish();
    }

    private void sharePhoto() {
        String path = saveWorkArea(AppConst.PATH_FILE_SAVE_SHARE_PHOTO);
        // A failed write has already shown the error toast in saveWorkArea, so nothing more
        // happens here.
        if (path != null) new Share().shareMore(this, path);
    }

    // ========================== used by the components ==========================

    public TypePhotoEditor getTypePhotoEditor() {
        return typePhotoEditor;
    }

    public boolean isSortTab() {
        return isSortTab;
    }

    public ToolsTop getToolsTop() {
        return toolsTop;
    }

    public void showToolOnTop(boolean show) {
        // GONE rather than INVISIBLE, so the top bar gives up its space.
        toolsTop.setVisibleLayoutTopPhotoEditor(show ? View.VISIBLE : View.GONE);
    }

    /**
     * showDialog, not show: it also sets up the interstitial that Apply reads.
     */
    public void showDialogAddText() {
        new DialogInputText(this, new IBitmap() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                addSticker(bitmap);
            }
        }).showDialog();
    }

    public void removeAllStickers() {
        stickerView.removeAllStickers();
    }

    public void showPhotoFilter(boolean show) {
        photoFilter.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showPhotoOverlay(boolean show) {
        photoOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showPhotoScratch(boolean show) {
        photoScratch.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showPhotoFilmy(boolean show) {
        photoFilmy.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void resizeFilter() {
        resizeLayer(photoFilter);
    }

    public void resizeOverlay() {
        resizeLayer(photoOverlay);
    }

    public void resizeScratch() {
        resizeLayer(photoScratch);
    }

    public void resizeFilmy() {
        resizeLayer(photoFilmy);
    }

    public void setCollageBackgroundColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        setCollageBackgroundColor(Color.parseColor(color));
    }

    public void setCollageBackgroundColor(int color) {
        managerCollage.setBackgroundColorCollage(color);
        viewBackgroundCollage.setBackgroundColor(color);
    }

    public void nextPicListImageForListBackground() {
        pickPhoto(REQUEST_BACKGROUND);
    }

    /**
     * ListBackground always passes false, and the flag is not used.
     */
    public void downloadBackground(String url, boolean flag) {
        loadBitmap(url, new IBitmap() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                setCollageBackgroundBitmap(bitmap);
            }
        });
    }

    public void gotoMenuScreen() {
        Intent intent = new Intent(this, MenuActivity.class);
        // CLEAR_TOP with SINGLE_TOP returns to a menu screen already in the stack and closes the
        // screens above it, instead of stacking a new one; finish then closes this editor as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    // ========================== activity ==========================

    @Override
    public void onBackPressed() {
        // An open panel closes first; each says whether it took the press.
        if (toolsSticker.onBackPressed() || listFilter.onBackPressed() || listOverlay.onBackPressed()
                || listScratch.onBackPressed() || listFilmy.onBackPressed()
                || (listFrame != null && listFrame.onBackPressed())
                || (listLayout != null && listLayout.onBackPressed())
                || (borderLayout != null && borderLayout.onBackPressed())
                || (listBackground != null && listBackground.onBackPressed())
                || toolsBottom.onBackPressed()) {
            return;
        }
        // No panel took the press, so the exit is confirmed through DialogConfirm instead of
        // closing straight away.
        new DialogConfirm(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_CHANGE_PHOTO:
                managerCollage.changePhoto(data.getStringExtra(PickImageExtendsActivity.KEY_PATH_IMAGE_RESULT));
                break;
            case REQUEST_BACKGROUND:
                // Decoded with the same screen-based sampling and EXIF turn as the main photo; an
                // unreadable file leaves the background unchanged.
                Bitmap background = decodePhoto(data.getStringExtra(PickImageExtendsActivity.KEY_PATH_IMAGE_RESULT));
                if (background != null) setCollageBackgroundBitmap(background);
                break;
            case REQUEST_EFFECT:
                // The effect result becomes the new source, and loadPhotoMain rebuilds bitmapMain
                // from it.
                pathFileEditor = data.getStringExtra(FilterEffectsActivity.KEY_PHOTO_APPLY_FILTER_PATH);
                loadPhotoMain();
                break;
            case REQUEST_STICKER:
                // The sticker file is decoded at full size; addSticker drops a null decode.
                addSticker(BitmapFactory.decodeFile(data.getStringExtra(AppConstLibSticker.BUNDLE_KEY_STICKER_PATH)));
                break;
        }
    }

    /**
     * As FilterEffectsActivity: re-checks the permission; when denied, asks again with a reason,
     * or offers the app settings when it cannot.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the two storage codes are handled here; others are ignored.
        if (requestCode != REQUEST_SAVE && requestCode != REQUEST_SHARE) return;
        final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Re-checks the permission itself instead of reading grantResults, then runs the action
        // that asked for it.
        if (AppUtils.isPermissionAllow(this, permission)) {
            if (requestCode == REQUEST_SAVE) {
                savePhoto();
            } else {
                sharePhoto();
            }
        } else if (shouldShowRequestPermissionRationale(permission)) {
            AppUtils.showDenyDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppUtils.requestPermission(PhotoEditorActivity.this, permission, requestCode);
                }
            }, null);
        } else {
            // Otherwise the system no longer shows the request, so the dialog offers the app
            // settings instead.
            AppUtils.showRememberDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ExtraUtils.openAppSettings(PhotoEditorActivity.this, getPackageName());
                }
            }, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a zoom that is still repeating, so runnableZoom does not post itself after the
        // activity is gone.
        handlerZoom.removeCallbacks(runnableZoom);
        listFilter.onDestroy();
        listOverlay.onDestroy();
        listScratch.onDestroy();
        listFilmy.onDestroy();
        if (listLayout != null) listLayout.onDestroy();
        super.onDestroy();
    }

    // ========================== OnToolsTop ==========================

    @Override
    public void OnBackClick() {
        onBackPressed();
    }

    @Override
    public void OnSaveClick() {
        // Saves now when storage is allowed; otherwise the save runs from
        // onRequestPermissionsResult once access is granted.
        if (isPermissionAllow(REQUEST_SAVE)) savePhoto();
    }

    // ========================== OnToolsMasterBottom ==========================

    @Override
    public void OnLayoutClick() {
        showToolOnTop(false);
        listLayout.setVisibleLayout(View.VISIBLE);
    }

    @Override
    public void OnOverlayClick() {
        showToolOnTop(false);
        listOverlay.setVisibleLayout(View.VISIBLE);
    }

    @Override
    public void OnFilterClick() {
        showToolOnTop(false);
        listFilter.setVisibleLayout(View.VISIBLE);
    }

    @Override
    public void OnFilmyoverlayClick() {
        showToolOnTop(false);
        listFilmy.setVisibleLayout(View.VISIBLE);
    }

    @Override
    public void OnBlurClick() {
    }

    @Override
    public void OnColorClick() {
        showToolOnTop(false);
        listBackground.setVisibleBackground(View.VISIBLE);
    }

    @Override
    public void OnBorderClick() {
        showToolOnTop(false);
        // Read first: setMaxProgress moves the bars, and BorderLayout passes that on to the collage.
        int corner = managerCollage.getCorner(), space = managerCollage.getSpace(), size = sizeCollage;
        // The size bar's maximum is 100, the full-scale value sizeCollage starts at.
        borderLayout.setMaxProgress(managerCollage.getMaxProgressCorner(), managerCollage.getMaxProgressSpace(), 100);
        borderLayout.setProgress(corner, space, size);
        borderLayout.setVisibleBorder(View.VISIBLE);
    }

    @Override
    public void OnTextClick() {
        showToolOnTop(false);
        toolsSticker.setStickerType(ToolsSticker.StickerType.TEXT);
        toolsSticker.setVisibleLayout(View.VISIBLE);
        // The text dialog opens at once, and its bitmap arrives through addSticker.
        showDialogAddText();
    }

    @Override
    public void OnScratchesClick() {
        showToolOnTop(false);
        listScratch.setVisibleLayout(View.VISIBLE);
    }

    /**
     * Also the "+" of the sticker panel: opens the panel and the sticker picker.
     */
    @Override
    public void OnStickerClick() {
        showToolOnTop(false);
        // Sets the panel's sticker type before showing it, as OnTextClick does with TEXT.
        toolsSticker.setStickerType(ToolsSticker.StickerType.STICKER);
        toolsSticker.setVisibleLayout(View.VISIBLE);
        Intent intent = new Intent(this, StickerActivityLibSticker.class);
        // The picker gets the same tab settings this screen received, and returns a sticker path
        // under REQUEST_STICKER.
        intent.putExtra(AppConstLibSticker.BUNDLE_KEY_IS_SORT_TAB, isSortTab);
        intent.putExtra(AppConstLibSticker.BUNDLE_KEY_FIRST_TAB_NAME, firstTab);
        startActivityForResult(intent, REQUEST_STICKER);
    }

    @Override
    public void OnFrameClick() {
        showToolOnTop(false);
        listFrame.setVisibleLayout(View.VISIBLE);
    }

    @Override
    public void OnAddPhotoClick() {
    }

    /**
     * The effect starts from the photo as it stands, turns and flips included; if that cannot be
     * written, from its file.
     */
    @Override
    public void OnEffectClick() {
        String path = AppConst.TEMP_PHOTO + ".ImageEditor.jpg";
        ExtraUtils.createFolder(AppConst.TEMP_PHOTO);
        // On success pathFileEditor names the temp copy, so later loads start from it. The same
        // file name is overwritten on every press.
        if (ExtraUtils.saveBitmapToJPG(bitmapMain, path)) pathFileEditor = path;
        // The effect screen returns its file under REQUEST_EFFECT, which onActivityResult handles.
        FilterEffectsActivity.startEffectActivityForResult(this, pathFileEditor, REQUEST_EFFECT);
    }

    @Override
    public void OnCropClick() {
    }

    @Override
    public void OnShareClick() {
        if (isPermissionAllow(REQUEST_SHARE)) sharePhoto();
    }

    // ========================== OnLayoutTools ==========================

    /**
     * Single photo only, on release: a quarter turn.
     */
    @Override
    public void OnRotate360(int value) {
        // ACTION_DOWN and other values do nothing, so each press turns the photo once.
        if (typePhotoEditor != TypePhotoEditor.PHOTO_EDITOR || value != MotionEvent.ACTION_UP) return;
        Matrix matrix = new Matrix();
        // With the y axis pointing down, postRotate(90) turns clockwise, and transformPhotoMain
        // swaps the bitmap's sides.
        matrix.postRotate(90);
        transformPhotoMain(matrix);
    }

    @Override
    public void OnRotateR(int value) {
        rotateCell(value, TYPE_ROTATE.ROTATE_R);
    }

    @Override
    public void OnRotateL(int value) {
        rotateCell(value, TYPE_ROTATE.ROTATE_L);
    }

    /**
     * A frame cell turns by small steps while the button is held; a collage cell turns a quarter
     * per press.
     */
    private void rotateCell(int value, TYPE_ROTATE typeRotate) {
        if (typePhotoEditor == TypePhotoEditor.PHOTO_FRAME) {
            if (value == MotionEvent.ACTION_DOWN) {
                managerCollage.rotateStart(typeRotate);
            } else {
                managerCollage.rotateStop();
            }
        } else if (value == MotionEvent.ACTION_UP) {
            if (typeRotate == TYPE_ROTATE.ROTATE_L) {
                managerCollage.rotateL();
            } else {
                managerCollage.rotateR();
            }
        }
    }

    @Override
    public void OnFlipH() {
        if (typePhotoEditor == TypePhotoEditor.PHOTO_EDITOR) {
            Matrix matrix = new Matrix();
            // Mirrors left to right; createBitmap shifts the result back into positive
            // coordinates.
            matrix.preScale(-1, 1);
            transformPhotoMain(matrix);
        } else {
            managerCollage.flipH();
        }
    }

    @Override
    public void OnFlipV() {
        if (typePhotoEditor == TypePhotoEditor.PHOTO_EDITOR) {
            Matrix matrix = new Matrix();
            matrix.preScale(1, -1);
            transformPhotoMain(matrix);
        } else {
            managerCollage.flipV();
        }
    }

    @Override
    public void OnZoomIn(int value) {
        zoom(value, TYPE_ZOOM.ZOOM_IN);
    }

    @Override
    public void OnZoomOut(int value) {
        zoom(value, TYPE_ZOOM.ZOOM_OUT);
    }

    /**
     * Zooms the photo or the selected cell while the button is held.
     */
    private void zoom(int value, TYPE_ZOOM typeZoom) {
        if (typePhotoEditor == TypePhotoEditor.PHOTO_EDITOR) {
            // Cancelled first on every event, so a second ACTION_DOWN never starts a second loop,
            // and any other value only stops zooming.
            handlerZoom.removeCallbacks(runnableZoom);
            if (value == MotionEvent.ACTION_DOWN) {
                // SPEED_ZOOM is added per step for zoom in and subtracted for zoom out.
                zoomStep = typeZoom == TYPE_ZOOM.ZOOM_IN ? SPEED_ZOOM : -SPEED_ZOOM;
                // Run directly for an immediate first step; it then reposts itself every
                // DELAY_ZOOM ms.
                runnableZoom.run();
            }
        } else if (value == MotionEvent.ACTION_DOWN) {
            // The cells zoom through ManagerCollage from ACTION_DOWN until the next event of any
            // other kind.
            managerCollage.zoomStart(typeZoom);
        } else {
            managerCollage.zoomStop();
        }
    }

    /**
     * The master bar makes room for the tools and comes back when they close.
     */
    @Override
    public void OnShowHideLayoutToolsBottom(int value) {
        // Sets the opposite visibility: tools at VISIBLE hide the master bar, and any other value
        // shows it again.
        toolsMasterBottom.setVisibleLayoutBottom(value == View.VISIBLE ? View.GONE : View.VISIBLE, true);
    }

    @Override
    public void OnChangePhoto() {
        pickPhoto(REQUEST_CHANGE_PHOTO);
    }

    // ========================== OnToolsSticker ==========================

    @Override
    public void OnApplyToolsSticker() {
        stickerView.clearSelection();
    }

    @Override
    public void OnCancelToolsSticker() {
    }

    @Override
    public void OnShowToolsSticker() {
    }

    @Override
    public void OnHideToolsSticker() {
    }

    // ========================== lists ==========================

    @Override
    public void OnItemFrameClick(String url, int position) {
        loadBitmap(url, new IBitmap() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                frameView.setImageBitmap(bitmap);
                // A new frame picture may have a different size, so the cells are fitted again
                // after the next layout.
                fitCellsToFrame();
            }
        });
    }

    @Override
    public void OnItemLayoutClick(int position) {
        // Applies the chosen template to the existing cells, then asks them to lay out and redraw.
        managerCollage.resizeAllViewItemCollage(position);
        managerCollage.postRequestLayoutAndInvalidateListCollage();
    }

    @Override
    public void OnItemFilterClick(int position) {
        // Filter images are PNGs under Constant.FILTER_URL_IMAGE, numbered by list position;
        // position 3 gives that prefix followed by 3.png.
        loadBitmap(Constant.FILTER_URL_IMAGE + position + ".png", new IBitmap() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                photoFilter.setImageBitmap(bitmap);
                // The list keeps the bitmap as its current filter, and the layer is resized before
                // it is shown, so it appears at the content's size.
                listFilter.setCurrentPhotoFilter(bitmap);
                resizeFilter();
                showPhotoFilter(true);
            }
        });
    }

    @Override
    public void OnItemOverlayClick(int position) {
        loadBitmap("file:///android_asset/overlay/overlay/overlay" + position + ".png", new IBitmap() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                photoOverlay.setImageBitmap(bitmap);
                listOverlay.setCurrentPhotoOverlay(bitmap);
                resizeOverlay();
                showPhotoOverlay(true);
            }
        });
    }

    @Override
    public void OnItemScratchClick(int position) {
        // Scratches are JPEGs, unlike the PNG overlays and filmy images.
        loadBitmap("file:///android_asset/scratches/scratches/scratches" + position + ".jpg", new IBitmap() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                photoScratch.setImageBitmap(bitmap);
                listScratch.setCurrentPhotoScratch(bitmap);
                resizeScratch();
                showPhotoScratch(true);
            }
        });
    }

    @Override
    public void OnItemFilmyClick(int position) {
        loadBitmap("file:///android_asset/filmyoverlay/filmy" + position + ".png", new IBitmap() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                photoFilmy.setImageBitmap(bitmap);
                listFilmy.setCurrentPhotoFilmy(bitmap);
                resizeFilmy();
                // The filmy layer follows the same order as the filter layer: image, current
                // bitmap, size, then show.
                showPhotoFilmy(true);
            }
        });
    }

    // ========================== OnBorder ==========================

    @Override
    public void OnSizeChange(int size) {
        // Kept so OnBorderClick can put the size bar back where it was.
        sizeCollage = size;
        managerCollage.sizeChange(size);
    }

    @Override
    public void OnSpaceChange(int space) {
        managerCollage.spaceChange(space);
    }

    @Override
    public void OnCornerChange(int corner) {
        managerCollage.cornerChange(corner);
    }

    // ========================== ListenerManagerCollageForActivity ==========================

    @Override
    public void OnChangePhotoForImageViewCollage() {
        // A cell asking for a new photo uses the same single-pick flow as OnChangePhoto.
        pickPhoto(REQUEST_CHANGE_PHOTO);
    }

    @Override
    public void OnChangeAlphaLayoutFrame(float alpha) {
        frameView.setAlpha(alpha);
    }

    @Override
    public void OnItemImageViewCollageTouch(boolean touch) {
        toolsBottom.showLayoutTools(TypeTool.FOR_PHOTO_COLLAGE);
    }

    @Override
    public void OnRefreshToolsBottom() {
        toolsBottom.animationRefresh();
    }
}
