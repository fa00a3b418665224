/*
 * Supplies a grid of sticker thumbnails for one sticker folder. The row count comes from the
 * list's total image count. Each row's image is loaded from a URL built from the folder name and
 * the row's 1-based index. Rows are recycled through a ViewHolder kept in the view's tag, and
 * given colours alternate as row backgrounds.
 */
package coffee.libsticker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.Model.ListSticker;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.IOnResourceReady;
import coffee.util.ExtraUtils;

import java.util.Locale;

public class StickerPhotoAdapterLibSticker extends BaseAdapter {
    private static final String TAG = StickerPhotoAdapterLibSticker.class.getSimpleName();
    private LayoutInflater inflater;
    private Activity context;
    private ListSticker mData = null;
    private int mSizeData = 0;
    private String[] mColorItems;
    private String mCategory;

    public StickerPhotoAdapterLibSticker(Activity context, ListSticker data, String[] colorItems) {
        this.context = context;
        this.mData = data;
        this.mColorItems = colorItems;
        inflater = LayoutInflater.from(context);
        // The total is parsed once here, so a non-numeric value throws NumberFormatException
        // during construction.
        mSizeData = Integer.parseInt(mData.getTotalImage());
        mCategory = mData.getFolder();
    }

    private void resizeImage(ImageView imgSticker) {
        int padding = (int) ExtraUtils.convertDpToPixel(4, context);
        imgSticker.setPadding(padding, padding, padding, padding);
        // Roughly a third of the screen width, less four paddings: at 1080 px wide with 12 px
        // padding, the height is 360 - 48 = 312 px.
        int w = (ExtraUtils.getDisplayInfo().widthPixels / 3) - (padding * 4);
        imgSticker.getLayoutParams().height = w;
    }

    @Override
    public int getCount() {
        return mSizeData;
    }

    @Override
    public ListSticker getItem(int position) {
        // Every position returns the same list object, because rows differ only by their index.
        return mData;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pf_lib_sticker_item_photo, parent, false);
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.imgSticker = convertView.findViewById(R.id.image_sticker);
            // Sizing runs only when a row is first inflated, and recycled rows keep this height.
            resizeImage(viewHolder.imgSticker);
            convertView.setTag(viewHolder);
        }
        // Position 0 maps to image 1, so image numbers run from 1 to getCount().
        String itemPath = String.format(Locale.getDefault(), Constant.STICKER_URL_IMAGE, mCategory, (position + 1));
        final ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (mColorItems != null) {
            // When colours are given, at least two parseable entries are required: even rows use
            // the first, odd rows the second.
            viewHolder.imgSticker.setBackgroundColor(Color.parseColor(position % 2 == 0 ? mColorItems[0] : mColorItems[1]));
        }
        ExtraUtils.displayImage(context, viewHolder.imgSticker, itemPath, new IOnResourceReady() {
            @Override
            public void OnResourceReady(Bitmap bitmap) {
                // The fade-in runs only after a successful load, and a failed load leaves the view
                // as it is.
                viewHolder.imgSticker.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_lib_sticker));
            }

            @Override
            public void onLoadFailed() {

            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private ImageView imgSticker;
    }
}
