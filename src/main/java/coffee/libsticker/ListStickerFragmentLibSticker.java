/*
 * Shows one sticker list as a three-column grid and sends each tap to the host activity. The list,
 * the background and the color items arrive through the arguments set in newInstance. onCreateView
 * builds the grid and its adapter from them, and onAttach must have stored the host as the
 * listener.
 */
package coffee.libsticker;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import coffee.photo.frame.mug.photo.editor.Model.ListSticker;

public class ListStickerFragmentLibSticker extends BaseFragmentLibSticker implements AdapterView.OnItemClickListener {
    private static final String TAG = "ListStickerFragmentLibSticker";
    private GridView mGridStickers;
    private ListSticker mListSticker;
    private View mRootView;
    /**
     * This is a color resource id, not a color value; it is the fallback when the arguments carry
     * no "bkgColor".
     */
    private int mBkgColor = coffee.photo.frame.mug.photo.editor.R.color.lib_sticker_bg_sticker_common;
    private String[] mColorItems;
    private OnStickerClickListenerLibSticker mListener;

    private void fillGridViewStickers() {
        // With no list the grid keeps no adapter, so it stays empty.
        if (mListSticker == null) {
            return;
        }
        mGridStickers.setAdapter(new StickerPhotoAdapterLibSticker(getActivity(), mListSticker,mColorItems));
    }

    /**
     * Values go into the arguments, which a fragment rebuilt by the system gets back; onCreateView
     * reads them.
     */
    public static ListStickerFragmentLibSticker newInstance(ListSticker listSticker, int backgroundColor, String[] colorItems) {
        ListStickerFragmentLibSticker fragment = new ListStickerFragmentLibSticker();
        Bundle args = new Bundle();
        args.putSerializable("listSticker", listSticker);
        args.putInt("bkgColor", backgroundColor);
        args.putStringArray("colorItems", colorItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the callback fails here at attach time instead of on
            // the first tap.
            mListener = (OnStickerClickListenerLibSticker) context;
        } catch (ClassCastException e) {
            throw new RuntimeException("Host activity must be implement OnStickerClickListenerLibSticker");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment must come from newInstance, because these reads assume the arguments bundle
        // is set.
        mListSticker = (ListSticker) getArguments().getSerializable("listSticker");
        mBkgColor = getArguments().getInt("bkgColor", mBkgColor);
        mColorItems = getArguments().getStringArray("colorItems");
        mRootView = inflater.inflate(coffee.photo.frame.mug.photo.editor.R.layout.pf_lib_sticker_fragment_list_sticker, container, false);
        // setBackgroundResource is used because mBkgColor holds a resource id.
        mRootView.setBackgroundResource(mBkgColor);
        mGridStickers = (GridView) mRootView.findViewById(coffee.photo.frame.mug.photo.editor.R.id.grid_sticker_lib_sticker);
        mGridStickers.setOnItemClickListener(this);
        mGridStickers.setNumColumns(3);
        fillGridViewStickers();
        return mRootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An adapter exists here only if fillGridViewStickers set one, because clicks need grid
        // items.
        StickerPhotoAdapterLibSticker adapter = (StickerPhotoAdapterLibSticker) parent.getAdapter();
        if (mListener != null) {
            // The listener receives the adapter's item for the tapped position, along with that
            // position.
            mListener.onStickerClick(adapter.getItem(position), position);
        }

    }
}
