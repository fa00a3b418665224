/*
 * Shows the images of one album as a grid, loading each thumbnail with Glide from
 * item.getPathFile(). A click passes the bound Item itself, not its position, to the OnListAlbum
 * listener set through setOnListAlbum. sortData replaces the list and rebinds every row.
 */
package coffee.photo.frame.mug.photo.editor.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import coffee.photo.frame.mug.photo.editor.Model.Item;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.OnListAlbum;
import coffee.util.ExtraUtils;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class DetailAlbumAdapter extends RecyclerView.Adapter<DetailAlbumAdapter.GalleryAlbumViewHolder> {
    OnListAlbum listener;
    /**
     * The empty initial list is replaced by the constructor argument, or later by sortData.
     */
    ArrayList<Item> items = new ArrayList<>();
    Context context;
    int layoutResourceId = 0, itemWidth = 0;

    public DetailAlbumAdapter(Context context, int layoutResourceId, ArrayList<Item> items) {
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.items = items;
        // A third of the screen width; for example, 1080 pixels gives 360.
        itemWidth = ExtraUtils.getDisplayInfo().widthPixels / 3;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the listener from setOnListAlbum, or null if none was set.
     */
    public OnListAlbum getOnListAlbum() {
        return listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryAlbumViewHolder holder, int position) {
        final Item item = items.get(position);

        // Same request as the album rows: fit inside 200x200, a 10% thumbnail first, and the
        // default icon while loading, on error and for a null path.
        Glide.with(this.context)
                .asBitmap()
                .load(item.getPathFile())
                .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                .thumbnail(0.1f)
                .apply(RequestOptions.centerInsideTransform()
                        .override(200, 200)
                        .error(R.drawable.piclist_icon_default)
                        .fallback(R.drawable.piclist_icon_default)
                        .placeholder(R.drawable.piclist_icon_default))
                .into(holder.image);

        // item is captured at bind time, so the click delivers that exact Item even if positions
        // shift later.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set are ignored.
                if (listener != null) {
                    listener.OnItemListAlbumClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public GalleryAlbumViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_piclist_row_list_album, viewGroup, false);
        return new GalleryAlbumViewHolder(view);
    }

    public void setOnListAlbum(OnListAlbum listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list reference, not a copy, and rebinds all rows.
     */
    public void sortData(ArrayList<Item> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    class GalleryAlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView image, clickIcon;
        RelativeLayout rootLayout;

        public GalleryAlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageItem);
            clickIcon = itemView.findViewById(R.id.click);
            rootLayout = itemView.findViewById(R.id.layoutRoot);
        }
    }
}
