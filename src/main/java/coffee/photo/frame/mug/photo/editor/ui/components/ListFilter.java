/*
 * Builds and drives the photo editor's filter strip. A background task inflates one thumbnail item
 * for each entry in the "filter" assets folder, and each thumbnail image is fetched with Glide. A
 * tap on an item reports its 1-based position to the OnListFilter callback, which is the editor
 * activity itself. Two overlay bitmaps are kept: currentPhotoFilter is the preview, and
 * lastPhotoFilter is the one last confirmed with Apply, which Cancel and Back restore. A seek bar
 * sets the overlay ImageView's alpha as a percentage. The constructor binds views and starts
 * loading, so every bound view must already exist in the activity's window.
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

import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.AsyncTaskLoader;
import coffee.photo.frame.mug.photo.editor.myinterface.IDoBackGround;
import coffee.photo.frame.mug.photo.editor.myinterface.IGetAsyncTaskLoader;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListFilter;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.DebugLog;
import coffee.util.UtilLib;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

public class ListFilter implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {

  /**
   * Share of the screen height, in percent, used for the strip height; with a 1920 px screen this
   * gives 230 px.
   */
  private float PERCENT_HEIGHT_LIST_FILTER = 12;
  /**
   * currentPhotoFilter is the overlay returned by getPhotoFilter; lastPhotoFilter is the target
   * that Cancel and Back revert to, and it is set only by Apply or removeFilter.
   */
  private Bitmap currentPhotoFilter, lastPhotoFilter;
  private PhotoEditorActivity photoEditorActivity;
  private ImageView photoFilter;
  /**
   * Decoded once here; removeFilter scales it to the size of the applied filter to replace that
   * filter.
   */
  private Bitmap maskBitmap;
  @BindView(R.id.bgOriginFilter) ImageView bgOriginFilter;
  @BindView(R.id.filterApply) ImageView filterApply;
  @BindView(R.id.txtfilter) TextView txtfilter;
  @BindView(R.id.filterCancel) ImageView filterCancel;
  @BindView(R.id.filterOriginal) RelativeLayout filterOriginal;
  @BindView(R.id.layoutListFilter) RelativeLayout layoutListFilter;
  @BindView(R.id.listFilter) LinearLayout listFilter;
  @BindView(R.id.loadingListFilter) ProgressBar loadingListFilter;
  @BindView(R.id.seekBarAlphaFilter) SeekBar seekBarAlphaFilter;
  @BindView(R.id.txtAlphaFilter) TextView txtAlphaFilter;
  @BindView(R.id.txtTitleAlphaFilter) TextView txtTitleAlphaFilter;
  /**
   * Set once in findID from the screen height and reused for every thumbnail item and the Original
   * tile.
   */
  private int heightListFilter, heightLayoutItem, widthLayoutItem;
  /**
   * Handle delivered by AsyncLoaderHolder and kept only so onDestroy can cancel the loading.
   */
  private AsyncTaskLoader asyncTaskLoader;
  private OnListFilter onListFilter;
  /**
   * Set by removeFilter and cleared by Apply; isShowFilter returns its negation.
   */
  private boolean isClearFilter = false;

  public ListFilter(PhotoEditorActivity photoEditorActivity, ImageView photoFilter) {
    this.photoEditorActivity = photoEditorActivity;
    this.photoFilter = photoFilter;
    maskBitmap = BitmapFactory.decodeResource(this.photoEditorActivity.getResources(),
        R.drawable.mylibsutil_bg_null);
    setOnListFilter(photoEditorActivity);
    findID();
  }

  /**
   * Inside work posted through handlerDoWork, fetches thumbnail number position (for example,
   * position 3 ends in "3.png") and then sizes the thumbnail, the selection overlay and the item
   * to widthLayoutItem by heightLayoutItem.
   */
  private void displayFilter(final RelativeLayout layout, final int position) {
    UtilLib.getInstance().handlerDoWork(new IHandler() {
      @Override public void doWork() {
        final ImageView iv_thumb_filter =
            (ImageView) layout.findViewById(R.id.image_frame);
        final ImageView image_selected =
            (ImageView) layout.findViewById(R.id.image_selected);
        final ImageView image_icon_check =
            (ImageView) layout.findViewById(R.id.image_icon_check);

        try {
          Glide.with(photoEditorActivity)
              .asBitmap()
              .load(Constant.FILTER_URL_IMAGE + position + ".png")
              .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource,
                    @Nullable Transition<? super Bitmap> transition) {

                  // Both size arguments are heightLayoutItem, while the view showing it is given
                  // widthLayoutItem as its width.
                  Bitmap bmpThumbFilter =
                      UtilLib.getInstance().getResizedBitmap(resource, heightLayoutItem,
                          heightLayoutItem);

                  iv_thumb_filter.getLayoutParams().width = widthLayoutItem;
                  iv_thumb_filter.getLayoutParams().height = heightLayoutItem;
                  iv_thumb_filter.setImageBitmap(bmpThumbFilter);

                  image_selected.getLayoutParams().width = widthLayoutItem;
                  image_selected.getLayoutParams().height = heightLayoutItem;

                  layout.getLayoutParams().width = widthLayoutItem;
                  layout.getLayoutParams().height = heightLayoutItem;

                  // The check icon is 25% of the item width: a 184 px item gives 46 px.
                  int _sizeIcon = (int) (widthLayoutItem / 100f * 25);

                  image_icon_check.getLayoutParams().width = _sizeIcon;
                  image_icon_check.getLayoutParams().height = _sizeIcon;
                  // The check icon starts hidden on every freshly loaded item.
                  image_icon_check.setVisibility(View.GONE);
                }
              });
        } catch (IllegalArgumentException e) {
          System.out.println(e);
        }
      }
    });
  }

  /**
   * Reverts to the last applied filter. If none was applied, the pending filter is dropped and the
   * filter overlay is hidden instead.
   */
  private void filterCancel() {
    if (lastPhotoFilter == null) {
      currentPhotoFilter = null;
      photoEditorActivity.showPhotoFilter(false);
    } else {
      currentPhotoFilter = lastPhotoFilter;
      photoFilter.setImageBitmap(currentPhotoFilter);
      photoEditorActivity.resizeFilter();
      photoEditorActivity.showPhotoFilter(true);
    }

    // Hiding the panel and restoring the top toolbar is the same pair of steps that Apply
    // performs.
    setVisibleLayout(View.GONE);
    photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
  }

  private void findID() {
    // Binding against the decor view looks up the ids across the whole window, not just one
    // layout.
    ButterKnife.bind(this, photoEditorActivity.getWindow().getDecorView());

    // Making the panel clickable consumes taps inside it, so they never reach the views beneath.
    layoutListFilter.setOnClickListener(new NoOpClickListener());

    // These touches end in OnCustomClick, which dispatches on the view id.
    UtilLib.getInstance().setOnCustomTouchViewScale(filterCancel, this);
    UtilLib.getInstance().setOnCustomTouchViewScale(filterApply, this);
    UtilLib.getInstance().setOnCustomTouchViewScale(filterOriginal, this);
    seekBarAlphaFilter.setOnSeekBarChangeListener(this);

    // Example: a 1920 px screen gives 1920/100*12 = 230 px for the height, and the item width is
    // 230/10*8 = 184 px.
    heightListFilter = (int) (SCREEN.height / 100f * PERCENT_HEIGHT_LIST_FILTER);
    listFilter.getLayoutParams().height = heightListFilter;
    heightLayoutItem = heightListFilter;
    widthLayoutItem = (int) (heightLayoutItem / 10f * 8);
    filterOriginal.getLayoutParams().width = widthLayoutItem;
    filterOriginal.getLayoutParams().height = heightLayoutItem;

    // Loading starts last, so the item sizes are already known when thumbnails arrive.
    loadFilter();
  }

  /**
   * Counts the entries in the assets "filter" folder; an IOException leaves the count at 0, so no
   * items are built.
   */
  private int getTotalFilter() {
    int totalItem = 0;
    try {
      totalItem = photoEditorActivity.getAssets().list("filter").length;
    } catch (IOException e) {
      e.printStackTrace();
    }
    return totalItem;
  }

  private void loadFilter() {
    UtilLib.getInstance().doBackGround(new FilterLoader(), new AsyncLoaderHolder());
  }

  private void setAlphaProgress(float alphaProgress) {
    // Maps alpha 0..255 to progress 0..100, rounded, e.g. 63.75 gives 25. Rounding keeps round
    // trips stable: alpha 127 gives progress 50, which maps back to 127.
    int progress = Math.round(alphaProgress / 2.55f);

    DebugLog.debugTagged("PHOTOFILTER", "PROGRESS: " + progress);

    seekBarAlphaFilter.setProgress(progress);
  }

  /**
   * position is 1-based, as FilterLoader passes i + 1; a click posts the report through
   * handlerDoWork and is ignored while no listener is set.
   */
  private void setOnClickFilter(RelativeLayout layout, final int position) {
    layout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        UtilLib.getInstance().handlerDoWork(new FilterClickHandler());
      }

      class FilterClickHandler implements IHandler {
        @Override public void doWork() {
          if (onListFilter != null) onListFilter.OnItemFilterClick(position);
        }
      }
    });
  }

  private void setOnListFilter(OnListFilter onListFilter) {
    this.onListFilter = onListFilter;
  }

  @Override public void OnCustomClick(View view, MotionEvent event) {
    switch (view.getId()) {
      case R.id.filterCancel:
        filterCancel();
        break;
      case R.id.filterApply:
        // Confirms the preview as the bitmap that Cancel and Back will restore, and undoes the
        // removed state.
        isClearFilter = false;
        lastPhotoFilter = currentPhotoFilter;
        setVisibleLayout(View.GONE);
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
        break;
      case R.id.filterOriginal:
        // Only the preview is cleared; lastPhotoFilter stays, so Cancel still restores the applied
        // filter.
        currentPhotoFilter = null;
        photoEditorActivity.showPhotoFilter(false);
        break;
    }
  }

  public Bitmap getMaskBitmap() {
    return maskBitmap;
  }

  public Bitmap getPhotoFilter() {
    return currentPhotoFilter;
  }

  public boolean isShowFilter() {
    return !isClearFilter;
  }

  /**
   * Returns false when the panel is not visible, leaving Back to the caller; otherwise it cancels
   * the edit and consumes the press.
   */
  public boolean onBackPressed() {
    if (layoutListFilter.getVisibility() != View.VISIBLE) {
      return false;
    } else {
      filterCancel();
    }
    return true;
  }

  /**
   * Stops background item building; the field is nulled, so a second call does nothing.
   */
  public void onDestroy() {
    if (asyncTaskLoader != null) {
      asyncTaskLoader.cancel(true);
      asyncTaskLoader = null;
    }
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (photoFilter == null) return;
    // Percent to alpha, truncated: 25 gives 63 and 100 gives 255.
    int alpha = (int) (progress * 2.55f);

    DebugLog.debugTagged("PHOTOFILTER", "ALPHA: " + alpha);

    photoFilter.setImageAlpha(alpha);
    txtAlphaFilter.setText(progress + " %");
  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {

  }

  /**
   * Swaps the applied filter for the mask scaled to the same pixel size and flags the filter as
   * cleared; with nothing applied, nothing changes.
   */
  public void removeFilter() {
    if (lastPhotoFilter != null) {
      lastPhotoFilter = Bitmap
          .createScaledBitmap(maskBitmap, lastPhotoFilter.getWidth(), lastPhotoFilter.getHeight(),
              true);
      currentPhotoFilter = lastPhotoFilter;
      isClearFilter = true;
    }
  }

  /**
   * Shows the original photo on the Original tile. A null bitmap, or one no wider than the tile,
   * is used as is. A wider one is scaled to the tile width, keeping its aspect: 1080x1440 at width
   * 184 gives height 184*1440/1080 = 245.
   */
  public void setBackgroundForBgItemOrigin(final Bitmap originBitmap) {
    UtilLib.getInstance().handlerDoWork(new IHandler() {
      @Override public void doWork() {
        if (originBitmap == null || originBitmap.getWidth() <= widthLayoutItem) {
          bgOriginFilter.setImageBitmap(originBitmap);
        } else {
          int imgHeight = widthLayoutItem * originBitmap.getHeight() / originBitmap.getWidth();

          bgOriginFilter.setImageBitmap(
              UtilLib.getInstance().getResizedBitmap(originBitmap, imgHeight, widthLayoutItem));
        }
      }
    });
  }

  public void setCurrentPhotoFilter(Bitmap currentPhotoFilter) {
    this.currentPhotoFilter = currentPhotoFilter;
  }

  /**
   * Returns early while the views are unbound or already at the requested visibility. Showing the
   * panel fades it in and syncs the seek bar: it keeps the overlay's current alpha if a filter was
   * applied, otherwise it uses 255/4 = 63.75, which reads as 25%.
   */
  public void setVisibleLayout(final int visibility) {
    if (layoutListFilter == null) return;
    if (layoutListFilter.getVisibility() == visibility) return;
    UtilLib.getInstance().handlerDoWork(new IHandler() {
      @Override public void doWork() {
        layoutListFilter.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
          layoutListFilter.startAnimation(
              AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
          if (photoFilter == null) return;
          float alpha;
          if (lastPhotoFilter != null)
            alpha = photoFilter.getImageAlpha();
          else
            alpha = 255 / 4f;
          setAlphaProgress(alpha);
        }
      }
    });
  }

  /**
   * Receives the running task so that onDestroy can cancel it.
   */
  class AsyncLoaderHolder implements IGetAsyncTaskLoader {
    @Override public void OnAsyncCallBackReady(final AsyncTaskLoader asyncTaskLoaderCallBack) {
      asyncTaskLoader = asyncTaskLoaderCallBack;
    }
  }

  /**
   * Builds every item into a detached container in onDoBackGround, numbered from 1; onCompleted
   * hides the spinner and attaches the whole container at once.
   */
  class FilterLoader implements IDoBackGround {
    /**
     * Written in onDoBackGround and read in onCompleted, so it carries the built items between the
     * two calls.
     */
    LinearLayout itemContainer;
    @Override public void onDoBackGround(boolean isCancel) {
      int totalItem = getTotalFilter();
      itemContainer =
          (LinearLayout) View.inflate(photoEditorActivity, R.layout.pf_layout_linearlayout, null);
      RelativeLayout layoutItemListFilter;
      for (int i = 0; i < totalItem; i++) {
        layoutItemListFilter = (RelativeLayout) View.inflate(photoEditorActivity,
            R.layout.pf_item_filter_mainactivity, null);
        setOnClickFilter(layoutItemListFilter, i + 1);
        itemContainer.addView(layoutItemListFilter);
        displayFilter(layoutItemListFilter, i + 1);
      }
    }

    @Override public void onCompleted() {
      loadingListFilter.setVisibility(View.GONE);
      loadingListFilter.startAnimation(
          AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_out));
      // Items become visible only here, together, after all of them are built.
      listFilter.addView(itemContainer);
      listFilter.startAnimation(
          AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
    }
  }

  /**
   * Does nothing; its only effect is to make the view it is set on consume clicks.
   */
  class NoOpClickListener implements View.OnClickListener {
    @Override public void onClick(View v) {
    }
  }
}
