/*
 * Shows image files in a grid and loads each cell through ExtraUtils.displayImage, fading it in
 * once the bitmap is ready. Tapping a cell opens PhotoDetailActivity with the tapped file's path
 * and the whole list in a Bundle.
 */
package coffee.photo.frame.mug.photo.editor.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.IOnResourceReady;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoDetailActivity;
import coffee.util.ExtraUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {
    private static final String TAG = "GalleryAdapter";

    /**
     * Size of the list when the adapter was built; getItemCount reads the live list instead.
     */
    private int mSizeData = 0;
    private Activity mContext;
    private List<File> data;
    private LayoutInflater inflater;

    public GalleryAdapter(Activity activity, List<File> data) {
        this.mContext = activity;
        this.data = data;
        mSizeData = this.data.size();
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final GalleryViewHolder holder, final int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // File.toString returns the path the File was created with, which may be relative,
                // unlike the absolute path used for display.
                bundle.putString("IMAGE_SELECTED", data.get(position).toString());
                // The cast needs a Serializable list implementation such as ArrayList; any other
                // kind throws ClassCastException when the cell is tapped.
                bundle.putSerializable("LIST_PHOTO", (Serializable) data);

                Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                intent.putExtras(bundle);

                mContext.startActivity(intent);
            }
        });

        // Fades in only on success. onLoadFailed does nothing, so the view keeps whatever
        // displayImage leaves in it.
        ExtraUtils.displayImage(mContext, holder.stickerImage, data.get(position).getAbsolutePath(), new IOnResourceReady() {
            @Override
            public void OnResourceReady(Bitmap resource) {
                holder.stickerImage.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
            }

            @Override
            public void onLoadFailed() {

            }
        });

    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GalleryViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.pf_item_sticker_photo, viewGroup, false));
    }

    /**
     * Caches the single image view of each inflated cell.
     */
    class GalleryViewHolder extends RecyclerView.ViewHolder {
        ImageView stickerImage;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            stickerImage = itemView.findViewById(R.id.image_sticker);
        }
    }
}
