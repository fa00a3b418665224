/*
 * RecyclerView adapter that shows each FilterItem's bitmap and name, highlighting the selected row
 * in the theme color and every other row in black. The list starts empty and is supplied through
 * setListFilterItem, and the selection starts at position 0. Clicking a different row moves the
 * selection, reports it through onClickItem and rebinds all rows. Clicking the row that is already
 * selected calls onClick2Item instead, unless that row is position 0.
 */
package coffee.photo.frame.mug.photo.editor.pics.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.pics.model.FilterItem;

import java.util.ArrayList;

public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        LinearLayout background;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgBitMap);
            name = itemView.findViewById(R.id.tvName);
            background = itemView.findViewById(R.id.bg);
        }
    }

    private ArrayList<FilterItem> listFilterItem = new ArrayList<>();
    private Context context;
    private onListenerFilterItem listener;
    /**
     * Index of the highlighted row; setSelected changes it and rebinds without calling the
     * listener.
     */
    private int selected = 0;

    public FilterItemAdapter(Context context, onListenerFilterItem listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listFilterItem.size();
    }

    public int getSelected() {
        return selected;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FilterItem item = listFilterItem.get(position);
        holder.image.setImageBitmap(item.getBitmap());
        holder.name.setText(item.getName());
        if (position == selected) {
            holder.background.setBackgroundColor(context.getResources().getColor(R.color.theme_color_light));
        } else {
            holder.background.setBackgroundColor(Color.BLACK);
        }
        // The click handler captures the bound position and item, and notifyDataSetChanged after
        // each selection change rebinds rows so they get fresh handlers.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != position) {
                    selected = position;
                    listener.onClickItem(position, item);
                    notifyDataSetChanged();
                } else if (selected != 0) {
                    listener.onClick2Item(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pe_item_filter, parent, false));
    }

    public void setListFilterItem(ArrayList<FilterItem> listFilterItem) {
        // Keeps the caller's list reference without copying it, so later edits to that list appear
        // only after another notify call.
        this.listFilterItem = listFilterItem;
        notifyDataSetChanged();
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public interface onListenerFilterItem {
        public void onClickItem(int pos, FilterItem item);

        public void onClick2Item(int pos);
    }
}
