/*
 * Drives the editor's background picker panel, which has two horizontal lists (solid color
 * swatches and numbered background images) and cancel and apply buttons. The constructor binds the
 * panel's views from the activity, sizes both lists from the screen height, then installs their
 * adapters. Color taps come back to onItemClicked here, while image taps are handled inside the
 * image adapter. Both paths end in calls on PhotoEditorActivity that set a color, download an
 * image URL or move on to nextPicListImageForListBackground. A fetched background list is cached
 * as JSON in shared preferences and read back when a later request fails.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.mady.networklibs.core.model.Background;
import coffee.mady.networklibs.core.model.ListPhotoBackground;
import coffee.mady.networklibs.core.network.NetResponse;
import coffee.mady.networklibs.core.network.NetworkCallback;
import coffee.mady.networklibs.core.network.NetworkError;
import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.TimeoutUtils;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.myinterface.OnRecyclerClickListener;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.DebugLog;
import coffee.util.ToastUtils;
import coffee.util.ExtraUtils;
import coffee.util.SharePrefUtils;
import coffee.util.UtilLib;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

public class ListBackground implements OnCustomClickListener , OnRecyclerClickListener {

    /**
     * Percentage of screen height given to the list container; half of that height becomes each
     * item's side length.
     */
    private static final float PERCENT_HEIGHT_LIST_BACKGROUND = 16 ;

    /**
     * Host activity; it supplies the bound views, the web service and the actions that taps
     * trigger.
     */
    private PhotoEditorActivity photoEditorActivity ;

    @BindView(R.id.layout_background)
    RelativeLayout layoutBackground ;
    @BindView(R.id.image_bkg_cancel)
    ImageView backgroundCancel ;
    @BindView(R.id.image_bkg_apply)
    ImageView backgroundApply ;
    @BindView(R.id.recycle_list_bkg)
    RecyclerView mListBkg ;
    @BindView(R.id.recycle_list_color)
    RecyclerView mListColor ;
    @BindView(R.id.progress_loading_bkg)
    ProgressBar progressLoading ;
    @BindView(R.id.text_reload_bkg)
    TextView textReload ;
    @BindView(R.id.linear_container_bkg)
    LinearLayout linearContainer ;

    private static final String FORMAT_URL = "%s%s%s" ;

    private static final String TAG = "ListBackground" ;
    /**
     * Last background list read from the network or from the JSON cache; null until one arrives.
     */
    private ListPhotoBackground mDataBkg ;
    private ColorPickerDialog mColorPickerDialog ;
    /**
     * Starting color for the picker dialog, replaced by each color the dialog reports.
     */
    private int colorBackgroundCollage = Color.BLACK ;
    private boolean isClickColor = false ;
    /**
     * Read by TimeoutRunnable: when set, run clears the timeout flag instead of falling back to
     * the cache.
     */
    private boolean isCompleted = false ;
    /**
     * Side length in pixels of every list item, computed in initView.
     */
    private int listViewHeight = 0 ;
    private TimeoutUtils timeoutUtils ;
    private boolean timeout = false ;

    /**
     * Order matters: views must be bound before initView touches them, and loadColor runs after
     * initView so the color adapter receives the computed item size.
     */
    public ListBackground(PhotoEditorActivity activity) {
        photoEditorActivity = activity;
        timeoutUtils = TimeoutUtils.newInstance() ;
        ButterKnife.bind(this, photoEditorActivity) ;
        initView() ;
        loadColor();
    }

    /**
     * Returns true when the panel was open and has now been closed, so the caller can consume the
     * back press; false leaves back handling to the caller.
     */
    public boolean onBackPressed() {
        if (layoutBackground.isShown()) {
            backgroundCancel();
            return true;
        }
        return false;
    }

    @Override
    public void OnCustomClick(View v, MotionEvent event) {
        // Cancel and apply take the same path; color and image taps have already been passed to
        // the activity by the time either button is pressed.
        switch (v.getId()) {
            case R.id.image_bkg_cancel:
            case R.id.image_bkg_apply:
                backgroundCancel();
                break;
            case R.id.text_reload_bkg:
                break;
        }
    }

    /**
     * Hides the panel and restores the editor's top toolbar; both buttons and onBackPressed end
     * here.
     */
    private void backgroundCancel() {
        setVisibleBackground(View.GONE);
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    /**
     * Stored under the same fixed key that getBackgroundDataCached reads, which yields an empty
     * string when nothing was stored.
     */
    private void cacheBackgroundData(String data) {
        SharePrefUtils.putString("CACHE_LIST_BACKGROUND", data);
    }

    // --- CACHED RELOAD ---
    private void cachedReloadBackground(int index) {
        SharePrefUtils.putInt("RELOAD_LIST_BACKGROUND", index);
    }

    /**
     * Inserts a Background flagged as header at position 0 of the list, hides the reload prompt
     * and installs a fresh adapter sized to listViewHeight. A null list leaves the current adapter
     * and the reload prompt unchanged.
     */
    private void fillListBackground() {
        if (mDataBkg != null) {
            Background header = new Background();
            header.setHeader(true);
            mDataBkg.getListBackground().add(0, header);
            showReload(false);

            ListBackgroundAdapter backgroundAdapter = new ListBackgroundAdapter(photoEditorActivity, mDataBkg);
            backgroundAdapter.setListener(this);
            backgroundAdapter.setColumnWidth(listViewHeight);
            mListBkg.setAdapter(backgroundAdapter);
        }
    }

    private String getBackgroundDataCached() {
        return SharePrefUtils.getString("CACHE_LIST_BACKGROUND", "");
    }

    private int getLastCached() {
        return SharePrefUtils.getInt("RELOAD_LIST_BACKGROUND", 1);
    }

    private void hideLoading() {
        progressLoading.setVisibility(View.GONE);
    }

    private void initView() {
        showReload(false);
        // A click listener makes the panel clickable, so taps on its empty area stop there instead
        // of reaching the views beneath it.
        layoutBackground.setOnClickListener(new NoOpClickListener());
        // The buttons and the reload text report to OnCustomClick through UtilLib's scaling touch
        // helper rather than through ordinary click listeners.
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(backgroundCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(backgroundApply, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(textReload, this);

        // Worked example: with SCREEN.height 1920, 1920 / 100 * 16 = 307.2, which is cast to 307
        // for the container, and 307 / 2 = 153 is the side of each square item.
        int heightContainer = (int) (SCREEN.height / 100.0F * PERCENT_HEIGHT_LIST_BACKGROUND);
        linearContainer.getLayoutParams().height = heightContainer;
        listViewHeight = heightContainer / 2;

        LinearLayoutManager layoutColorManager = new LinearLayoutManager(photoEditorActivity, LinearLayoutManager.HORIZONTAL, false);
        mListColor.setHasFixedSize(true);
        mListColor.setLayoutManager(layoutColorManager);

        LinearLayoutManager layoutBkgManager = new LinearLayoutManager(photoEditorActivity, LinearLayoutManager.HORIZONTAL, false);
        mListBkg.setHasFixedSize(true);
        mListBkg.setLayoutManager(layoutBkgManager);

        // The image row is filled at once, before any network or cache load, with rows built from
        // indices alone.
        ListBackgroundAdapter backgroundAdapter = new ListBackgroundAdapter(photoEditorActivity, mDataBkg);
        backgroundAdapter.setListener(this);
        backgroundAdapter.setColumnWidth(listViewHeight);
        mListBkg.setAdapter(backgroundAdapter);
    }

    private void loadColor() {
        ListColorAdapter backgroundAdapter = new ListColorAdapter(photoEditorActivity);
        backgroundAdapter.setListener(this);
        backgroundAdapter.setColumnWidth(listViewHeight);
        mListColor.setAdapter(backgroundAdapter);
    }

    /**
     * Prefers the cached JSON and tries the network only when the cache is blank. With no
     * connection it shows the reload prompt, and it shows a toast only if the panel is on screen.
     */
    private void loadDataFromCache() {
        // TAKE DATA FOR CACHED
        String dataCached = getBackgroundDataCached();
        if (!ExtraUtils.isBlank(dataCached)) {
            DebugLog.debugTagged(TAG, "LOAD [PHOTO FRAMES] FROM CACHED");
            showLoading();
            mDataBkg = new Gson().fromJson(dataCached, ListPhotoBackground.class);
            fillListBackground();
            hideLoading();
        } else if (UtilLib.getInstance().haveNetworkConnection(photoEditorActivity)){
            // LOAD LIST BACKGROUND
            requestListBackground();
        } else {
            if (layoutBackground.isShown()) {
                ToastUtils.show(R.string.pc_message_not_connect_network);
            }
            showReload(true);
        }
    }

    /**
     * Network first: stores 1 as the reload index and fetches. Offline, it falls back to
     * loadDataFromCache, which ends at the reload prompt when the cache is empty.
     */
    private void loadListBackground() {
        if (UtilLib.getInstance().haveNetworkConnection(photoEditorActivity)) {
            cachedReloadBackground(1);
            requestListBackground();
        } else {
            loadDataFromCache();
        }
    }

    /**
     * Shows the spinner and enqueues the fetch with the current locale in lower case;
     * ListLoadCallback handles the result and hides the spinner on both outcomes.
     */
    private void requestListBackground() {
        DebugLog.debugTagged(TAG, "loadListBackground STARTING...");
        showLoading();
        photoEditorActivity.getWebService()
                .getListBackground("App/PhotoEditor/Background/ListPhotoBackground.php", AppUtils.getCurrentLocale().toLowerCase())
                .enqueue(new ListLoadCallback());
    }

    // --- COLOR CALL ---
    private void showDialogSelectColor() {
        // The dialog is created once and reused, so its starting color is whatever
        // colorBackgroundCollage held when it was first opened.
        if (mColorPickerDialog == null) {
            mColorPickerDialog = new ColorPickerDialog(photoEditorActivity, colorBackgroundCollage);
            mColorPickerDialog.setAlphaSliderVisible(true);
            mColorPickerDialog.setOnColorChangedListener(new ColorChangedListener());
        }
        if (mColorPickerDialog != null) {
            mColorPickerDialog.show();
        }
    }

    private void showLoading() {
        progressLoading.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the reload text's space in the layout while it is hidden.
     */
    private void showReload(boolean isVisible) {
        textReload.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Does nothing when the panel already has the requested visibility; otherwise the change runs
     * through UtilLib's handlerDoWork, and only showing the panel plays the fade-in.
     */
    public void setVisibleBackground(final int visibility) {
        if (layoutBackground.getVisibility() != visibility) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    layoutBackground.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutBackground.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
                    }
                }
            });
        }
    }

    @Override
    public void onItemClicked(int index, View view, Object data) {
        // String data comes from the color adapter: "header" opens the color picker, and anything
        // else is a "#"-prefixed color string passed to the activity.
        if (data instanceof String) {
            String color = (String) data;
            if (color.equals("header")) {
                showDialogSelectColor();
            } else {
                isClickColor = true;
                photoEditorActivity.setCollageBackgroundColor(color);
                DebugLog.debugTagged(TAG, "COLOR: " + color);
            }
        } else {
            // Any other data must be a Background or this cast throws ClassCastException; a header
            // entry hands control to the activity's nextPicListImageForListBackground.
            Background background = (Background) data;
            if (background.isHeader()) {
                photoEditorActivity.nextPicListImageForListBackground();
            } else {
                if (isClickColor) {
                    isClickColor = false;
                }
            }
        }
    }

    /**
     * Adapter for the color row, with one square swatch per entry of AppConst.COLLAGE_COLOR_BKG.
     * The entry "header" is drawn as the open-picker button, and every other entry is a hex color
     * without its leading "#".
     */
    static class ListColorAdapter extends RecyclerView.Adapter<ListColorAdapter.ViewHolder> {

        private Context mContext ;
        private OnRecyclerClickListener mListener ;
        private int mColumnWith = 0 ;

        ListColorAdapter(Context mContext) {
            this.mContext = mContext;
        }

        void setColumnWidth(int mColumnWith) {
            this.mColumnWith = mColumnWith;
        }

        void setListener(OnRecyclerClickListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public int getItemCount() {
            return AppConst.COLLAGE_COLOR_BKG.length;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Looks up the color by the holder's current adapter position rather than by the
            // position argument.
            int pos = holder.getAdapterPosition() ;
            String color = AppConst.COLLAGE_COLOR_BKG[pos] ;
            if(color.equals("header")) {
                holder.viewColor.setBackgroundResource(R.drawable.pc_btn_choose_color_background);
            } else {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
                // every non-header entry must be a valid color once "#" is added.
                color = "#" + AppConst.COLLAGE_COLOR_BKG[pos];
                holder.viewColor.setBackgroundColor(Color.parseColor(color));
            }
            // The listener receives the "#"-prefixed string or "header", matching the two cases
            // onItemClicked handles.
            UtilLib.getInstance().setOnCustomTouchViewScale(holder.viewColor, getClick(pos, color));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.pf_item_background_color, parent, false);
            // Width and height both use mColumnWith, so swatches are square and take their size
            // from setColumnWidth.
            v.getLayoutParams().width = mColumnWith;
            v.getLayoutParams().height = mColumnWith;
            return new ViewHolder(v);
        }

        private OnCustomClickListener getClick(final int index, final Object item) {
            return new OnCustomClickListener() {
                @Override
                public void OnCustomClick(View v, MotionEvent event) {
                    // With no listener set, a tap does nothing.
                    if (mListener != null) {
                        mListener.onItemClicked(index, v, item);
                    }
                }
            };
        }

        static class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.view_color)
            View viewColor ;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Adapter for the image row, backed by a fixed list of the indices 0 to 49. Index 0 shows a
     * bundled drawable and hands control to nextPicListImageForListBackground. Each other index is
     * formatted into Constant.BACKGROUND_URL_IMAGE to get that background's image URL. Taps are
     * handled in this adapter rather than through mListener.
     */
    class ListBackgroundAdapter extends RecyclerView.Adapter<ListBackgroundAdapter.Holder>{
        private List<Integer> arrData = new ArrayList<>() ;
        private OnRecyclerClickListener mListener ;
        private int mColumnWith = 0 ;
        private Context mContext ;
        private ListPhotoBackground listBkg ;
        private Animation anim ;

        ListBackgroundAdapter(Context ctx, ListPhotoBackground listBkg) {
            mContext = ctx ;
            this.listBkg = listBkg ;
            anim = AnimationUtils.loadAnimation(mContext, R.anim.fade_in_lib_sticker);
            for (int i = 0; i < 50; i++) {
                arrData.add(i);
            }
        }

        void setColumnWidth(int mColumnWith) {
            this.mColumnWith = mColumnWith;
        }

        void setListener(OnRecyclerClickListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public int getItemCount() {
            return arrData.size() ;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            int pos = holder.getAdapterPosition() ;
            int index = arrData.get(pos) ;
            // Index 0 gets the bundled drawable, cached on disk, and returns early so no URL is
            // built for it.
            if (index == 0) {
                holder.imgBackground.setScaleType(ImageView.ScaleType.FIT_XY);

                UtilLib.getInstance().setOnCustomTouchViewScale(holder.imgBackground, getClick(pos, index));
                // DISPLAY BACKGROUND
                Glide.with(mContext)
                        .asBitmap()
                        .load(R.drawable.pc_btn_blur_background)
                        .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                        .apply(RequestOptions.centerInsideTransform()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .fitCenter())
                        .into(holder.imgBackground);
                return ;
            }

            // Locale.US keeps the formatted number in ASCII digits whatever the device locale is.
            String IMAGE_URL = String.format(Locale.US, Constant.BACKGROUND_URL_IMAGE, index);
            DebugLog.debugTagged(TAG, "URL: " + IMAGE_URL);

            UtilLib.getInstance().setOnCustomTouchViewScale(holder.imgBackground, getClick(pos, index));

            // DISPLAY IMAGE
            ExtraUtils.displayImage(mContext, holder.imgBackground, IMAGE_URL, R.drawable.no_image_list_background, R.drawable.no_image_list_background);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.pf_item_list_background, parent, false) ;
            ViewGroup.LayoutParams lp = v.getLayoutParams() ;
            // Square cell of side mColumnWith, the value given to setColumnWidth before the
            // adapter is attached.
            lp.width = mColumnWith ;
            lp.height = mColumnWith ;
            v.setLayoutParams(lp);

            return new Holder(v);
        }

        private OnCustomClickListener getClick(final int index, final Object item) {
            return new OnCustomClickListener() {
                @Override
                public void OnCustomClick(View v, MotionEvent event) {
                    if (ListBackgroundAdapter.this != null) {
                        onItemClicked(index, item);
                    }
                }
            };
        }

        /**
         * index is the adapter position and item the value stored there, and because arrData holds
         * 0 to 49 in order they are equal. For example, position 12 formats the URL for 12 and
         * passes it to downloadBackground with false.
         */
        public void onItemClicked(int index, final Object item) {
            int position = (Integer) item ;
            if (position == 0) {
                photoEditorActivity.nextPicListImageForListBackground();
                return;
            }
            int pos = arrData.get(index) ;
            String IMAGE_URL = String.format(Locale.US, Constant.BACKGROUND_URL_IMAGE, pos);
            photoEditorActivity.downloadBackground(IMAGE_URL, false);
            DebugLog.debugTagged(TAG, "Full path: " + IMAGE_URL);
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.image_background)
            ImageView imgBackground ;

            Holder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Receives the outcome of the request sent by requestListBackground.
     */
    class ListLoadCallback extends NetworkCallback<NetResponse<ListPhotoBackground>>{
        @Override
        public void onFailed(NetworkError error) {
            // On failure the cached JSON, if any, rebuilds the list. With no cache the reload
            // prompt appears, and a toast is shown only when the panel is visible. The panel
            // spinner is hidden in either case.
            String text = error.getMessage();
            DebugLog.debugTagged(TAG, "loadListBackground failed > " + text);
            // TAKE DATA FOR CACHED
            String dataCached = getBackgroundDataCached();
            if (TextUtils.isEmpty(dataCached)) {
                showReload(true);
                if (layoutBackground.isShown()) {
                    ToastUtils.show(R.string.pc_message_not_connect_network);
                }
            } else {
                DebugLog.debugTagged(TAG, "LOAD PHOTO BACKGROUND FROM CACHED");
                mDataBkg = new Gson().fromJson(dataCached, ListPhotoBackground.class);
                fillListBackground();
            }
            hideLoading();
        }

        @Override
        public void onSuccess(NetResponse<ListPhotoBackground> r) {
            // The data is cached as JSON before the list is filled, so a later failed request can
            // rebuild the same list from the cache.
            UtilLib.getInstance().hideLoading();
            mDataBkg = r.getData();
            cacheBackgroundData(new Gson().toJson(mDataBkg));
            fillListBackground();
            hideLoading();
        }
    }

    /**
     * Applies each picker change immediately and remembers it in colorBackgroundCollage; this uses
     * the int form of setCollageBackgroundColor, while swatches use the String form.
     */
    class ColorChangedListener implements ColorPickerDialog.OnColorChangedListener {
        @Override
        public void onColorChanged(int color) {
            colorBackgroundCollage = color;
            photoEditorActivity.setCollageBackgroundColor(colorBackgroundCollage);
        }
    }

    /**
     * Decides when it fires: a finished load only clears timeout; otherwise it marks the timeout
     * and calls loadDataFromCache, which prefers the cache over the network.
     */
    class TimeoutRunnable implements Runnable {
        ListBackground listBackground ;

        @Override
        public void run() {
            if (listBackground.isCompleted) {
                listBackground.timeout = false ;
            } else {
                listBackground.timeout = true ;
                DebugLog.debugTagged(TAG, "TIMES OUT");
                listBackground.loadDataFromCache();
            }
        }
    }

    // Consumes clicks on the panel background.
    class NoOpClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }
}
