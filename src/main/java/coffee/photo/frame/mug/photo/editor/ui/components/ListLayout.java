/*
 * Runs the layout-picker panel of the photo editor. On construction it sizes the strip from the
 * screen height. A background job then builds one tappable item per asset file under layout/<grid
 * style index>, and the strip is shown when the job completes. Each item's image is loaded from
 * assets with Glide and scaled to a square that is 70% of the strip height. Tapping an item tints
 * it red, resets the previous pick to white and reports its 1-based index through OnListLayout.
 * itemLayoutSelected holds the selection state shared by loading, tapping and showing, and the
 * background task handle is kept so onDestroy can cancel it.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.AsyncTaskLoader;
import coffee.photo.frame.mug.photo.editor.myinterface.IDoBackGround;
import coffee.photo.frame.mug.photo.editor.myinterface.IGetAsyncTaskLoader;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListLayout;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.DebugLog;
import coffee.util.UtilLib;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

public class ListLayout implements OnCustomClickListener {
    @BindView(R.id.layoutApply)
    ImageView layoutApply;
    @BindView(R.id.layoutBottomLayout)
    LinearLayout layoutBottomLayout;
    @BindView(R.id.layoutCancel)
    ImageView layoutCancel;
    @BindView(R.id.layoutListLayout)
    RelativeLayout layoutListLayout;
    @BindView(R.id.listLayout)
    LinearLayout listLayout;
    @BindView(R.id.loadingListLayout)
    ProgressBar loadingListLayout;
    private float PERCENT_HEIGHT_LIST_LAYOUT = 12;
    private PhotoEditorActivity photoEditorActivity;
    private OnListLayout onListLayout;
    /**
     * indexGridStyle picks the asset folder; the item sizes are filled in by findID.
     */
    private int heightListLayout, heightLayoutItem, widthLayoutItem, indexGridStyle = -1;
    private RelativeLayout itemLayoutSelected = null;
    private AsyncTaskLoader asyncTaskLoader;

    /**
     * indexGridStyle must be set before findID, since findID starts the load that reads it.
     */
    public ListLayout(final PhotoEditorActivity photoEditorActivity, FrameLayout view, int index) {
        this.photoEditorActivity = photoEditorActivity;
        indexGridStyle = index;
        setOnListLayout(photoEditorActivity);
        findID(view);
    }

    /**
     * Loads asset layout/<grid>/<index>.png at full size and then scales it to a heightLayoutItem
     * square for the item image.
     */
    private void displayLayouts(final RelativeLayout layout, final int index) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                final ImageView mImageLayout = (ImageView) layout.findViewById(R.id.imageLayout);
                String path = "file:///android_asset/layout/" + indexGridStyle + "/" + index + ".png";
                DebugLog.errorTagged("TAG", "displayLayouts path = " + path);

                Glide.with(photoEditorActivity)
                        .asBitmap()
                        .load(Uri.parse(path))
                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bm = UtilLib.getInstance().getResizedBitmap(resource, heightLayoutItem, heightLayoutItem);
                                mImageLayout.getLayoutParams().width = widthLayoutItem;
                                mImageLayout.getLayoutParams().height = heightLayoutItem;
                                mImageLayout.setImageBitmap(bm);
                            }
                        });
            }
        });
    }

    private void findID(View view) {
        ButterKnife.bind(this, view);
        layoutBottomLayout.setOnClickListener(new BottomBarClickListener());
        UtilLib.getInstance().setOnCustomTouchViewScale(layoutCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(layoutApply, this);

        // With SCREEN.height = 1920 the strip is 230 pixels and each item is (230 / 100) * 70 =
        // 161 pixels square.
        heightListLayout = (int) ((SCREEN.height / 100f) * PERCENT_HEIGHT_LIST_LAYOUT);
        listLayout.getLayoutParams().height = heightListLayout;
        heightLayoutItem = (int) ((heightListLayout / 100f) * 70);
        widthLayoutItem = heightLayoutItem;
        loadLayout();
    }

    /**
     * Counts the entries in the asset folder for the current grid style. An IOException gives 0,
     * which leaves the strip empty.
     */
    private int getTotalLayouts() {
        int total = 0;
        try {
            total = photoEditorActivity.getAssets().list("layout/" + indexGridStyle).length;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return total;
    }

    private void layoutCancel() {
        setVisibleLayout(View.GONE);
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    private void loadLayout() {
        UtilLib.getInstance().doBackGround(new LayoutLoader(), new LoaderReadyCallback());
    }

    /**
     * SRC_ATOP paints the color over the drawable's opaque pixels only. A null view or a view with
     * no drawable is skipped.
     */
    private void setColorForItemSelect(final ImageView imageView, final int color) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                imageView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * index is 1-based and matches the asset file name shown in the item.
     */
    private void setOnClickLayout(final RelativeLayout layout, final int index) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilLib.getInstance().handlerDoWork(new SelectLayoutHandler());
            }

            class SelectLayoutHandler implements IHandler {
                @Override
                public void doWork() {
                    // The loader preselects the first item, so tapping that item first does
                    // nothing. Tapping a different item takes the else branch, which resets the
                    // old item to white before tinting the new one.
                    if (itemLayoutSelected != layout) {
                        if (itemLayoutSelected == null) {
                            itemLayoutSelected = layout;
                            ImageView imageView = itemLayoutSelected.findViewById(R.id.imageLayout);
                            setColorForItemSelect(imageView, Color.RED);

                            if (onListLayout != null) {
                                onListLayout.OnItemLayoutClick(index);
                            }
                        } else {
                            ImageView previousImage = itemLayoutSelected.findViewById(R.id.imageLayout);
                            setColorForItemSelect(previousImage, Color.WHITE);
                            itemLayoutSelected = layout;
                            ImageView selectedImage = itemLayoutSelected.findViewById(R.id.imageLayout);
                            setColorForItemSelect(selectedImage, Color.RED);
                            if (onListLayout != null) {
                                onListLayout.OnItemLayoutClick(index);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void OnCustomClick(View view, MotionEvent event) {
        // Apply and cancel both just close the panel.
        switch (view.getId()) {
            case R.id.layoutCancel:
                layoutCancel();
                break;

            case R.id.layoutApply:
                layoutCancel();

                break;
        }
    }

    public OnListLayout getOnListLayout() {
        return onListLayout;
    }

    /**
     * Returns true only when the visible panel was closed by this call.
     */
    public boolean onBackPressed() {

        if (layoutListLayout.getVisibility() != View.VISIBLE) {
            return false;
        }

        layoutCancel();
        return true;
    }

    /**
     * asyncTaskLoader is set only after LoaderReadyCallback has fired, so an earlier call cancels
     * nothing.
     */
    public void onDestroy() {
        if (asyncTaskLoader != null)
            asyncTaskLoader.cancel(true);
    }

    private class BottomBarClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    public void setOnListLayout(OnListLayout onListLayout) {
        this.onListLayout = onListLayout;
    }

    /**
     * Besides changing visibility, every real change re-tints the current selection red.
     */
    public void setVisibleLayout(final int visibility) {
        if (layoutListLayout.getVisibility() != visibility) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    // No item exists yet while the layouts are still loading or when none were found
                    if (itemLayoutSelected != null) {
                        setColorForItemSelect(itemLayoutSelected.findViewById(R.id.imageLayout), Color.RED);
                    }
                    layoutListLayout.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutListLayout.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
                    }
                }
            });
        }
    }

    /**
     * Receives the running task from doBackGround and stores it so onDestroy can cancel it.
     */
    class LoaderReadyCallback implements IGetAsyncTaskLoader {
        @Override
        public void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader) {
            ListLayout.this.asyncTaskLoader = asyncTaskLoader;
        }
    }

    /**
     * layoutContainer is shared between the two callbacks: onDoBackGround fills it and onCompleted
     * attaches it. onCompleted therefore relies on onDoBackGround having run first.
     */
    class LayoutLoader implements IDoBackGround {
        LinearLayout layoutContainer;

        @Override
        public void onCompleted() {
            loadingListLayout.setVisibility(View.GONE);
            loadingListLayout.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_out));
            listLayout.addView(layoutContainer);
            listLayout.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
        }

        @Override
        public void onDoBackGround(boolean isCancel) {
            int totalLayouts = getTotalLayouts();
            LayoutInflater inflater = LayoutInflater.from(photoEditorActivity);
            layoutContainer = (LinearLayout) inflater.inflate(R.layout.pf_layout_linearlayout, null);
            for (int i = 0; i < totalLayouts; i++) {
                RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.pf_item_list_layout, null);
                // Only the first inflated item becomes the initial selection.
                if (itemLayoutSelected == null)
                    itemLayoutSelected = layout;
                setOnClickLayout(layout, i + 1);
                layoutContainer.addView(layout);
                displayLayouts(layout, i + 1);
            }
        }
    }
}
