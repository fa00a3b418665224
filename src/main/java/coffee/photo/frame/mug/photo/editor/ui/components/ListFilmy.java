/*
 * Runs the overlay picker panel of the photo editor. On construction it binds the panel's views,
 * sizes the thumbnail strip from the screen height, and starts a background task that inflates one
 * item per file in the filmyoverlay asset folder; each thumbnail is then loaded through Glide.
 * Tapping an item passes its 1-based index to the OnListFilmy listener, and callers hand back the
 * chosen bitmap through setCurrentPhotoFilmy. The two bitmap fields track the overlay state. Apply
 * copies the pending bitmap into lastPhotoFilmy, while Cancel and back restore from it, and
 * Original drops the pending one. The seek bar maps 0..100 percent onto the overlay view's 0..255
 * alpha.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListFilmy;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.DebugLog;
import coffee.util.UtilLib;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

public class ListFilmy implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {

    /**
     * Set by removeFilmy and reset by Apply. isShowFilmy reports the opposite of this flag.
     */
    private boolean isClearFilmy = false;

    /**
     * Share of the screen height given to the strip. With 12 and a 1920 px screen, findID computes
     * 230 px.
     */
    private float PERCENT_HEIGHT_LIST_Filmy = 12;
    private PhotoEditorActivity photoEditorActivity;

    @BindView(R.id.layoutListFilmy)
    RelativeLayout layoutListFilmy;
    @BindView(R.id.FilmyCancel)
    ImageView FilmyCancel;
    @BindView(R.id.FilmyApply)
    ImageView FilmyApply;
    @BindView(R.id.FilmyOriginal)
    RelativeLayout FilmyOriginal;
    @BindView(R.id.txtFlimy)
    TextView txtFlimy;
    @BindView(R.id.listFilmy)
    LinearLayout listFilmy;
    private OnListFilmy onListFilmy;
    @BindView(R.id.loadingListFilmy)
    ProgressBar loadingListFilmy;
    @BindView(R.id.seekBarAlphaFilmy)
    SeekBar seekBarAlphaFilmy;
    @BindView(R.id.txtAlphaFilmy)
    TextView txtAlphaFilmy;
    @BindView(R.id.txtTitleAlphaFilmy)
    TextView txtTitleAlphaFilmy;
    @BindView(R.id.bgOriginFilmy)
    ImageView bgOriginFilmy;
    private ImageView photoFilmy;
    /**
     * The item height equals the strip height, and the item width is 80% of it. With a 230 px
     * strip, items are 184x230.
     */
    private int heightListFilmy;
    private int widthLayoutItem;
    private int heightLayoutItem;
    /**
     * Pending overlay, shown but not yet committed. It may be null after Original or after a
     * cancel with nothing applied.
     */
    private Bitmap currentPhotoFilmy;
    /**
     * Last overlay committed by Apply or replaced by removeFilmy. Cancel restores from it, and
     * setVisibleLayout uses it to decide whether to keep the current alpha.
     */
    private Bitmap lastPhotoFilmy;
    private Bitmap maskBitmap;

    /**
     * Arrives through AsyncTaskLoaderCallback once the thumbnail task has started, so onDestroy
     * can cancel it.
     */
    private AsyncTaskLoader asyncTaskLoader;

    public ListFilmy(PhotoEditorActivity photoEditorActivity, ImageView photoFilmy) {
        this.photoEditorActivity = photoEditorActivity;
        this.photoFilmy = photoFilmy;
        // Decoded once here. removeFilmy scales it to the size of the last applied overlay.
        maskBitmap = BitmapFactory.decodeResource(photoEditorActivity.getResources(), R.drawable.mylibsutil_bg_null);
        // findID binds views and starts the thumbnail load, so it runs only after the activity and
        // overlay view are stored.
        setOnListFilmy(photoEditorActivity);
        findID();
    }

    /**
     * Posts through handlerDoWork, then asks Glide for filmy<position>.png at full size. It relies
     * on the assets being named filmy1.png to filmyN.png, where N comes from getTotalFilmy.
     */
    private void displayFilmy(final RelativeLayout layout, final int position) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                final ImageView imageFrame = layout.findViewById(R.id.image_frame);
                final ImageView imageSelected = layout.findViewById(R.id.image_selected);
                final ImageView checkIcon = layout.findViewById(R.id.image_icon_check);
                try {
                    Glide.with(photoEditorActivity).asBitmap().load("file:///android_asset/filmyoverlay/filmy" + position + ".png")
                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Scales the thumbnail to a square heightLayoutItem on each
                                    // side. The frame view around it is widthLayoutItem wide.
                                    Bitmap calBm = UtilLib.getInstance().getResizedBitmap(resource, heightLayoutItem, heightLayoutItem);
                                    imageFrame.getLayoutParams().width = widthLayoutItem;
                                    imageFrame.getLayoutParams().height = heightLayoutItem;
                                    imageFrame.setImageBitmap(calBm);
                                    imageSelected.getLayoutParams().width = widthLayoutItem;
                                    imageSelected.getLayoutParams().height = heightLayoutItem;
                                    layout.getLayoutParams().width = widthLayoutItem;
                                    layout.getLayoutParams().height = heightLayoutItem;

                                    // The check icon is a quarter of the item width, so a 184 px
                                    // item gives 46 px. It starts hidden.
                                    int sizeIcon = (int) (widthLayoutItem / (float) 100 * 25);
                                    checkIcon.getLayoutParams().width = sizeIcon;
                                    checkIcon.getLayoutParams().height = sizeIcon;
                                    checkIcon.setVisibility(View.GONE);
                                }
                            });
                } catch (IllegalArgumentException ignored) {
                }
            }
        });
    }

    /**
     * Restores the last applied overlay. If nothing was applied yet, it drops the pending one and
     * hides the overlay instead.
     */
    private void filmyCancel() {
        if (lastPhotoFilmy == null) {
            currentPhotoFilmy = null;
            photoEditorActivity.showPhotoFilmy(false);
        } else {
            currentPhotoFilmy = lastPhotoFilmy;
            photoFilmy.setImageBitmap(currentPhotoFilmy);
            photoEditorActivity.resizeFilmy();
            photoEditorActivity.showPhotoFilmy(true);
        }
        // Closes the panel and brings back the top toolbar, the same as Apply does.
        setVisibleLayout(View.GONE);
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    private void findID() {
        // Binds against the decor view, so ids are found anywhere in the activity's window. This
        // must run before any bound field is used below.
        ButterKnife.bind(this, photoEditorActivity.getWindow().getDecorView());
        // A click listener makes the panel clickable, so taps on its background are consumed and
        // do not reach the views beneath it.
        layoutListFilmy.setOnClickListener(new EmptyClickListener());

        // These touch handlers route taps on the three buttons to OnCustomClick.
        UtilLib.getInstance().setOnCustomTouchViewScale(FilmyCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(FilmyApply, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(FilmyOriginal, this);

        seekBarAlphaFilmy.setOnSeekBarChangeListener(this);

        // Worked example: 1920 / 100 * 12 = 230.4, which is truncated to 230.
        heightListFilmy = (int) (SCREEN.height / (float) 100 * PERCENT_HEIGHT_LIST_Filmy);
        listFilmy.getLayoutParams().height = heightListFilmy;
        heightLayoutItem = heightListFilmy;
        // Worked example: 230 / 10 * 8 = 184.
        widthLayoutItem = (int) (heightListFilmy / (float) 10 * 8);
        FilmyOriginal.getLayoutParams().width = widthLayoutItem;
        FilmyOriginal.getLayoutParams().height = heightLayoutItem;

        // This runs last because the thumbnail callbacks read widthLayoutItem and
        // heightLayoutItem, which are computed above.
        loadFilmy();
    }

    /**
     * Counts the entries in the filmyoverlay asset folder. On IOException it returns 0, and the
     * strip then stays empty.
     */
    private int getTotalFilmy() {
        try {
            return photoEditorActivity.getAssets().list("filmyoverlay").length;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * FilmyThumbnailLoader builds the items. AsyncTaskLoaderCallback keeps the running task so
     * that onDestroy can cancel it.
     */
    private void loadFilmy() {
        UtilLib.getInstance().doBackGround(new FilmyThumbnailLoader(), new AsyncTaskLoaderCallback());
    }

    // converts an alpha value (0..255) to a seek bar percentage (0..100)
    private void setAlphaProgress(float alpha) {
        // The result is rounded, so reopening keeps the alpha. For example, 63.75 gives 25, 127
        // gives 50 and 255 gives 100.
        int progress = Math.round(alpha / 2.55f);
        // Worked example: the default alpha 63.75 gives round(25.0) = 25, and alpha 127 gives
        // round(49.8) = 50.
        DebugLog.debugTagged("PHOTOOverlay", "PROGRESS: " + progress);
        seekBarAlphaFilmy.setProgress(progress);
    }

    /**
     * The index is 1-based, matching the asset names. The listener call is deferred through
     * handlerDoWork, and a tap is ignored when no listener is set.
     */
    private void setOnClickFilmy(RelativeLayout layout, final int index) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilLib.getInstance().handlerDoWork(new ItemClickHandler());
            }

            class ItemClickHandler implements IHandler {
                @Override
                public void doWork() {
                    if (onListFilmy != null) {
                        onListFilmy.OnItemFilmyClick(index);
                    }
                }
            }
        });
    }

    private void setOnListFilmy(OnListFilmy onListFilmy) {
        this.onListFilmy = onListFilmy;
    }

    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        switch (v.getId()) {
            // Commits the pending overlay. Clearing isClearFilmy makes isShowFilmy return true
            // again after a removeFilmy.
            case R.id.FilmyApply:
                isClearFilmy = false;
                lastPhotoFilmy = currentPhotoFilmy;
                setVisibleLayout(View.GONE);
                photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
                break;
            case R.id.FilmyCancel:
                filmyCancel();
                break;
            case R.id.FilmyOriginal:
                // Hides the overlay and drops the pending bitmap, but keeps lastPhotoFilmy and
                // leaves the panel open, so Cancel can still bring back the committed overlay.
                currentPhotoFilmy = null;
                photoEditorActivity.showPhotoFilmy(false);
                break;
        }
    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }

    public Bitmap getPhotoFilmy() {
        return currentPhotoFilmy;
    }

    public boolean isShowFilmy() {
        return !isClearFilmy;
    }

    /**
     * Returns true when the panel was open and the back press was used to cancel it. Otherwise it
     * returns false, so the caller can handle back.
     */
    public boolean onBackPressed() {
        if (layoutListFilmy.getVisibility() == View.VISIBLE) {
            filmyCancel();
            return true;
        }
        return false;
    }

    /**
     * Nulling the field makes a second call do nothing.
     */
    public void onDestroy() {
        if (asyncTaskLoader != null) {
            asyncTaskLoader.cancel(true);
            asyncTaskLoader = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // When there is no overlay view, the percentage label is not updated either.
        if (photoFilmy != null) {
            // percentage (0..100) to image alpha (0..255)
            int alpha = (int) (progress * 2.55f);
            DebugLog.debugTagged("PHOTOOverlay", "ALPHA: " + alpha);
            photoFilmy.setImageAlpha(alpha);
            txtAlphaFilmy.setText(progress + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Does nothing unless something was applied. Otherwise it replaces both the pending and the
     * committed overlay with maskBitmap scaled to the committed size, and flags the overlay as
     * cleared.
     */
    public void removeFilmy() {
        if (lastPhotoFilmy != null) {
            currentPhotoFilmy = Bitmap.createScaledBitmap(maskBitmap, lastPhotoFilmy.getWidth(), lastPhotoFilmy.getHeight(), true);
            lastPhotoFilmy = currentPhotoFilmy;
            isClearFilmy = true;
        }
    }

    public void setBackgroundForBgItemOrigin(final Bitmap origin) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                // Only images wider than an item are scaled down, keeping their aspect ratio. For
                // example, 1000x1500 with an item width of 192 gives a height of 288.
                if (origin != null && origin.getWidth() > widthLayoutItem) {
                    int imgHeight = widthLayoutItem * origin.getHeight() / origin.getWidth();
                    bgOriginFilmy.setImageBitmap(UtilLib.getInstance().getResizedBitmap(origin, imgHeight, widthLayoutItem));
                } else {
                    bgOriginFilmy.setImageBitmap(origin);
                }
            }
        });
    }

    /**
     * Stays pending until Apply copies it into lastPhotoFilmy.
     */
    public void setCurrentPhotoFilmy(Bitmap currentPhotoFilmy) {
        this.currentPhotoFilmy = currentPhotoFilmy;
    }

    /**
     * The visibility check skips repeated calls, so the fade-in is not replayed on a panel that is
     * already shown. The null check covers calls made before binding.
     */
    public void setVisibleLayout(final int visibility) {
        if (layoutListFilmy != null && layoutListFilmy.getVisibility() != visibility) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    layoutListFilmy.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {

                        layoutListFilmy.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
                        if (photoFilmy == null) {
                            return;
                        }
                        float alpha;
                        // With a committed overlay, the view's current alpha is carried into the
                        // seek bar. Otherwise the default is 255/4 = 63.75, which is 25 percent.
                        // Changing the progress fires onProgressChanged, and that applies alpha 63
                        // to the view.
                        if (lastPhotoFilmy != null) {
                            alpha = photoFilmy.getImageAlpha();
                        } else {
                            alpha = 255 / (float) 4;
                        }
                        setAlphaProgress(alpha);
                    }
                }
            });
        }
    }

    /**
     * Receives the task started by loadFilmy and stores it for onDestroy.
     */
    class AsyncTaskLoaderCallback implements IGetAsyncTaskLoader {
        @Override
        public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
            ListFilmy.this.asyncTaskLoader = asyncTaskLoader;
        }
    }

    /**
     * Does nothing on a click. It exists only to make the panel swallow taps.
     */
    class EmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    /**
     * onDoBackGround builds all items into itemContainer without attaching it. onCompleted then
     * swaps the progress bar for the list, so it must follow onDoBackGround, which fills
     * itemContainer.
     */
    class FilmyThumbnailLoader implements IDoBackGround {

        LinearLayout itemContainer;

        @Override
        public void onCompleted() {
            loadingListFilmy.setVisibility(View.GONE);
            loadingListFilmy.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_out));
            listFilmy.addView(itemContainer);
            listFilmy.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
        }

        @Override
        public void onDoBackGround(boolean isCancel) {
            int totalFilmy = getTotalFilmy();
            itemContainer = (LinearLayout) View.inflate(photoEditorActivity, R.layout.pf_layout_linearlayout, null);

            for (int i = 0; i < totalFilmy; i++) {
                RelativeLayout layout = (RelativeLayout) View.inflate(photoEditorActivity, R.layout.pf_item_filter_mainactivity, null);
                // Uses i + 1 because the asset names and the listener indices start at 1.
                setOnClickFilmy(layout, i + 1);
                itemContainer.addView(layout);
                displayFilmy(layout, i + 1);
            }
        }
    }
}
