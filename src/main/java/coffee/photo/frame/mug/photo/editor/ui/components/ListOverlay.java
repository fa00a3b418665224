/*
 * Runs the overlay picker panel of the photo editor. It binds its views from the activity window,
 * builds one thumbnail per file in the asset folder "overlay/overlay" in a background load, and
 * passes item taps to the activity through OnListOverlay. Two bitmaps track state:
 * currentPhotoOverlay is the pending choice, which the activity sets, and lastPhotoOverlay is the
 * choice committed by Apply; Cancel and the back button restore the committed one. The seek bar
 * maps a percent to the overlay view's image alpha, and onDestroy cancels the item load if its
 * loader is still held.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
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
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListOverlay;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.DebugLog;
import coffee.util.UtilLib;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

public class ListOverlay implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {

    @BindView(R.id.bgOriginOverlay)
    ImageView bgOriginOverlay;
    @BindView(R.id.OverlayApply)
    ImageView overlayApply;
    @BindView(R.id.txtoverlay)
    TextView txtoverlay;
    @BindView(R.id.OverlayCancel)
    ImageView overlayCancel;
    @BindView(R.id.OverlayOriginal)
    RelativeLayout overlayOriginal;
    @BindView(R.id.layoutListOverlay)
    RelativeLayout layoutListOverlay;
    @BindView(R.id.listOverlay)
    LinearLayout listOverlay;
    @BindView(R.id.loadingListOverlay)
    ProgressBar loadingListOverlay;
    @BindView(R.id.seekBarAlphaOverlay)
    SeekBar seekBarAlphaOverlay;
    @BindView(R.id.txtAlphaOverlay)
    TextView txtAlphaOverlay;
    @BindView(R.id.txtTitleAlphaOverlay)
    TextView txtTitleAlphaOverlay;

    /**
     * Percent of the screen height given to the thumbnail strip.
     */
    private float PERCENT_HEIGHT_LIST_Overlay = 12;
    private PhotoEditorActivity photoEditorActivity;
    private OnListOverlay onListOverlay;
    /**
     * Set once in findID; displayOverlay and setBackgroundForBgItemOrigin read these sizes, so the
     * load must start after they are set.
     */
    private int heightListOverlay;
    private int widthLayoutItem, heightLayoutItem;
    private ImageView photoOverlay;
    /**
     * currentPhotoOverlay may be null (no overlay); lastPhotoOverlay stays null until an Apply
     * commits a choice.
     */
    private Bitmap currentPhotoOverlay, lastPhotoOverlay;

    /**
     * Set by removeOverlay and cleared by Apply, so isShowOverlay is false only between those two
     * calls.
     */
    private boolean isClearOverlay = false;
    /**
     * Handed back through AsyncLoaderHolder so that onDestroy can cancel a load still running.
     */
    private AsyncTaskLoader asyncTaskLoader;

    /**
     * removeOverlay scales this resource to the committed overlay's size to stand in for it.
     */
    private Bitmap maskBitmap;

    public ListOverlay(PhotoEditorActivity photoEditorActivity, ImageView photoOverlay) {
        this.photoEditorActivity = photoEditorActivity;
        this.photoOverlay = photoOverlay;
        maskBitmap = BitmapFactory.decodeResource(photoEditorActivity.getResources(), R.drawable.mylibsutil_bg_null);
        // The activity itself receives item taps, which is why PhotoEditorActivity must implement
        // OnListOverlay.
        setOnListOverlay(photoEditorActivity);
        // Binds the views and starts the thumbnail load, so the panel's views must already be in
        // the activity window.
        findID();
    }

    /**
     * Reverts to the last applied overlay. If none was ever applied, the pending choice is dropped
     * and the overlay hidden.
     */
    private void overlayCancel() {
        if (lastPhotoOverlay == null) {
            currentPhotoOverlay = null;
            photoEditorActivity.showPhotoOverlay(false);
        } else {
            currentPhotoOverlay = lastPhotoOverlay;
            photoOverlay.setImageBitmap(currentPhotoOverlay);
            photoEditorActivity.resizeOverlay();
            photoEditorActivity.showPhotoOverlay(true);
        }
        setVisibleLayout(View.GONE);
        // Brings back the top toolbar, as Apply also does when it closes the panel.
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    /**
     * Posts its work through handlerDoWork. Glide decodes asset overlay<index>.png at full size,
     * the bitmap is scaled to a heightLayoutItem square, and the tile and its child views are then
     * sized to widthLayoutItem by heightLayoutItem.
     */
    private void displayOverlay(final RelativeLayout layout, final int index) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                final ImageView image_frame = (ImageView) layout.findViewById(R.id.image_frame);
                ImageView image_selected = (ImageView) layout.findViewById(R.id.image_selected);
                final ImageView image_icon_check = (ImageView) layout.findViewById(R.id.image_icon_check);

                try {
                    Glide.with(photoEditorActivity)
                            .asBitmap()
                            .load("file:///android_asset/overlay/overlay/overlay" + index + ".png")
                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap bitmap = UtilLib.getInstance().getResizedBitmap(resource, heightLayoutItem, heightLayoutItem);
                                    image_frame.getLayoutParams().width = widthLayoutItem;
                                    image_frame.getLayoutParams().height = heightLayoutItem;
                                    image_frame.setImageBitmap(bitmap);
                                    image_selected.getLayoutParams().width = widthLayoutItem;
                                    image_selected.getLayoutParams().height = heightLayoutItem;
                                    layout.getLayoutParams().width = widthLayoutItem;
                                    layout.getLayoutParams().height = heightLayoutItem;
                                    // The check icon is a quarter of the tile width. For example,
                                    // 184 px gives 46 px.
                                    int sizeIcon = (int) (widthLayoutItem / 100f * 25);
                                    image_icon_check.getLayoutParams().width = sizeIcon;
                                    image_icon_check.getLayoutParams().height = sizeIcon;
                                    image_icon_check.setVisibility(View.GONE);
                                }
                            });
                } catch (IllegalArgumentException ex) {

                }
            }
        });

    }

    private void findID() {
        ButterKnife.bind(this, photoEditorActivity.getWindow().getDecorView());
        // A click listener makes the panel clickable, so taps on empty panel space are consumed
        // and do not reach the views behind it.
        layoutListOverlay.setOnClickListener(new NoOpClickListener());
        UtilLib.getInstance().setOnCustomTouchViewScale(overlayCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(overlayApply, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(overlayOriginal, this);

        seekBarAlphaOverlay.setOnSeekBarChangeListener(this);

        // For example, a screen height of 1920 gives 1920/100*12 = 230.4, truncated to 230, and a
        // tile width of 230/10*8 = 184.
        heightListOverlay = (int) (SCREEN.height / 100f * PERCENT_HEIGHT_LIST_Overlay);
        listOverlay.getLayoutParams().height = heightListOverlay;
        heightLayoutItem = heightListOverlay;
        widthLayoutItem = (int) (heightListOverlay / 10f * 8);
        overlayOriginal.getLayoutParams().width = widthLayoutItem;
        overlayOriginal.getLayoutParams().height = heightLayoutItem;
        // Runs last because the tiles are sized from the values computed above.
        loadOverlay();
    }

    /**
     * Counts the entries in the asset folder. An IOException yields 0, so no tiles are built.
     */
    private int getTotalOverlay() {
        int totalOverlay = 0;
        try {
            totalOverlay = photoEditorActivity.getAssets().list("overlay/overlay").length;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return totalOverlay;
    }

    private void loadOverlay() {
        // OverlayLoaderCallback does the work, and AsyncLoaderHolder receives the loader so it can
        // be cancelled later.
        UtilLib.getInstance().doBackGround(new OverlayLoaderCallback(), new AsyncLoaderHolder());
    }

    class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Converts alpha 0–255 to a seek bar percent, rounded so that reopening the panel keeps the
     * alpha, e.g. 63.75 gives 25 and 127 gives 50.
     */
    private void setAlphaProgress(float alpha) {
        // The round trip is stable: alpha 63 gives 24.7, rounded to 25, and onProgressChanged
        // turns 25 back into 63.
        int progress = Math.round(alpha / 2.55f);
        DebugLog.debugTagged("PHOTOOverlay", "PROGRESS: " + progress);
        seekBarAlphaOverlay.setProgress(progress);
    }

    class AsyncLoaderHolder implements IGetAsyncTaskLoader {

        @Override
        public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
            ListOverlay.this.asyncTaskLoader = asyncTaskLoader;
        }
    }

    /**
     * onDoBackGround inflates every tile into a detached LinearLayout, and onCompleted then
     * attaches that container to the visible strip in one step.
     */
    class OverlayLoaderCallback implements IDoBackGround {
        /**
         * Holds the container between the two callbacks; it is null until onDoBackGround runs.
         */
        LinearLayout itemsLayout;

        @Override
        public void onDoBackGround(boolean isCancel) {
            int totalItem = getTotalOverlay();
            itemsLayout = (LinearLayout) View.inflate(photoEditorActivity, R.layout.pf_layout_linearlayout, null);
            for (int i = 0; i < totalItem; i++) {
                RelativeLayout layout = (RelativeLayout) View.inflate(photoEditorActivity, R.layout.pf_item_filter_mainactivity, null);
                // Indices start at 1, so the assets are expected to be named overlay1.png through
                // overlayN.png, where N is the number of files in the folder.
                setOnClickOverlay(layout, i + 1);
                itemsLayout.addView(layout);
                displayOverlay(layout, i + 1);
            }
        }

        @Override
        public void onCompleted() {
            loadingListOverlay.setVisibility(View.GONE);
            loadingListOverlay.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_out));
            listOverlay.addView(itemsLayout);
            listOverlay.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
        }
    }

    /**
     * A tap posts the 1-based index to the listener through handlerDoWork. If no listener is set,
     * the tap is ignored.
     */
    private void setOnClickOverlay(RelativeLayout layout, final int index) {

        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                UtilLib.getInstance().handlerDoWork(new ItemClickHandler());
            }

            class ItemClickHandler implements IHandler {
                @Override
                public void doWork() {
                    if (onListOverlay != null) {
                        onListOverlay.OnItemOverlayClick(index);
                    }
                }
            }

        });
    }

    private void setOnListOverlay(OnListOverlay onListOverlay) {
        this.onListOverlay = onListOverlay;
    }

    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.OverlayApply:
                isClearOverlay = false;
                // Commits the pending choice. If Original was pressed first, this commits null,
                // and a later Cancel hides the overlay.
                lastPhotoOverlay = currentPhotoOverlay;
                setVisibleLayout(View.GONE);
                photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
                break;
            case R.id.OverlayCancel:
                overlayCancel();
                break;
            case R.id.OverlayOriginal:
                // Clears the pending choice and hides the overlay but leaves the panel open;
                // Cancel still restores the last committed overlay.
                currentPhotoOverlay = null;
                photoEditorActivity.showPhotoOverlay(false);
                break;
        }
    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }

    /**
     * Returns the pending choice, which may be null or may differ from what Apply last committed.
     */
    public Bitmap getPhotoOverlay() {
        return currentPhotoOverlay;
    }

    public boolean isShowOverlay() {
        return !isClearOverlay;
    }

    /**
     * Returns true when the panel was open and the back press was used to cancel it, so the caller
     * should not handle it further.
     */
    public boolean onBackPressed() {
        if (layoutListOverlay.getVisibility() == View.VISIBLE) {
            overlayCancel();
            return true;
        }
        return false;
    }

    public void onDestroy() {
        if (asyncTaskLoader != null) {
            // The reference is dropped after cancelling, so a later call does nothing.
            asyncTaskLoader.cancel(true);
            asyncTaskLoader = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (photoOverlay != null) {
            // Converts percent to alpha by truncation. For example, 25 gives 63.75, so 63, and 100
            // gives 255. This also runs when setAlphaProgress changes the progress.
            int alpha = (int) (progress * 2.55f);
            DebugLog.debugTagged("PHOTOOverlay", "ALPHA: " + alpha);
            photoOverlay.setImageAlpha(alpha);
            txtAlphaOverlay.setText(progress + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Does nothing if no overlay was committed. Otherwise both bitmaps become the mask scaled to
     * the committed overlay's size, and the overlay is marked as cleared.
     */
    public void removeOverlay() {
        if (lastPhotoOverlay != null) {
            currentPhotoOverlay = Bitmap.createScaledBitmap(maskBitmap, lastPhotoOverlay.getWidth(), lastPhotoOverlay.getHeight(), true);
            lastPhotoOverlay = currentPhotoOverlay;
            isClearOverlay = true;
        }
    }

    /**
     * Shows the bitmap on the "original" tile. A bitmap wider than the tile is scaled down with
     * its aspect ratio kept: 1000x500 with a tile width of 184 gives height 184*500/1000 = 92.
     */
    public void setBackgroundForBgItemOrigin(final Bitmap bitmap) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                Bitmap resizedBitmap = bitmap;
                if (bitmap != null && bitmap.getWidth() > widthLayoutItem) {
                    // Multiplying before dividing keeps integer division from truncating the ratio
                    // to zero.
                    int imgHeight = widthLayoutItem * bitmap.getHeight() / bitmap.getWidth();
                    resizedBitmap = UtilLib.getInstance().getResizedBitmap(bitmap, imgHeight, widthLayoutItem);
                }
                bgOriginOverlay.setImageBitmap(resizedBitmap);
            }
        });
    }

    /**
     * The value stays pending until Apply copies it to lastPhotoOverlay.
     */
    public void setCurrentPhotoOverlay(Bitmap currentPhotoOverlay) {
        this.currentPhotoOverlay = currentPhotoOverlay;
    }

    public void setVisibleLayout(final int visibility) {
        // Skips the call when the panel is already in that state, so the fade-in and the alpha
        // reset happen only on a real change.
        if (layoutListOverlay != null && layoutListOverlay.getVisibility() != visibility) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    layoutListOverlay.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutListOverlay.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
                        if (photoOverlay == null) return;
                        // default alpha is a quarter of full opacity
                        float alpha = 255 / 4f;
                        // With a committed overlay, the seek bar shows the view's current alpha;
                        // otherwise it starts at a quarter of full opacity, 25 %.
                        if (lastPhotoOverlay != null) {
                            alpha = photoOverlay.getImageAlpha();
                        }
                        setAlphaProgress(alpha);
                    }
                }
            });
        }
    }
}
