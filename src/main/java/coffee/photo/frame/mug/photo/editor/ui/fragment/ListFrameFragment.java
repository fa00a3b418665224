/*
 * Shows a two-column grid of photo frames from one folder and passes taps on to the host activity.
 * onAttach reads the image list, folder name and image count from the arguments bundle that
 * newInstance writes, and takes the attaching context as PhotoFrameActivity and listener when
 * neither was set. onCreateView then inflates the layout, sets a two-column grid, builds the
 * adapter through fillGridViewStatus and loads a native ad into the ad container. The adapter is
 * given itemClickListener, whose onClick sends the item at that position, the position and the
 * adapter's folder name to the listener with the PHOTO_FRAME_ITEM_CLICK target.
 */
package coffee.photo.frame.mug.photo.editor.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.Facebook_Custom_Ad;
import coffee.photo.frame.mug.photo.editor.Model.Images;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoFrameActivity;
import coffee.photo.frame.mug.photo.editor.ui.adapter.ListPhotoFramesAdapter;
import coffee.photo.frame.mug.photo.editor.ui.enums.Redirect;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.AdapterItemClick;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.ICommunicateActivity;
import coffee.util.DebugLog;

import java.io.Serializable;
import java.util.List;

/**
 * Two-column grid of frames. Its data comes from the arguments newInstance sets, and its activity
 * and listener from the host it is attached to, so a fragment rebuilt through the empty
 * constructor gets them back.
 */
public class ListFrameFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private static final String TAG = "ListFrameFragment";

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    /**
     * The field outlives the view, so a recreated view reuses the same adapter instead of building
     * a new one.
     */
    private ListPhotoFramesAdapter mAdapter;
    private String mCurrentCategory = "";
    private ICommunicateActivity mListener;
    /**
     * Context the adapter is built with, set either by newInstance or by onAttach.
     */
    private PhotoFrameActivity photoFrameActivity;
    List<Images> images;
    String folderName, imageCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // attachToRoot is false because the container adds the returned view itself.
        View rootView = inflater.inflate(R.layout.pf_fragment_list_frames, container, false);
        ButterKnife.bind(this, rootView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.grid_photo_Frames);
        layoutManager = new LinearLayoutManager(getActivity());
        Log.d("debugMode", "The application stopped after this");
        // This two-column GridLayoutManager, not the layoutManager field, is the one the list lays
        // out with.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // On first creation mAdapter is still null, so no adapter is set here; fillGridViewStatus
        // builds and sets it next. When the view is recreated, this reattaches the existing
        // adapter.
        recyclerView.setAdapter(mAdapter);
        // The adapter is built from folderName and imageCount only; the images argument is not
        // read inside fillGridViewStatus.
        fillGridViewStatus(images, folderName, imageCount, itemClickListener);

        LinearLayout linearLayoutNative = (LinearLayout) rootView.findViewById(R.id.linear_ad);
        // The ad unit key comes from a string resource, and an ad is loaded into the linear_ad
        // container each time the view is created.
        Facebook_Custom_Ad.load_facebook_native_ad_50dp(getActivity(), getResources().getString(R.string.KEY_FACEBOOK_NATIVE), linearLayoutNative);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A pager calls this when the page is shown or hidden; the only visible effect is the debug
     * log line.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        DebugLog.debugTagged(TAG, "FRAGMENT VISIBLE: " + isVisibleToUser);

        if (isVisibleToUser) {
            if (mListener != null) {
            }

        }
    }

    public ListFrameFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Activity and listener are filled here only if newInstance did not set them. After
        // recreation both are null, so the host is cast to PhotoFrameActivity, and any other host
        // type throws ClassCastException.
        if (photoFrameActivity == null) {
            photoFrameActivity = (PhotoFrameActivity) context;
            mListener = photoFrameActivity;
        }
        // Precondition: the arguments must come from newInstance, because these keys match the
        // ones written there.
        images = (List<Images>) getArguments().getSerializable("images");
        folderName = getArguments().getString("folderName");
        imageCount = getArguments().getString("imageCount");
    }

    /**
     * Sends the same report as itemClickListener but for an AdapterView, so parent must hold a
     * ListPhotoFramesAdapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListPhotoFramesAdapter adapter = (ListPhotoFramesAdapter) parent.getAdapter();


        if (mListener != null) {
            mListener.onPassDataToActivity(Redirect.PHOTO_FRAME_ITEM_CLICK, adapter.getItem(position), position, adapter.getfoldername());
        }
    }

    /**
     * The list and the two strings go into the arguments, so they survive the fragment being
     * recreated; a recreated fragment takes its host as activity and listener.
     */
    public static ListFrameFragment newInstance(PhotoFrameActivity photoFrame, List<Images> images, String folderName, String imageCount, ICommunicateActivity listener) {

        ListFrameFragment fragment = new ListFrameFragment();

        fragment.mListener = listener;
        fragment.photoFrameActivity = photoFrame;
        Bundle args = new Bundle();
        // The cast needs a Serializable list implementation such as ArrayList; any other list type
        // throws ClassCastException here.
        args.putSerializable("images", (Serializable) images);
        args.putString("folderName", folderName);
        args.putString("imageCount", imageCount);
        fragment.setArguments(args);


        return fragment;
    }

    /**
     * The adapter receives this in fillGridViewStatus; it looks the item up in mAdapter by
     * position, so mAdapter must already be set when a click arrives.
     */
    AdapterItemClick itemClickListener = new AdapterItemClick() {
        @Override
        public void onClick(View v, int position) {
            if (mListener != null) {
                mListener.onPassDataToActivity(Redirect.PHOTO_FRAME_ITEM_CLICK, mAdapter.getItem(position), position, mAdapter.getfoldername());
            }

        }
    };


    /**
     * The first call builds the adapter from the activity, folder name, count and click listener
     * and attaches it. Later calls keep that adapter, scroll back to the top and ask it to redraw.
     */
    private void fillGridViewStatus(List<Images> listdata, String folderName, String imageCount, AdapterItemClick itemClickListener) {
        if (mAdapter == null) {
            mAdapter = new ListPhotoFramesAdapter(photoFrameActivity, folderName, imageCount, itemClickListener);
            recyclerView.setAdapter(mAdapter);
        } else {
            recyclerView.smoothScrollToPosition(0);
            mAdapter.notifyDataSetChanged();
        }
    }


}
