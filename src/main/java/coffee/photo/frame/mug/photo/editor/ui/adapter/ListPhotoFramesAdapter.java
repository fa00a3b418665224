/*
 * Feeds a RecyclerView the frame thumbnails of one frame folder, loading each image from a remote
 * path with Glide. The item count comes from the numeric string passed in, and the item at
 * position p loads image(p+1).png from that folder. Taps on an item are passed to the
 * AdapterItemClick callback together with the item's adapter position.
 */
package coffee.photo.frame.mug.photo.editor.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.Model.Images;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoFrameActivity;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.AdapterItemClick;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.ICommunicateActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class ListPhotoFramesAdapter extends RecyclerView.Adapter<ListPhotoFramesAdapter.ViewHolder> {
    private static final String TAG = "ListPhotoFramesAdapter";
    private List<Images> mData = null;
    private int mSizeData = 0;


    private PhotoFrameActivity photoFrameActivity;
    private List<Object> mDatafinal;
    private LayoutInflater inflater;
    public AdapterItemClick adapterItemClick;
    private ICommunicateActivity mListener;

    /**
     * imageCount must parse as a decimal integer; getCount and getItemCount convert it on every
     * call and throw NumberFormatException otherwise.
     */
    String folderName, imageCount;
    int currentIndex;

    public ListPhotoFramesAdapter(PhotoFrameActivity photoFrameActivity, String foldername, String imagecount, AdapterItemClick adapterItemClick) {
        this.adapterItemClick = adapterItemClick;
        this.photoFrameActivity = photoFrameActivity;
        this.folderName = foldername;
        this.imageCount = imagecount;
        inflater = LayoutInflater.from(photoFrameActivity);
    }


    public int getCount() {
        return Integer.valueOf(imageCount);
    }

    public Images getItem(int position) {
        return new Images();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public String getfoldername() {
        return folderName;
    }

    @Override
    public int getItemCount() {
        return Integer.valueOf(imageCount);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_sticker)
        ImageView imgPhotoFrame;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is RecyclerView.NO_POSITION (-1) if the item was removed before
            // the tap was handled, and that value is passed on unchanged.
            adapterItemClick.onClick(view, getAdapterPosition());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the layout's size parameters apply and
        // RecyclerView adds the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_item_sticker_photo, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        // Image files are numbered from 1, so position 0 with folder "cats" loads URL_IMAGE_FRAME
        // + "frame/cats/image1.png".
        currentIndex = position + 1;

        Glide.with(photoFrameActivity).load(Constant.URL_IMAGE_FRAME + "frame/" + folderName + "/" + "image" + currentIndex + ".png").into(viewHolder.imgPhotoFrame);
    }


    public void setData(List<Images> data) {
        mData = data;
    }

}
