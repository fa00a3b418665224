/*
 * Drives the scratch-texture panel of the photo editor. It fills a strip with one thumbnail per
 * image in the assets folder scratches/scratches, passes taps on a thumbnail to the activity
 * through OnListScratch, and lets a seek bar set the overlay's opacity. Two bitmaps hold the
 * state: currentPhotoScratch is the texture being tried and lastPhotoScratch the one last applied,
 * so Cancel can roll back and Apply commits. The constructor binds views, sizes the strip from the
 * screen height and starts loading, and onDestroy cancels the loader handed back through
 * LoaderReadyCallback.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.AsyncTaskLoader;
import coffee.photo.frame.mug.photo.editor.myinterface.IDoBackGround;
import coffee.photo.frame.mug.photo.editor.myinterface.IGetAsyncTaskLoader;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListScratch;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.DebugLog;
import coffee.util.UtilLib;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

public class ListScratch implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {

    @BindView(R.id.bgOriginScratch)
    ImageView bgOriginScratch;
    @BindView(R.id.ScratchApply)
    ImageView scratchApply;
    @BindView(R.id.txtscratches)
    TextView txtscratches;
    @BindView(R.id.ScratchCancel)
    ImageView scratchCancel;
    @BindView(R.id.ScratchOriginal)
    RelativeLayout scratchOriginal;
    @BindView(R.id.layoutListScratch)
    RelativeLayout layoutListScratch;
    @BindView(R.id.listScratch)
    LinearLayout listScratch;
    @BindView(R.id.loadingListScratch)
    ProgressBar loadingListScratch;
    @BindView(R.id.seekBarAlphaScratch)
    SeekBar seekBarAlphaScratch;
    @BindView(R.id.txtAlphaScratch)
    TextView txtAlphaScratch;
    @BindView(R.id.txtTitleAlphaScratch)
    TextView txtTitleAlphaScratch;


    /**
     * Share of the screen height given to the thumbnail strip, in percent; findID derives the item
     * sizes from it.
     */
    private float PERCENT_HEIGHT_LIST_SCRATCH = 12f;
    private PhotoEditorActivity photoEditorActivity;
    private OnListScratch onListScratch;
    /**
     * Blank drawable that removeScratch scales to the applied texture's size, and that
     * getMaskBitmap hands out.
     */
    private Bitmap maskBitmap;
    /**
     * Texture on the overlay now; null means none is shown.
     */
    private Bitmap currentPhotoScratch;
    /**
     * Texture confirmed by the last Apply; Cancel restores it, and null means nothing has been
     * applied yet.
     */
    private Bitmap lastPhotoScratch;
    private ImageView photoScratch;
    private int heightLayoutItem;
    private int widthLayoutItem;
    private int heightListScratch;
    private AsyncTaskLoader asyncTaskLoader;
    /**
     * Set by removeScratch and reset by Apply; isShowScratch reports its inverse.
     */
    private boolean isClearScratch = false;

    public ListScratch(PhotoEditorActivity photoEditorActivity, ImageView photoScratch) {
        this.photoEditorActivity = photoEditorActivity;
        this.photoScratch = photoScratch;
        maskBitmap = BitmapFactory.decodeResource(photoEditorActivity.getResources(), R.drawable.mylibsutil_bg_null);
        setOnListScratch(photoEditorActivity);
        // Binds the panel's views, sizes the strip and starts the thumbnail load, so the bound
        // fields are set once the constructor returns.
        findID();
    }

    /**
     * Loads thumbnail number index from the assets at full size, then scales it to a square of
     * heightLayoutItem. It sizes the frame, the selection overlay and the item to widthLayoutItem
     * by heightLayoutItem.
     */
    private void displayScratch(final RelativeLayout itemFilterLayout, final int index) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                final ImageView imageFilterView = (ImageView) itemFilterLayout.findViewById(R.id.image_frame);
                final ImageView imageSelected = (ImageView) itemFilterLayout.findViewById(R.id.image_selected);
                final ImageView imageCheck = (ImageView) itemFilterLayout.findViewById(R.id.image_icon_check);
                try {
                    Glide.with(photoEditorActivity)
                            .asBitmap()
                            .load("file:///android_asset/scratches/scratches/scratches" + index + ".jpg")
                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap bm = UtilLib.getInstance().getResizedBitmap(resource, heightLayoutItem, heightLayoutItem);

                                    imageFilterView.getLayoutParams().width = widthLayoutItem;
                                    imageFilterView.getLayoutParams().height = heightLayoutItem;
                                    imageFilterView.setImageBitmap(bm);
                                    imageSelected.getLayoutParams().width = widthLayoutItem;
                                    imageSelected.getLayoutParams().height = heightLayoutItem;
                                    itemFilterLayout.getLayoutParams().width = widthLayoutItem;
                                    itemFilterLayout.getLayoutParams().height = heightLayoutItem;

                                    // The check icon is a quarter of the item width: width 184
                                    // gives 184 / 100 * 25 = 46 pixels. It starts hidden.
                                    int sizeIcon = (int) (widthLayoutItem / (float) 100 * 25);
                                    imageCheck.getLayoutParams().width = sizeIcon;
                                    imageCheck.getLayoutParams().height = sizeIcon;
                                    imageCheck.setVisibility(View.GONE);
                                }
                            });
                } catch (IllegalArgumentException e) {

                }
            }
        });
    }

    private void findID() {
        // Looks the views up in the activity's whole window, so the panel layout must be part of
        // the activity's content. Every line below needs these fields.
        ButterKnife.bind(this, photoEditorActivity.getWindow().getDecorView());
        // Setting any OnClickListener makes the layout clickable, so taps on the panel's
        // background stop at it and do not reach the views beneath.
        layoutListScratch.setOnClickListener(new ScratchLayoutClickListener());

        // Cancel, Apply and Original all report to OnCustomClick, which switches on the view id.
        UtilLib.getInstance().setOnCustomTouchViewScale(scratchCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(scratchApply, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(scratchOriginal, this);

        seekBarAlphaScratch.setOnSeekBarChangeListener(this);

        // On a 1920-pixel-high screen, 1920 / 100 * 12 = 230.4 is truncated to 230. Items are then
        // 230 high and 230 / 10 * 8 = 184 wide, a 4:5 ratio.
        heightListScratch = (int) (SCREEN.height / (float) 100 * PERCENT_HEIGHT_LIST_SCRATCH);
        listScratch.getLayoutParams().height = heightListScratch;
        heightLayoutItem = heightListScratch;
        widthLayoutItem = (int) (heightListScratch / (float) 10 * 8);
        // The Original tile gets the thumbnail size so it lines up with the items in the strip.
        scratchOriginal.getLayoutParams().width = widthLayoutItem;
        scratchOriginal.getLayoutParams().height = heightLayoutItem;
        loadScratch();
    }

    /**
     * Counts every entry in the asset folder, so the folder must hold only scratches1.jpg to
     * scratchesN.jpg for the paths in displayScratch to match. On IOException the count stays 0
     * and the strip is left empty.
     */
    private int getTotalScratchCount() {
        int total = 0;
        try {
            total = photoEditorActivity.getAssets().list("scratches/scratches").length;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return total;
    }

    private void loadScratch() {
        // ScratchLoadTask builds the items, and LoaderReadyCallback keeps the loader so onDestroy
        // can cancel it.
        UtilLib.getInstance().doBackGround(new ScratchLoadTask(), new LoaderReadyCallback());
    }

    /**
     * Restores the last applied scratch, or drops the tried one and hides the overlay if none was
     * applied, then closes the panel.
     */
    private void scratchCancel() {
        if (lastPhotoScratch == null) {
            currentPhotoScratch = null;
            photoEditorActivity.showPhotoScratch(false);
        } else {
            currentPhotoScratch = lastPhotoScratch;
            photoScratch.setImageBitmap(lastPhotoScratch);
            photoEditorActivity.resizeScratch();
            photoEditorActivity.showPhotoScratch(true);
        }
        setVisibleLayout(View.GONE);
        // Shows the editor's top tools again, as Apply does.
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    /**
     * Converts image alpha 0..255 to percent 0..100, rounding, e.g. 127 gives 50. Setting the
     * progress drives onProgressChanged, which maps 50 back to 127.
     */
    private void setAlphaProgress(float alpha) {
        int progress = Math.round(alpha / (float) 2.55);
        DebugLog.debugTagged("PHOTOOverlay", "PROGRESS: " + progress);
        seekBarAlphaScratch.setProgress(progress);
    }

    /**
     * Items are numbered from 1 like the asset files, so position is the same index that
     * displayScratch loaded. The listener is read at tap time, so one set after the load still
     * receives taps.
     */
    private void setOnClickScratch(final RelativeLayout itemContainer, final int position) {
        itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilLib.getInstance().handlerDoWork(new ItemClickHandler());
            }

            class ItemClickHandler implements IHandler {

                @Override
                public void doWork() {
                    if (onListScratch != null) {
                        onListScratch.OnItemScratchClick(position);
                    }
                }
            }
        });
    }

    private void setOnListScratch(OnListScratch onListScratch) {
        this.onListScratch = onListScratch;
    }

    /**
     * Apply makes the tried texture the committed one and closes the panel. Original removes the
     * overlay but keeps the panel open, so a later Cancel still brings back the committed texture.
     */
    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.ScratchCancel:
                scratchCancel();
                break;
            case R.id.ScratchApply:
                // Applying undoes an earlier removeScratch, so isShowScratch becomes true again.
                isClearScratch = false;
                lastPhotoScratch = currentPhotoScratch;
                setVisibleLayout(View.GONE);
                photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
                break;
            case R.id.ScratchOriginal:
                currentPhotoScratch = null;
                photoEditorActivity.showPhotoScratch(false);
                break;
            default:
                break;
        }
    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }

    public Bitmap getPhotoScratch() {
        return currentPhotoScratch;
    }

    /**
     * False only between a removeScratch that cleared an applied texture and the next Apply.
     */
    public boolean isShowScratch() {
        return !isClearScratch;
    }

    /**
     * Returns true when the open panel used the back press as a Cancel, and false when the panel
     * is hidden so the caller handles the press.
     */
    public boolean onBackPressed() {
        if (layoutListScratch.getVisibility() != View.VISIBLE) {
            return false;
        }
        scratchCancel();
        return true;
    }

    public void onDestroy() {
        // Null until the loader has been handed back, or after a cancel; clearing it makes a
        // second call do nothing.
        if (asyncTaskLoader != null) {
            asyncTaskLoader.cancel(true);
            asyncTaskLoader = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (photoScratch != null) {
            // Truncates the result: progress 25 gives (int) 63.75 = 63, and progress 50 gives 127.
            int alpha = (int)(progress * (float) 2.55);
            DebugLog.debugTagged("PHOTOOverlay", "ALPHA: " + alpha);
            photoScratch.setImageAlpha(alpha);
            txtAlphaScratch.setText(progress + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Acts only when a texture has been applied. It swaps that texture for the blank mask scaled
     * to the same size, so a later Cancel restores the blank rather than the old texture.
     */
    public void removeScratch() {
        if (lastPhotoScratch != null) {
            lastPhotoScratch = Bitmap.createScaledBitmap(maskBitmap, lastPhotoScratch.getWidth(), lastPhotoScratch.getHeight(), true);
            currentPhotoScratch = lastPhotoScratch;
            isClearScratch = true;
        }
    }

    /**
     * Fills the Original tile's background. A bitmap wider than the item is scaled to the item
     * width with its aspect ratio kept; for example, 1000 by 1500 at width 184 gives a height of
     * 184 * 1500 / 1000 = 276. Narrower or null bitmaps are set unchanged.
     */
    public void setBackgroundForBgItemOrigin(final Bitmap originBitmap) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                if (originBitmap != null && originBitmap.getWidth() > widthLayoutItem) {
                    // Multiplying before dividing keeps integer precision; dividing first would
                    // give 1500 / 1000 = 1 and a height of 184.
                    int heightOriginRatio = widthLayoutItem * originBitmap.getHeight() / originBitmap.getWidth();
                    Bitmap originRatio = UtilLib.getInstance().getResizedBitmap(originBitmap, heightOriginRatio, widthLayoutItem);
                    bgOriginScratch.setImageBitmap(originRatio);
                } else {
                    bgOriginScratch.setImageBitmap(originBitmap);
                }
            }
        });
    }

    /**
     * Stores the texture being tried. Only Apply commits it, and Cancel or Original drops it.
     */
    public void setCurrentPhotoScratch(Bitmap currentPhotoScratch) {
        this.currentPhotoScratch = currentPhotoScratch;
    }

    public void setVisibleLayout(final int visibility) {
        // Skips views that are not bound and repeated calls, so reopening a visible panel neither
        // reruns the fade nor resets the seek bar.
        if (layoutListScratch == null || layoutListScratch.getVisibility() == visibility) {
            return;
        }
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                layoutListScratch.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in);
                    layoutListScratch.startAnimation(animation);
                    if (photoScratch == null) {
                        return;
                    }
                    // With nothing applied, the seek bar opens at 25 percent: 25 * 2.55 = 63.75,
                    // which setAlphaProgress turns back into progress 25. Otherwise it shows the
                    // overlay's current alpha.
                    float alpha = 25 * (float) 2.55;
                    if (lastPhotoScratch != null) {
                        alpha = photoScratch.getImageAlpha();
                    }
                    setAlphaProgress(alpha);
                }
            }
        });
    }

    /**
     * Receives the loader started by loadScratch so that onDestroy can cancel it.
     */
    class LoaderReadyCallback implements IGetAsyncTaskLoader {

        @Override
        public void OnAsyncCallBackReady(AsyncTaskLoader mAsyncTaskLoader) {
            asyncTaskLoader = mAsyncTaskLoader;
        }
    }

    class ScratchLayoutClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }

    /**
     * onDoBackGround builds every item into one container, and onCompleted swaps the spinner for
     * that container. The field carries the container between the two calls, so onCompleted has to
     * follow onDoBackGround.
     */
    class ScratchLoadTask implements IDoBackGround {
        LinearLayout itemContainer;

        @Override
        public void onCompleted() {
            loadingListScratch.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_out);
            loadingListScratch.startAnimation(animation);
            listScratch.addView(itemContainer);
            animation = AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in);
            listScratch.startAnimation(animation);
        }

        @Override
        public void onDoBackGround(boolean isCancel) {
            int total = getTotalScratchCount();
            // Inflated without a parent, so nothing shows until onCompleted adds the container to
            // the strip.
            itemContainer = (LinearLayout) View.inflate(photoEditorActivity, R.layout.pf_layout_linearlayout, null);
            for (int i = 0; i < total; i++) {
                RelativeLayout itemFilterLayout = (RelativeLayout) View.inflate(photoEditorActivity, R.layout.pf_item_filter_mainactivity, null);
                setOnClickScratch(itemFilterLayout, i + 1);
                itemContainer.addView(itemFilterLayout);
                displayScratch(itemFilterLayout, i + 1);
            }
        }
    }
}
