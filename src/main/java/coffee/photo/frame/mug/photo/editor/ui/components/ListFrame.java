/*
 * Runs the bottom frame-picker panel of the photo editor. It binds the panel's views and sizes a
 * horizontal RecyclerView to a share of the screen height. The nested adapter fills the list with
 * remote frame thumbnails, builds each URL from the category name and a 1-based index, and sends
 * taps to the activity through OnListFrame. Apply, cancel and a handled back press all hide the
 * panel and show the editor's top toolbar again. Every show or hide goes through setVisibleLayout,
 * which does nothing when the panel already has the requested visibility.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.Model.Images;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.myinterface.IOnResourceReady;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnListFrame;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.ExtraUtils;
import coffee.util.UtilLib;

import java.util.List;

public class ListFrame implements OnCustomClickListener {
    @BindView(R.id.frameApply)
    ImageView frameApply;
    @BindView(R.id.frameCancel)
    ImageView frameCancel;
    @BindView(R.id.layoutBottomListFrame)
    LinearLayout layoutBottomListFrame;
    @BindView(R.id.layoutListFrame)
    RelativeLayout layoutListFrame;
    @BindView(R.id.loadingListFrame)
    ProgressBar loadingListFrame;
    @BindView(R.id.horizontal_recycler_view)
    RecyclerView recyclerViewListFrame;
    @BindView(R.id.txtframe)
    TextView txtframe;
    /**
     * Share of the screen height, in percent, that the thumbnail strip takes.
     */
    private float PERCENT_HEIGHT_LIST_FRAME = 12;
    private PhotoEditorActivity photoEditorActivity;
    private OnListFrame onListFrame;
    private int heightListFrame, widthFrameItem;

    /**
     * The activity is both the owner and the OnListFrame receiver for thumbnail taps. findID must
     * run before the adapter is built, because it computes heightListFrame, which the adapter
     * passes on as the thumbnail height.
     */
    public ListFrame(final PhotoEditorActivity photoEditorActivity, View view, List<Images> imagesList, String catName, String count) {
        this.photoEditorActivity = photoEditorActivity;
        onListFrame = photoEditorActivity;
        findID(view);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(photoEditorActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewListFrame.setLayoutManager(horizontalLayoutManager);
        // count, not imagesList, decides how many items the list shows.
        ListFrameAdapter listFrameAdapter = new ListFrameAdapter(photoEditorActivity, imagesList, heightListFrame, onListFrame, catName, count);
        recyclerViewListFrame.setAdapter(listFrameAdapter);
    }

    private void findID(View view) {
        ButterKnife.bind(this, view);
        // Giving the bottom bar a click listener makes it clickable, so taps on it are consumed
        // and do not reach views behind the panel.
        layoutBottomListFrame.setOnClickListener(new EmptyClickListener());
        UtilLib.getInstance().setOnCustomTouchViewScale(frameCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(frameApply, this);

        // With SCREEN.height = 1920 this gives (1920 / 100) * 12 = 230.4, truncated to 230 pixels.
        heightListFrame = (int) ((SCREEN.height / 100f) * PERCENT_HEIGHT_LIST_FRAME);
        recyclerViewListFrame.getLayoutParams().height = heightListFrame;
    }
    
    public void backframe() {
        
    }
    
    /**
     * Hides the panel and hands control back to the editor's top toolbar.
     */
    private void frameCancel() {
        setVisibleLayout(View.GONE);
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    
    @Override
    public void OnCustomClick(View view, MotionEvent event) {
        // Apply and cancel take the same path; neither sends anything to onListFrame.
        switch (view.getId()) {
            case R.id.frameCancel:
                frameCancel();
                break;
            case R.id.frameApply:
                frameCancel();
                break;
        }
    }

    public OnListFrame getOnListFrame() {
        return onListFrame;
    }

    /**
     * Returns true when the back press was used to close the visible panel, and false when the
     * panel was not showing, so the caller can go on with its own back handling.
     */
    public boolean onBackPressed() {
        if (layoutListFrame.getVisibility() != View.VISIBLE)
            return false;
        frameCancel();
        return true;
    }

    /**
     * Nothing is scheduled when the visibility already matches, so repeated calls do not replay
     * the fade-in. The change itself runs inside UtilLib's handlerDoWork.
     */
    public void setVisibleLayout(final int visibility) {
        if (layoutListFrame.getVisibility() != visibility) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    layoutListFrame.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutListFrame.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
                    }
                }
            });
        }
    }

    private class EmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Builds each thumbnail from a remote URL rather than from the Images objects. The number of
     * items comes from the count string passed to the constructor.
     */
    static class ListFrameAdapter extends RecyclerView.Adapter<ListFrameAdapter.MyViewHolder> {
        String frameFolder;
        String itemCount;
        private List<Images> photoFrames;
        private PhotoEditorActivity photoEditorActivity;
        private int heightListFrame;
        private OnListFrame onListFrame;

        ListFrameAdapter(PhotoEditorActivity photoEditorActivity, List<Images> photoFrames, int heightListFrame, OnListFrame onListFrame, String catName, String count) {
            this.photoEditorActivity = photoEditorActivity;
            this.photoFrames = photoFrames;
            this.heightListFrame = heightListFrame;
            this.onListFrame = onListFrame;
            this.frameFolder = catName;
            this.itemCount = count;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Remote files are numbered from 1, so position 0 loads image1.png.
            final int index = position + 1;

            ExtraUtils.displayImage(photoEditorActivity, holder.thumbImage, Constant.URL_IMAGE_FRAME + "frame/" + frameFolder + "/image" + (index) + ".png", new IOnResourceReady() {
                @Override
                public void OnResourceReady(Bitmap bitmap) {
                    int height = heightListFrame;
                    // Keeps the bitmap's aspect ratio at the fixed strip height. A 300×200 bitmap
                    // with height 230 gets width 300 * 230 / 200 = 345.
                    holder.thumbImage.getLayoutParams().width = (bitmap.getWidth() * height) / bitmap.getHeight();
                    holder.thumbImage.getLayoutParams().height = height;
                    holder.thumbImage.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
                }

                // On a failed load the thumbnail is left as it is.
                @Override
                public void onLoadFailed() {

                }
            });
            // The tap handler is set again on every bind, so a recycled holder reports the
            // position it was last bound to.
            UtilLib.getInstance().setOnCustomTouchViewScale(holder.thumbImage, new OnCustomClickListener() {
                @Override
                public void OnCustomClick(View view, MotionEvent event) {
                   // This URL matches the one the thumbnail was loaded from. The listener gets the
                   // 0-based position alongside it.
                   String url  = Constant.URL_IMAGE_FRAME + "frame/" + frameFolder + "/image" + index + ".png";
                    if (onListFrame != null) {
                        onListFrame.OnItemFrameClick(url,position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Parses the count string on every call. A value that is not a decimal integer throws
            // NumberFormatException.
            return Integer.valueOf(itemCount);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds item views itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pf_item_list_frame, parent, false);

            return new MyViewHolder(itemView);
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbImage;

            MyViewHolder(View view) {
                super(view);
                thumbImage = (ImageView) view.findViewById(R.id.image_thumb_frame);
            }
        }
    }


}
