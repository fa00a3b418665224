/*
 * Renders one selectable filter effect in a list. It inflates its item layout, binds its child
 * views through ButterKnife, loads a thumbnail from the app assets named after its title, and,
 * when tapped, reports its title, GPUImage filter, default adjuster and index to an OnClickFilter.
 * A lock state held in typeForUnlock gates that report, and only NONE lets a tap through.
 * Unlocking clears the lock, reports the filter at once or after one second, and marks the title
 * as NONE in a Gson-serialized ListLock kept in shared preferences under "EFFECTS_LOCK". setTitle
 * must run before setImageAndFilter, because the thumbnail path is built from the title.
 */
package coffee.photo.frame.mug.photo.editor.ui.components.effect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.IOnResourceReady;
import coffee.photo.frame.mug.photo.editor.ui.activity.FilterEffectsActivity;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnClickUnlockEffect;
import coffee.util.DebugLog;
import coffee.util.ExtraUtils;
import coffee.util.SharePrefUtils;
import coffee.util.UtilLib;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class LayoutEffects extends LinearLayout {

    /**
     * Receives tap reports and is also used by the unlock paths; it stays null until
     * setClickListener is called.
     */
    private OnClickFilter mListener;
    @BindView(R.id.gpu_image_filter)
    ImageView gpuImage;
    @BindView(R.id.relative_root_item_effects)
    RelativeLayout relativeRoot;
    @BindView(R.id.text_item_effects)
    TextView textTitleFilter;
    @BindView(R.id.viewEffectSelected)
    View viewSelected;

    /**
     * Kept in step with typeForUnlock by lockEffect: true whenever the type is ADS or RATE.
     */
    private boolean isLock = false;
    /**
     * Position reported to the listener; it is -1 until setIndex is called.
     */
    private int mIndex = -1;

    private GPUImageFilter mFilter;
    private GPUImageFilterTools.FilterType mFilterType;

    public enum UnLock {
        ADS, RATE, NONE;
    }

    /**
     * Initial adjuster value passed along with the filter; set only in setImageAndFilter,
     * otherwise 0.
     */
    private int defaultAdjuster;
    /**
     * Starts as NONE, so a new item is unlocked and taps go straight to the filter callback.
     */
    private UnLock typeForUnlock = UnLock.NONE;

    private OnClickUnlockEffect onUnLockListener;

    private AlertDialog alertDialog;

    private String urlThumb = "";

    private FilterEffectsActivity filterEffectsActivity;
    /**
     * Each constructor casts the context to FilterEffectsActivity, so creating this view from any
     * other context throws ClassCastException; the activity is used to read the asset list.
     */
    public LayoutEffects(Context context) {
        super(context);
        filterEffectsActivity = (FilterEffectsActivity) context;
        initView();
    }

    public LayoutEffects(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        filterEffectsActivity = (FilterEffectsActivity) context;
        initView();
    }

    public LayoutEffects(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filterEffectsActivity = (FilterEffectsActivity) context;
        initView();
    }

    /**
     * Popup thumbnails indexed by getThumb, in the order of its switch cases.
     */
    private static final int[] POP_UP = new int[]{
            R.drawable.img_effect_lookup,
            R.drawable.img_effect_colorbalance,
            R.drawable.img_effect_sharpness,
            R.drawable.img_effect_monochrome,
            R.drawable.img_effect_sketch,
            R.drawable.img_effect_toon,
            R.drawable.img_effect_smoothtoon
    };

    /**
     * Maps the seven filter types listed here to their POP_UP drawable; any other type throws
     * IllegalArgumentException, and a null mFilterType before setImageAndFilter throws
     * NullPointerException from the switch.
     */
    private int getThumb() {
        switch (mFilterType) {
            case LOOKUP_AMATORKA:
                return POP_UP[0];
            case COLOR_BALANCE:
                return POP_UP[1];
            case SHARPEN:
                return POP_UP[2];
            case MONOCHROME:
                return POP_UP[3];
            case SKETCH:
                return POP_UP[4];
            case TOON:
                return POP_UP[5];
            case SMOOTH_TOON:
                return POP_UP[6];
        }
        throw new IllegalArgumentException();
    }

    /**
     * Counts the entries under assets/effects; an IOException is printed and counted as zero.
     */
    private int getTotalEffects() {
        try {
            return filterEffectsActivity.getAssets().list("effects").length;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Counts any active network as connected, without checking that it can reach anything.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }


    /**
     * Inflation must come before ButterKnife.bind, because binding looks up the views that inflate
     * just attached to this layout.
     */
    public void initView() {
        inflate(getContext(), R.layout.pf_item_effect_filter, this);
        ButterKnife.bind(this);
        showLockOverlay(false);

    }

    /**
     * Stores the listener and installs one RootClickListener on the root; returning it lets a
     * caller run the same click path itself.
     */
    public View.OnClickListener setClickListener(OnClickFilter listener) {
        mListener = listener;
        RootClickListener rootClickListener = new RootClickListener();
        relativeRoot.setOnClickListener(rootClickListener);
        return rootClickListener;
    }

    /**
     * Passing NONE unlocks the item, and passing ADS or RATE locks it.
     */
    public void lockEffect(UnLock typeForUnlockEffect) {
        isLock = typeForUnlockEffect != UnLock.NONE;
        typeForUnlock = typeForUnlockEffect;
        setOverlay();
        showLockOverlay(isLock);
    }

    private void setOverlay() {
    }

    /**
     * on item clicked
     */
    class RootClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Without a listener the tap is dropped, since there is nobody to report to.
            if (mListener != null)
                unlockItemEvent(typeForUnlock, mListener);
        }
    }

    /**
     * Only NONE reaches setFilterClick; for ADS and RATE the switch just breaks, so a locked item
     * ignores the tap here.
     */
    private void unlockItemEvent(UnLock typeUnlockEffect, OnClickFilter listener) {
        switch (typeUnlockEffect) {
            case ADS:
            case RATE:
                break;
            default:
                setFilterClick(listener);
                break;
        }
    }

    /**
     * Marks this item as selected before notifying, so the highlight is already visible when the
     * listener reacts.
     */
    private void setFilterClick(OnClickFilter listener) {
        if (listener != null) {
            showSelected(true);
            listener.onFilterClick(getTitle(), getFilter(), getDefaultAdjuster(), getIndex());
        }
    }

    public ImageView getImage() {
        return gpuImage;
    }

    public interface OnClickFilter {
        void onFilterClick(String title, GPUImageFilter filter, int defaultAdjuster, int currentIndex);
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    /**
     * The title is read back from the TextView, so it is whatever setTitle last set.
     */
    public String getTitle() {
        return textTitleFilter.getText().toString();
    }

    public void setTitle(String title) {
        this.textTitleFilter.setText(title);
    }

    public GPUImageFilter getFilter() {
        return mFilter;
    }

    public int getDefaultAdjuster() {
        return defaultAdjuster;
    }

    private void showThumb() {
        urlThumb = String.format(Locale.getDefault(), "file:///android_asset/effects/%s.jpg", getTitle().replace(" ", ""));
        DebugLog.debugTagged("EFFECTS", "URL THUMB: " + urlThumb);
        ExtraUtils.displayImage(getContext(), gpuImage,
                urlThumb,
                new ThumbReadyCallback());
    }

    class ThumbReadyCallback implements IOnResourceReady {

        @Override
        public void OnResourceReady(Bitmap bitmap) {
            // Fades the thumbnail in once it has loaded; a failed load leaves the view as it was.
            gpuImage.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_lib_sticker));
        }

        @Override
        public void onLoadFailed() {

        }
    }

    /**
     * Creates the filter from its type through GPUImageFilterTools, keeps the type for getThumb,
     * then loads the thumbnail using the current title.
     */
    public void setImageAndFilter(GPUImageFilterTools.FilterType filterType, int adjuster) {
        this.mFilterType = filterType;
        mFilter = GPUImageFilterTools.createFilterForType(getContext(), filterType);
        this.defaultAdjuster = adjuster;
        showThumb();
    }

    @SuppressLint({"WrongConstant", "ResourceType"})
    public void showSelected(boolean isSelected) {
        // INVISIBLE rather than GONE keeps the marker's space, so the item keeps its size when
        // selection toggles.
        viewSelected.setVisibility(isSelected ? VISIBLE : INVISIBLE);
    }

    private void showLockOverlay(boolean isShow) {

    }

    /**
     * unlockByWatchAds hands this view to the listener set here; unlockEffectWithAds is the public
     * call that completes that unlock.
     */
    public void setListenerForUnlockAds(OnClickUnlockEffect onUnLockListener) {
        this.onUnLockListener = onUnLockListener;
    }

    /**
     * Overwrites the whole stored lock list with its JSON form under "EFFECTS_LOCK".
     */
    private void cacheData(ListLock listLock) {
        SharePrefUtils.putString("EFFECTS_LOCK", new Gson().toJson(listLock));
    }

    /**
     * Finds this item's title in the stored name list, ignoring case, and sets the lock at the
     * same index to NONE, treating names and locks as parallel lists. Only the first match
     * changes, and nothing is written if no list is stored or the title is absent.
     */
    private void cacheUnlockItem() {
        ListLock listUnlock = getLockEffect();
        if (listUnlock != null) {
            List<String> listKey = listUnlock.getListFilterName();
            for (int i = 0, sizeKey = listKey.size(); i < sizeKey; i++) {
                String key = listKey.get(i);
                if (key.equalsIgnoreCase(getTitle())) {
                    listUnlock.getLocks().set(i, UnLock.NONE);
                    cacheData(listUnlock);
                    break;
                }
            }
        }
    }

    /**
     * Returns null when nothing is stored, so callers check before using the list.
     */
    private ListLock getLockEffect() {
        String string = SharePrefUtils.getString("EFFECTS_LOCK", "");
        if (TextUtils.isEmpty(string))
            return null;
        return new Gson().fromJson(string, ListLock.class);
    }

    /**
     * Unlocks and reports the filter immediately, since isFromFilter is true.
     */
    public void unlockEffectWithAds() {
        unlock(true);
    }

    /**
     * Picks RATE or ADS with equal chance and routes it through unlockItemEvent.
     */
    private void randomUnlock() {
        UnLock[] unLocks = new UnLock[]{UnLock.RATE, UnLock.ADS};
        Random randomLock = new Random();
        unlockItemEvent(unLocks[randomLock.nextInt(unLocks.length)], mListener);
    }

    /**
     * Reports the filter after the delayed unlock, using whatever listener is current when it
     * runs.
     */
    class ReapplyFilterRunnable implements Runnable {

        @Override
        public void run() {
            setFilterClick(mListener);
        }
    }

    /**
     * The lock is cleared first so that typeForUnlock is NONE before the filter is reported; the
     * report follows now or after 1000 ms, and then the unlock is saved. The delayed path uses a
     * Handler bound to the calling thread, so that thread needs a Looper.
     */
    private void unlock(boolean isFromFilter) {
        showLockOverlay(false);
        lockEffect(UnLock.NONE);
        if (isFromFilter)
            setFilterClick(mListener);
        else
            new Handler().postDelayed(new ReapplyFilterRunnable(), 1000);
        cacheUnlockItem();
    }

    /**
     * Opens the detail page for this app's package and unlocks straight away, so the delayed
     * report runs one second later whatever the user does there.
     */
    private void unlockByRateApp() {
        UtilLib.getInstance().showDetailApp(getContext(), getContext().getPackageName());
        unlock(false);
    }

    /**
     * Does not unlock by itself: it hands this view to the registered listener, and does nothing
     * if none is set.
     */
    private void unlockByWatchAds() {
        if (onUnLockListener != null)
            onUnLockListener.onUnlockClick(this);
    }

    private void showPopupUnLock() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View viewPopup = layoutInflater.inflate(R.layout.pf_layout_popup_unlock_efect, null, false);
        FrameLayout frameEffectThumb = (FrameLayout) viewPopup.findViewById(R.id.frame_effect_thumb);
        ImageView imageEffectThumb = (ImageView) viewPopup.findViewById(R.id.image_effect_thumb);
        TextView textEffectTitle = (TextView) viewPopup.findViewById(R.id.text_effect_title);
        TextView textEffectDesc = (TextView) viewPopup.findViewById(R.id.text_effect_desc);
        Button btnUnlock = (Button) viewPopup.findViewById(R.id.button_unlock);
        ImageView imageClose = (ImageView) viewPopup.findViewById(R.id.image_close_popup);

        textEffectTitle.setText(getContext().getString(R.string.pc_text_title_unlock, getTitle()));
        // RATE gets the rate-app text; every other type, including NONE, gets the ads text.
        textEffectDesc.setText(typeForUnlock == UnLock.RATE ? (R.string.pc_text_unlock_by_rate_app) : (R.string.pc_text_unlock_by_show_ads));

        // getThumb throws for types outside its switch, so this popup works only for those seven
        // filters.
        imageEffectThumb.setImageResource(getThumb());

        btnUnlock.setOnClickListener(new UnlockButtonClickListener());
        imageClose.setOnClickListener(new ClosePopupClickListener());

        alertDialog = new AlertDialog.Builder(getContext()).setView(viewPopup).setCancelable(true).create();
        alertDialog.show();
        DisplayMetrics displayInfo = ExtraUtils.getDisplayInfo();
        // Sizes scale from a 720 x 1280 design. On a 1080 x 1920 screen the popup is 1080*516/720
        // = 774 wide, the thumb frame is 774*554/506 = 847 high, and the button is 1920*71/1280 =
        // 106 high, because integer division truncates.
        int wrapperPopupWidthAdjusted = 720, wrapperPopUpHeightAdjusted = 1280;
        int widthPopupAdjusted = 516, heightPopupAdjusted = 506;
        int heightThumbAdjusted = 554;
        int heightButtonUnlockAdjusted = 71;

        int popupWidth = displayInfo.widthPixels * widthPopupAdjusted / wrapperPopupWidthAdjusted;
        int mHeightThumb = popupWidth * heightThumbAdjusted / heightPopupAdjusted;
        int heightButtonUnlock = displayInfo.heightPixels * heightButtonUnlockAdjusted / wrapperPopUpHeightAdjusted;
        frameEffectThumb.getLayoutParams().height = mHeightThumb;
        btnUnlock.getLayoutParams().height = heightButtonUnlock;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = popupWidth;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.3f;
        // The new LayoutParams replace the window's attributes, and FLAG_DIM_BEHIND is needed for
        // dimAmount 0.3 to take effect.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        alertDialog.getWindow().setAttributes(params);
        // A transparent window background lets the popup layout draw its own background instead of
        // the default dialog one.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Does nothing if no popup has been created yet.
     */
    private void closePopupUnlock() {
        if (alertDialog != null)
            alertDialog.dismiss();
    }

    class UnlockButtonClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            // Both branches close the popup afterwards; the rate path unlocks right away, while
            // the ads path leaves unlocking to the listener.
            if (typeForUnlock == UnLock.RATE) {
                unlockByRateApp();
            } else {
                unlockByWatchAds();
            }
            closePopupUnlock();
        }
    }

    class ClosePopupClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            closePopupUnlock();
        }
    }
}
