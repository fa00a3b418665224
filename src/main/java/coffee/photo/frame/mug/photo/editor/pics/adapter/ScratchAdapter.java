/*
 * RecyclerView adapter that lists scratch thumbnails read once from the scratches/thumb asset
 * folder in the constructor. Each thumbnail is loaded with Glide and labelled with its 1-based
 * position. No row is selected at first. A click passes the position and the matching path under
 * scratches/scratches to onClickItemScatch, then highlights that row in the accent color and
 * rebinds all rows.
 */
package coffee.photo.frame.mug.photo.editor.pics.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.pics.utils.MethodUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ScratchAdapter extends RecyclerView.Adapter<ScratchAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout background;
        ImageView image;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.bg);
            image = itemView.findViewById(R.id.imgScratch);
            name = itemView.findViewById(R.id.tvName);
        }
    }

    private Context context;
    private OnClickListener listener;
    private ArrayList<String> listScratch;
    /**
     * A value of -1 matches no position, so every row starts transparent, and setSelected(-1)
     * clears the highlight.
     */
    private int selected = -1;

    public ScratchAdapter(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        listScratch = MethodUtils.getAllFileAssets(context, "scratches/thumb");
    }

    @Override
    public int getItemCount() {
        return listScratch.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String fileName = listScratch.get(position);
        Glide.with(context).load(Uri.parse("file:///android_asset/scratches/thumb/" + fileName)).into(holder.image);
        // The label is the 1-based index, e.g. position 0 shows "1", not the file name.
        holder.name.setText(String.valueOf(position + 1));
        if (position == selected) {
            holder.background.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.background.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path reuses the thumbnail's file name in the scratches/scratches folder,
                // e.g. thumb x.png gives scratches/scratches/x.png. The listener fires before the
                // highlight moves, and clicking the selected row reports it again.
                listener.onClickItemScatch(position, "scratches/scratches/" + fileName);
                selected = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pe_item_scratch, parent, false));
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        public void onClickItemScatch(int pos, String path);
    }
}
