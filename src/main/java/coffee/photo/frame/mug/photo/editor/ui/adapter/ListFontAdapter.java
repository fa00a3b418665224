/*
 * Supplies font preview rows, one per Typeface, to an AdapterView. Fonts are loaded from the
 * assets "fonts" folder at construction, and addMoreFonts can append font files after them. Each
 * row shows a 1-based index and the preview text drawn in its font. Tapping a row applies that
 * font to the EditText from the first constructor and reports it through IFont, and updateStatus
 * swaps the preview text and redraws.
 */
package coffee.photo.frame.mug.photo.editor.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.IFont;
import coffee.util.DebugLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ListFontAdapter extends BaseAdapter {
    private static final String TAG = "ListFontAdapter";
    private Context mContext;
    /**
     * Row order is the asset fonts as the asset listing returns them, then any files from
     * addMoreFonts; position indexes this list directly.
     */
    private ArrayList<Typeface> mListFont = new ArrayList<>();
    private EditText mEditText;
    private IFont iFont;
    /**
     * Preview text for every row; it is null after the EditText constructor, so rows then keep
     * their layout's text.
     */
    private String textContent;

    public ListFontAdapter(Context mContext, EditText mEditText, IFont iFont) {
        this.mContext = mContext;
        this.mEditText = mEditText;
        this.iFont = iFont;
        addFontFromAssets();
    }

    public ListFontAdapter(Context mContext, String text, IFont iFont) {
        this.mContext = mContext;
        this.iFont = iFont;
        textContent = text;
        addFontFromAssets();
    }

    public void addFontFromAssets() {
        mListFont = null;
        mListFont = new ArrayList<>();
        try {
            // An IOException while listing or loading ends the loop and keeps the fonts loaded so
            // far.
            String[] files = mContext.getAssets().list("fonts");
            for (String name : files) {
                mListFont.add(Typeface.createFromAsset(mContext.getAssets(), "fonts/" + name));
                DebugLog.errorTagged(TAG, "FONT NAME: "+name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addMoreFonts(File[] files){
        // Reloading the assets first drops files added earlier, so repeated calls replace rather
        // than accumulate; for example, 5 asset fonts plus 2 files give 7 rows each time.
        this.addFontFromAssets();
        for (File file : files) {
            Typeface typeface = Typeface.createFromFile(file.getAbsolutePath());
            mListFont.add(typeface);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListFont.size();
    }

    public String getCurrentStatus() {
        return textContent;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            view = View.inflate(mContext, R.layout.pf_item_row_type, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final Typeface typeface = mListFont.get(position);

        holder.txtContent.setTypeface(typeface);
        // Empty or null text leaves the row's current text, which on a recycled row is whatever it
        // last showed.
        if (!TextUtils.isEmpty(textContent)) {
            holder.txtContent.setText(textContent);
        }
        holder.txtIndex.setText(String.valueOf(position + 1) + ".");

        // The listener is set on every bind so that it captures this position's typeface rather
        // than the one the recycled row showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditText != null) {
                    mEditText.setTypeface(typeface);
                }
                if (iFont != null) {
                    iFont.OnFont(typeface);
                }
            }
        });

        return view;
    }

    public void updateStatus(String text) {
        textContent = text;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.txtStt)
        TextView txtIndex;
        @BindView(R.id.txt_name)
        TextView txtContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
