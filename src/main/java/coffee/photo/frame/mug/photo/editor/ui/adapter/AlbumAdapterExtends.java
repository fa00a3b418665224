/*
 * Binds a list of album Items into rows that show the album name, its folder path and a Glide
 * thumbnail of the item's file, and passes row clicks by position to the OnAlbum listener set
 * through setOnItem. One row, at indexRowAdsNative, also hosts a single ad view kept in
 * itemAdAdvanced. The first bind of that row inflates the ad view through loadAd. Later binds
 * detach it from any parent and move it into the current holder. sortData swaps in a new list and
 * rebinds every row.
 */
package coffee.photo.frame.mug.photo.editor.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.Model.Item;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.OnAdsListener;
import coffee.photo.frame.mug.photo.editor.myinterface.OnAlbum;
import coffee.photo.frame.mug.photo.editor.ui.activity.PickImageExtendsActivity;
import coffee.util.DebugLog;
import coffee.util.ExtraUtils;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AlbumAdapterExtends extends RecyclerView.Adapter<AlbumAdapterExtends.GalleryViewHolder> {
    /**
     * Backing list that sortData replaces as a whole. getItemCount reads its size directly, so it
     * must not be null.
     */
    private ArrayList<Item> mData;
    private PickImageExtendsActivity pickImageExtendsActivity;
    private int layoutResourceId;
    private OnAlbum onItem;
    /**
     * Adapter position of the one row that shows the ad container. A negative value matches no
     * position, so no row shows it.
     */
    private int indexRowAdsNative = -1;
    /**
     * One ad view shared across binds. It stays null until the ad row is first bound, and at any
     * moment it sits in at most one holder's container.
     */
    private LinearLayout itemAdAdvanced = null;

    private int pHeightItem = 0;
    private int pWHIconNext = 0;

    public AlbumAdapterExtends(PickImageExtendsActivity pickImageExtendsActivity, int layoutResourceId, ArrayList<Item> mData, int indexRowAdsNative) {
        this.layoutResourceId = layoutResourceId;
        this.pickImageExtendsActivity = pickImageExtendsActivity;
        this.mData = mData;
        // Example: on a display 1920 pixels tall, pHeightItem is 320 and pWHIconNext is 80.
        pHeightItem = ExtraUtils.getDisplayInfo().heightPixels / 6;
        pWHIconNext = pHeightItem / 4;
        this.indexRowAdsNative = indexRowAdsNative;
    }

    /**
     * Inflates the ad layout with no parent into itemAdAdvanced. When its listener callbacks run,
     * they show the holder's ad container and move the view into it on load, or hide the container
     * on failure.
     */
    private void loadAd(final GalleryViewHolder viewHolder) {

        itemAdAdvanced = (LinearLayout) View.inflate(pickImageExtendsActivity, R.layout.pf_layout_ad_advanced, null);

        new OnAdsListener() {
            @Override
            public void OnLoaded() {
                if (viewHolder != null) {
                    viewHolder.nativeAdsLayout.setVisibility(View.VISIBLE);
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // one remains, so the view is detached first.
                    ViewParent parent = itemAdAdvanced.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(itemAdAdvanced);
                    }
                    viewHolder.nativeAdsLayout.addView(itemAdAdvanced);
                    DebugLog.errorTagged("AlbumAdapterExtends", "recordHolderAds != null");
                }
                DebugLog.errorTagged("AlbumAdapterExtends", "OnLoaded");
            }

            @Override
            public void OnLoadFail() {
                if (viewHolder != null) {
                    viewHolder.nativeAdsLayout.setVisibility(View.GONE);
                }
                DebugLog.errorTagged("AlbumAdapterExtends", "OnLoadFail");
            }

            @Override
            public void OnCloseAds() {
            }
        };

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_piclist_row_album_extends, viewGroup, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, final int position) {

        final Item item = mData.get(position);

        holder.albumNameText.setText(item.getName());

        holder.albumPathText.setText(item.getPathFolder());

        // Decodes the file as a bitmap scaled to fit inside 200x200. A 10% size thumbnail shows
        // first. The default icon stands in while loading, on error, and when the path is null.
        // The image fades in when ready.
        Glide.with(pickImageExtendsActivity).asBitmap().load(item.getPathFile())
                .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                .thumbnail(0.1f)
                .apply(RequestOptions.centerInsideTransform()
                        .override(200, 200)
                        .error(R.drawable.piclist_icon_default)
                        .fallback(R.drawable.piclist_icon_default)
                        .placeholder(R.drawable.piclist_icon_default))
                .into(holder.albumIcon);

        // The click reports the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so clicks made before setOnItem are ignored.
                if (onItem != null) {
                    onItem.OnItemAlbumClick(position);
                }
            }
        });

        // Holders are recycled, so every other row must hide the ad container explicitly or it
        // could keep showing one from a previous bind.
        if (position == indexRowAdsNative) {
            holder.nativeAdsLayout.setVisibility(View.VISIBLE);
            String msg = "";
            // On the first bind the view is only created here; it is not added to this holder in
            // this branch.
            if (itemAdAdvanced == null) {
                loadAd(holder);
                msg = "loadAd";
            } else {
                // The shared view may still be inside another recycled holder's container.
                ViewParent parent = itemAdAdvanced.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(itemAdAdvanced);
                }
                holder.nativeAdsLayout.addView(itemAdAdvanced);

                msg = "show ad";
            }

            DebugLog.errorTagged("AlbumAdapterExtends", msg);
        } else {
            holder.nativeAdsLayout.setVisibility(View.GONE);
        }


    }

    public void setOnItem(OnAlbum onItem) {
        this.onItem = onItem;
    }

    /**
     * Looks up each child view once per inflated row, so binds can reuse the references.
     */
    class GalleryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout nativeAdsLayout;
        ImageView albumIcon;
        ImageView nextIcon;
        TextView albumNameText;
        TextView albumPathText;
        RelativeLayout rootLayout;
        RelativeLayout itemLayout;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);

            albumNameText = itemView.findViewById(R.id.name_album);
            albumPathText = itemView.findViewById(R.id.path_album);
            albumIcon = itemView.findViewById(R.id.icon_album);
            nextIcon = itemView.findViewById(R.id.iconNext);
            rootLayout = itemView.findViewById(R.id.layoutRoot);
            itemLayout = itemView.findViewById(R.id.layoutItem);
            nativeAdsLayout = itemView.findViewById(R.id.layoutNativeAds);
        }
    }

    /**
     * Keeps the given list reference and rebinds all rows. The ad row stays at the same index
     * whatever the new order is.
     */
    public void sortData(ArrayList<Item> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
