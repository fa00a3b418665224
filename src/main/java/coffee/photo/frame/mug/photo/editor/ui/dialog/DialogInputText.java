/*
 * Presents a full-screen dialog where the user types text and styles it with a font, bold, italic,
 * underline, strike, alignment, size and colour. On Apply it renders the edit field to a bitmap
 * and passes it to the IBitmap callback. When an interstitial is already loaded, Apply shows it
 * first, and the rendering then happens in the ad's dismissal callback. The constructor fills the
 * font list from assets or from an extraction folder and, from three per-pack preference flags,
 * decides whether to show a footer that starts the font-pack flow. That flow picks the next pack
 * not yet downloaded, fetches its zip on a background task, checks its MD5, extracts it, sets the
 * pack's flag and refreshes the list, offering a retry dialog on failure.
 */
package coffee.photo.frame.mug.photo.editor.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.mady.networklibs.utils.DownloadProgress;
import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.Facebook_Custom_Ad;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.activity.HomeActivity;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.adapter.ListFontAdapter;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.IBitmap;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.IFont;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.DebugLog;
import coffee.util.ToastUtils;
import coffee.util.ExtraUtils;
import coffee.util.MD5;
import coffee.util.SharePrefUtils;
import coffee.util.UtilLib;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.margaritov.preference.colorpicker.ColorPickerDialog;

import okhttp3.ResponseBody;

/**
 * Serves as the click target for its own views, through both the plain and the custom touch
 * listener, and as the font listener for the list adapter.
 */
public class DialogInputText extends Dialog implements View.OnClickListener, OnCustomClickListener, IFont {

    private static final String TAG = "DialogInputText";

    /**
     * Inflated once by showFooterDownload and reused for both adding and removing, so
     * removeFooterView always receives the same instance that was added.
     */
    private View mFooterDownload;

    /**
     * @param context  host activity of the dialog
     * @param mIBitmap receives the bitmap of the entered text via {@link IBitmap#onCompleted}
     */
    public DialogInputText(PhotoEditorActivity context, IBitmap mIBitmap) {
        // Order matters: the content view must be set and ButterKnife bound before any bound field
        // (viewColor, edtInput, listFont, linear_ad) is used below.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pf_new_dialog_input_text);
        ButterKnife.bind(this);
        init(context, mIBitmap);
        viewColor.setBackgroundColor(Color.WHITE);
        // Each view registered this way reaches onClick through OnCustomClick, so every button
        // shares one switch on the view id.
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(findViewById(R.id.inputTextCancel), this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(findViewById(R.id.inputTextApply), this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(findViewById(R.id.image_text_size_minus), this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(findViewById(R.id.image_text_size_plus), this);
        Facebook_Custom_Ad.load_facebook_native_ad_100dp(context, context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE), linear_ad);

        FrameLayout frameLayout = findViewById(R.id.frame_choose_color);
        // Sizes scale with SCREEN: on a 1080-pixel-wide screen the colour frame is 1080 / 4.5 =
        // 240 px wide, and iconSize is 1080 / 14 = 77 px, used for both sides of every style icon.
        frameLayout.getLayoutParams().width = (int) (SCREEN.width / 4.5F);
        frameLayout.getLayoutParams().height = iconSize;
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(frameLayout, this);

        ImageView imageView = findViewById(R.id.image_text_bold);
        imageView.getLayoutParams().width = iconSize;
        imageView.getLayoutParams().height = iconSize;
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(imageView, this);
        imageView = findViewById(R.id.image_text_italic);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(imageView, this);
        imageView.getLayoutParams().width = iconSize;
        imageView.getLayoutParams().height = iconSize;
        imageView = findViewById(R.id.image_text_underline);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(imageView, this);
        imageView.getLayoutParams().width = iconSize;
        imageView.getLayoutParams().height = iconSize;
        imageView = findViewById(R.id.image_text_strike);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(imageView, this);
        imageView.getLayoutParams().width = iconSize;
        imageView.getLayoutParams().height = iconSize;
        imageView = findViewById(R.id.image_text_regular);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(imageView, this);
        imageView.getLayoutParams().width = iconSize;
        imageView.getLayoutParams().height = iconSize;
        imageView = findViewById(R.id.image_text_align_left);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(imageView, this);
        imageView.getLayoutParams().width = iconSize;
        imageView.getLayoutParams().height = iconSize;
        imageView = findViewById(R.id.image_text_align_center);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(imageView, this);
        imageView.getLayoutParams().width = iconSize;
        imageView.getLayoutParams().height = iconSize;
        imageView = findViewById(R.id.image_text_align_right);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(imageView, this);
        imageView.getLayoutParams().width = iconSize;
        imageView.getLayoutParams().height = iconSize;


        LinearLayout linearLayout = findViewById(R.id.layoutFunction);
        // The tool area takes half the screen height, for example 1920 / 100 * 50 = 960 px on a
        // 1920-pixel-high screen.
        linearLayout.getLayoutParams().height = (int) (SCREEN.height / 100.0F * 50.0F);

        // The adapter receives the edit field and this dialog, so picking a font reaches OnFont,
        // which records the face for later style resets.
        mFontAdapter = new ListFontAdapter(context, edtInput, this);
        listFont.setAdapter(mFontAdapter);

        // The list is filled once here; checkFontAndDownloadFont fills it again if the adapter
        // count disagrees with the asset fonts plus the extracted files.
        refreshListFont();
        checkFontAndDownloadFont();
    }

    /**
     * The download footer is removed only when the extraction folder holds files and all three
     * pack flags are true; otherwise it is shown. An empty folder makes any earlier flags stale,
     * so they are cleared before the footer is shown.
     */
    private void checkFontAndDownloadFont() {
        boolean hasFontIncrease = isCountingFontChanged();
        if (hasFontIncrease) refreshListFont();
        boolean downloadCompleted = isAllFontDownloadCompleted();
        boolean isFolderContainFont = isFolderContainFont();

        DebugLog.debugTagged(TAG, "FOLDER CONTAIN FONT: " + isFolderContainFont);
        DebugLog.debugTagged(TAG, "IS DOWNLOAD COMPLETED: " + downloadCompleted);

        if (!isFolderContainFont || !downloadCompleted) {
            if (!isFolderContainFont) {
                removeAllFlagsCached();
            }
            showFooterDownload();
        } else {
            removeFooterDownload();
        }
    }

    /**
     * Trims the text and, only when something remains, strips the edit field's background, cursor
     * and selection so the captured bitmap shows just the styled text, then hands that bitmap to
     * mIBitmap. The typeface is reset to the default face afterwards in every case, including
     * empty input.
     */
    public void onApply() {
        String textInput = edtInput.getText().toString().trim();
        if (textInput.length() != 0) {
            // Writes the trimmed text back so the bitmap is drawn from it rather than from the
            // typed text with its surrounding whitespace.
            edtInput.setText(textInput);
            edtInput.setBackground(null);
            edtInput.setCursorVisible(false);
            edtInput.setSelectAllOnFocus(false);
            edtInput.setSelected(false);
            edtInput.clearComposingText();
            mIBitmap.onCompleted(AppUtils.saveViewToBitmap(edtInput));
        }
        loadDefaultFont();
    }

    @BindView(R.id.edit_txt_dialog_text)
    EditText edtInput;
    @BindView(R.id.viewColor)
    View viewColor;
    @BindView(R.id.list_font)
    ListView listFont;
    /**
     * Stays null until the constructor creates it; isCountingFontChanged treats a null adapter as
     * a changed count.
     */
    private ListFontAdapter mFontAdapter;
    private IBitmap mIBitmap;
    private PhotoEditorActivity context;
    /**
     * Current text colour; it seeds the colour picker only when that picker is first created.
     */
    private int color = Color.WHITE;
    private Drawable drawable;
    private ColorPickerDialog mColorPickerDialog;
    /**
     * Computed from SCREEN.width for each instance, before the constructor body runs and uses it.
     */
    private int iconSize = SCREEN.width / 14;
    /**
     * Set by OnFont and read by clearTypeFace together with pickedFont.
     */
    private boolean isFontChanged = false;
    private Typeface pickedFont;
    /**
     * Value passed to setTextSize, which reads it as scaled pixels; onClick never lets it drop
     * below 1.
     */
    private int size = 24;
    @BindView(R.id.linear_ad)
    LinearLayout linear_ad;
    /**
     * Assigned only inside the runnable posted by showDialog, so showDialog must have run before
     * Apply is tapped.
     */
    private InterstitialAd mInterAd;
    /**
     * Creation time of this dialog in milliseconds, as text, fixed for its lifetime.
     */
    public final String keyManagerAd = System.currentTimeMillis() + "";

    private void init(PhotoEditorActivity context, IBitmap mIBitmap) {
        this.mIBitmap = mIBitmap;
        this.context = context;
    }

    /**
     * Shows the dialog, restores the saved background when one is set, turns the cursor back on
     * after onApply hid it, and starts fetching the interstitial that Apply checks.
     */
    public void showDialog() {

        show();

        DebugLog.debugTagged(TAG, "showDialog");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (drawable != null)
                edtInput.setBackground(drawable);
        }

        if (edtInput != null) {
            edtInput.setCursorVisible(true);
        }

        facebook_inter_ad();
    }

    /**
     * Replaces the window's layout attributes with a fresh set sized to the whole display, and
     * makes the window background transparent so only the layout's own drawing shows.
     */
    @Override
    public void onStart() {
        super.onStart();

        DebugLog.debugTagged(TAG, "onStart");

        // Reads the system resources' display metrics, not the activity's, for the full width and
        // height.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = screenWidth;
        lp.height = screenHeight;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inputTextCancel:
                dismiss();
                break;
            // When the ad is ready, applying is deferred to its dismissal listener, which calls
            // onApply; otherwise the text is applied here. The dialog is dismissed in both cases.
            case R.id.inputTextApply:
                if (mInterAd.isAdLoaded()) {
                    mInterAd.show();
                } else {
                    onApply();
                }
                dismiss();
                break;

            case R.id.image_text_bold:
                // Each style button first clears strike, underline and typeface style, so styles
                // do not stack: pressing Bold after Italic gives bold only.
                clearTextStyle();
                // Bold is built on the face left by clearTypeFace, which is the picked font when
                // one was chosen.
                edtInput.setTypeface(edtInput.getTypeface(), Typeface.BOLD);
                break;
            case R.id.image_text_italic:
                clearTextStyle();
                edtInput.setTypeface(edtInput.getTypeface(), Typeface.ITALIC);
                break;

            case R.id.image_text_strike:
                clearTextStyle();
                edtInput.setPaintFlags(edtInput.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case R.id.image_text_underline:
                clearTextStyle();
                edtInput.setPaintFlags(edtInput.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                break;
            case R.id.image_text_regular:
                clearTextStyle();
                break;

            case R.id.image_text_align_left:
                // Alignment is not touched by clearTextStyle, so it survives later style changes.
                edtInput.setGravity(Gravity.LEFT);
                break;
            case R.id.image_text_align_center:
                edtInput.setGravity(Gravity.CENTER);
                break;
            case R.id.image_text_align_right:
                edtInput.setGravity(Gravity.RIGHT);
                break;

            case R.id.frame_choose_color:
                showDialogSelectColor(context);
                break;

            case R.id.image_text_size_minus:
                // Decrement stops at 1: from size 1 the test 0 > 0 fails and nothing changes. The
                // increment below has no upper limit.
                if (size - 1 > 0) {
                    size = size - 1;
                    edtInput.setTextSize(size);
                }
                break;
            case R.id.image_text_size_plus:
                size = size + 1;
                edtInput.setTextSize(size);

                break;

        }
    }

    /**
     * Records the picked face, so clearTypeFace returns to it instead of the default or a styled
     * variant.
     */
    @Override
    public void OnFont(Typeface typeface) {
        isFontChanged = true;
        pickedFont = typeface;
    }

    /**
     * The picker is built once and reused; its listener updates the stored colour, the text colour
     * and the swatch together.
     */
    public void showDialogSelectColor(Context context) {
        if (mColorPickerDialog == null) {
            mColorPickerDialog = new ColorPickerDialog(context, color);
            mColorPickerDialog.setAlphaSliderVisible(true);
            mColorPickerDialog.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {

                    DialogInputText.this.color = color;

                    edtInput.setTextColor(color);
                    viewColor.setBackgroundColor(color);

                }
            });
        }

        mColorPickerDialog.show();
    }

    @Override
    public void OnCustomClick(final View v, MotionEvent event) {
        onClick(v);
    }

    private void loadDefaultFont() {
        edtInput.setTypeface(null, Typeface.NORMAL);

    }

    /**
     * Resets the strike and underline flags and then the face; alignment, size and colour stay as
     * they are.
     */
    private void clearTextStyle() {
        clearStrike();
        clearUnderline();
        clearTypeFace();
    }

    private void clearUnderline() {
        // Clears only the underline bit and keeps every other paint flag.
        edtInput.setPaintFlags(edtInput.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }


    private void clearStrike() {
        edtInput.setPaintFlags(edtInput.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * With a picked font the face is first reset to normal style and then set to the picked
     * typeface; without one the default face is used. Either way, a bold or italic style added
     * through setTypeface(tf, style) is dropped.
     */
    private void clearTypeFace() {
        if (isFontChanged) {
            edtInput.setTypeface(null, Typeface.NORMAL);
            edtInput.setTypeface(pickedFont);
        } else edtInput.setTypeface(null);
    }

    /**
     * Takes the interstitial held in HomeActivity's static field (a new one when Home never ran)
     * and starts loading it if needed.
     * The listener is replaced on every call, so only the latest dialog receives the dismissal.
     */
    private void facebook_inter_ad() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reuses the interstitial held by HomeActivity when it exists, so one loaded ad is
                // shared rather than loaded for each dialog.
                mInterAd = HomeActivity.interstitialAd;
                if (mInterAd == null) {
                    mInterAd = new InterstitialAd(context, context.getResources().getString(R.string.KEY_FACEBOOK_INTER));
                }
                if (!mInterAd.isAdLoaded()) {
                    mInterAd.loadAd();
                }
                mInterAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Starts loading the next ad, then performs the apply that onClick
                        // deferred and closes the dialog.
                        mInterAd.loadAd();
                        onApply();
                        dismiss();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
            }
        });
    }

    /**
     * Returns true when the adapter's item count differs from the count of asset fonts plus files
     * in the extraction folder. Example: 12 asset fonts and 8 extracted files give 20, so an
     * adapter holding 12 items reports a change.
     */
    private boolean isCountingFontChanged() {
        if (mFontAdapter == null) return true;

        int countingFontInAdapter = mFontAdapter.getCount();
        File fontExtractFolder = new File(AppConst.FOLDER_SAVE_FONT_EXTRACT);

        // Fallback count, used only if listing the fonts asset folder throws.
        int totalFont = 10;
        try {
            totalFont = context.getAssets().list("fonts").length;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (fontExtractFolder.exists()) {
            totalFont += fontExtractFolder.listFiles().length;
        }
        return countingFontInAdapter != totalFont;
    }

    /**
     * Download state shared by downloadFontPack, the listener and the retry runnables; each new
     * download overwrites it.
     */
    private ProgressDialog mProgressDialog;
    private FontPack currentPack;
    private String currentUrl;
    private String currentFileName;

    /**
     * Makes sure the extraction folder exists, then picks the first pack whose downloaded flag is
     * false, checking packs one, two and three in order. If that pack's unlock flag is set, the
     * download starts at once; otherwise the unlock popup is shown.
     */
    private void unlockFontWithAds() {
        ExtraUtils.createFolder(AppConst.FOLDER_SAVE_FONT_EXTRACT);
        String fileName = "Pack1.zip";
        String fontPath = AppConst.FONT_PATH;
        FontPack fontPack = FontPack.ONE;
        int position = 1;
        if (!SharePrefUtils.getBoolean("FONT_PACK_ONE", false)) {
            fileName = "Pack1.zip";
            fontPath = fontPath + fileName;
            fontPack = FontPack.ONE;
        } else if (!SharePrefUtils.getBoolean("FONT_PACK_TWO", false)) {
            fileName = "Pack2.zip";
            fontPath = fontPath + fileName;
            fontPack = FontPack.TWO;
            position = 2;
        } else if (!SharePrefUtils.getBoolean("FONT_PACK_THREE", false)) {
            fileName = "Pack3.zip";
            fontPath = fontPath + fileName;
            fontPack = FontPack.THREE;
            position = 3;
        }

        boolean isFontRewarded = checkFontIsRewarded(position, fileName, fontPath, fontPack);
        if (!isFontRewarded) {
            showPopupUnLock(position, new OnClickUnlock() {
                @Override
                public void onUnlockClick() {
                    final PhotoEditorActivity mainFontActivity = context;
                    // Runs only when the activity's rewarded ad is absent or not loaded: offline
                    // gives a toast, an absent ad ends the handler, and otherwise a loading
                    // indicator shows for 5000 ms and is then hidden.
                    if (mainFontActivity.customRewardedVideoAd == null || !mainFontActivity.customRewardedVideoAd.isLoaded()) {
                        if (!UtilLib.getInstance().haveNetworkConnection(mainFontActivity)) {
                            ToastUtils.show(R.string.pc_message_not_connect_network);
                            return;
                        }

                        if (mainFontActivity.customRewardedVideoAd == null) {
                            return;
                        }
                        UtilLib.getInstance().showLoadingWithMessage(mainFontActivity, context.getString(R.string.pc_message_loading_ads));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UtilLib.getInstance().hideLoading();
                                if (mainFontActivity.customRewardedVideoAd != null && mainFontActivity.customRewardedVideoAd.isLoaded()) {
                                }
                            }
                        }, 5000);
                    }
                }

                @Override
                public void onClose() {
                }
            });
        }
    }

    /**
     * Checks the unlock flag for the given position; any position other than 1 or 2 reads the
     * pack-three flag. When the flag is set it also starts the download, so a true result means a
     * download has begun.
     */
    private boolean checkFontIsRewarded(int position, String fileName, String fontPath, FontPack fontPack) {
        if (position == 1) {
            if (SharePrefUtils.getBoolean("PACK1_UNLOCK", false)) { //If user unlocked pack
                downloadFont(fileName, fontPath, fontPack);
                return true;
            }
        } else if (position == 2) {
            if (SharePrefUtils.getBoolean("PACK2_UNLOCK", false)) { //If user unlocked pack
                downloadFont(fileName, fontPath, fontPack);
                return true;
            }
        } else {
            if (SharePrefUtils.getBoolean("PACK3_UNLOCK", false)) { //If user unlocked pack
                downloadFont(fileName, fontPath, fontPack);
                return true;
            }
        }

        return false;
    }

    private void downloadFont(String fileName, String fontPath, FontPack fontPack) {
        DebugLog.debugTagged(TAG, "Start download file: " + fontPath);
        downloadFontPack(fileName, fontPath, fontPack);
    }

    /**
     * Builds the unlock popup from a layout; both the unlock button and the close icon dismiss it
     * before calling the listener. The dialog is kept in alertDialog so closePopupUnlock can reach
     * it.
     */
    private void showPopupUnLock(int position, final OnClickUnlock unlockListener) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        view = layoutInflater.inflate(R.layout.unlock_dialog, null, false);
        ImageView thumbImage = view.findViewById(R.id.image_effect_thumb);
        TextView txtTitle = view.findViewById(R.id.txttitle);
        TextView textDescribe = view.findViewById(R.id.txtdesc);
        Button btnDialog = view.findViewById(R.id.button_unlock);
        ImageView imageClose = view.findViewById(R.id.imgclose);

        // The pack position fills the title's format argument, for example 2 for the second pack.
        txtTitle.setText(getContext().getString(R.string.pc_text_title_unlock_download_font, position));
        textDescribe.setText(R.string.pc_text_desc_unlock_download_font);
        thumbImage.setImageResource(R.drawable.image_slider1);
        btnDialog.setText(R.string.pc_text_button_watch_video);

        txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), AppConst.FONT));
        textDescribe.setTypeface(Typeface.createFromAsset(context.getAssets(), AppConst.FONT1));
        btnDialog.setTypeface(Typeface.createFromAsset(context.getAssets(), AppConst.FONT));

        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupUnlock();
                if (unlockListener != null)
                    unlockListener.onUnlockClick();
            }
        });

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupUnlock();
                if (unlockListener != null)
                    unlockListener.onClose();
            }
        });

        alertDialog = new AlertDialog.Builder(getContext()).setView(view).setCancelable(true).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

    }

    /**
     * Stores the file name, URL and pack in the shared fields before starting, because the
     * listener and the retry runnables read those fields instead of taking arguments. The network
     * call runs in the AsyncTask's background method, and results arrive only through
     * DownloadProgressListener.
     */
    private void downloadFontPack(final String fileName, final String fontPath, FontPack fontPack) {
        currentFileName = fileName;
        currentUrl = fontPath;
        currentPack = fontPack;

        showDownloadDialog();

        DownloadProgress.ProgressListener listener = new DownloadProgressListener();
        //fire and forget, we will get the result in the listener
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                new DownloadProgress().run(currentUrl, listener);
                return null;
            }
        };

        asyncTask.execute();
    }

    private void showDownloadDialog() {
        // A new, non-cancelable horizontal progress dialog is created for each download; the
        // listener updates and dismisses it.
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle(R.string.pc_title_download_font);
        mProgressDialog.setMessage(context.getString(R.string.pc_message_download_font));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Extracts only when the file's MD5 matches the expected value. On success the current pack's
     * downloaded flag is set and the list refresh is posted to the UI thread; the zip is deleted
     * after any extraction attempt, whether it succeeds or throws ZipException. A mismatch keeps
     * the zip and posts the retry dialog.
     */
    private void extractZipFile(File file, String md5) {
        boolean isChecked = MD5.checkMD5(md5, file);
        if (isChecked) {
            DebugLog.debugTagged(TAG, "ZIP CheckMD5 successful ");
            try {
                ExtraUtils.createFolder(AppConst.FOLDER_SAVE_FONT_EXTRACT);
                ZipFile zipFile = new ZipFile(file.getPath());
                zipFile.extractAll(AppConst.FOLDER_SAVE_FONT_EXTRACT);

                DebugLog.debugTagged(TAG, "ZIP Unzip successful");

                // Flags are set only after extractAll returns, so a failed extraction leaves the
                // pack marked as not downloaded.
                switch (currentPack) {
                    case ONE:
                        SharePrefUtils.putBoolean("FONT_PACK_ONE", true);
                        break;
                    case TWO:
                        SharePrefUtils.putBoolean("FONT_PACK_TWO", true);
                        break;
                    case THREE:
                        SharePrefUtils.putBoolean("FONT_PACK_THREE", true);
                        break;
                }
                // The footer and list are views, so their update is posted to the UI thread rather
                // than run on the calling thread.
                context.runOnUiThread(new UnzipCompleteRunnable());
            } catch (ZipException e) {
                DebugLog.debugTagged(TAG, "Unzip unSuccessful");
                ToastUtils.show(R.string.pc_zip_extract_fail);
            }
            DebugLog.debugTagged(TAG, "Deleted ZIP cache? " + (file.delete()));
        } else {
            context.runOnUiThread(new RetryDownloadRunnable());
        }
    }

    /**
     * Replaces any earlier zip of the same name, then copies the body stream into it in 4096-byte
     * chunks until read returns -1. Returns true only after a full copy and flush; an IOException
     * while copying, or while closing in the finally block, gives false.
     */
    private boolean writeResponseBodyToDisk(String filename, ResponseBody body) {
        try {
            String fullPath = getZipPath(filename);
            File zipFile = new File(fullPath);
            if (zipFile.exists()) {
                zipFile.delete();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(zipFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
                DebugLog.debugTagged(TAG, "File saved to: " + fullPath);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Shows an error dialog whose Yes button posts a rerun of downloadFont with the same
     * arguments; No only closes it.
     */
    private void retryDownloadFont(String fileName, String fontPath, FontPack fontPack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(R.string.pc_title_download_font_error);
        builder.setMessage(R.string.pc_message_download_font_error);
        builder.setPositiveButton(R.string.pc_text_button_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.runOnUiThread(new RetryDownloadClickRunnable());
            }

            class RetryDownloadClickRunnable implements Runnable {
                @Override
                public void run() {
                    downloadFont(fileName, fontPath, fontPack);
                }
            }
        });
        builder.setNegativeButton(R.string.pc_text_button_no, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * True only when all three pack flags are set.
     */
    private boolean isAllFontDownloadCompleted() {
        boolean onePackDownloaded = SharePrefUtils.getBoolean("FONT_PACK_ONE", false);
        boolean twoPackDownloaded = SharePrefUtils.getBoolean("FONT_PACK_TWO", false);
        boolean threePackDownloaded = SharePrefUtils.getBoolean("FONT_PACK_THREE", false);
        return (onePackDownloaded && twoPackDownloaded && threePackDownloaded);
    }

    /**
     * Creates the zip folder when needed and returns its path joined with the file name.
     */
    private String getZipPath(String fileName) {
        ExtraUtils.createFolder(AppConst.FOLDER_SAVE_ZIP);
        return AppConst.FOLDER_SAVE_ZIP + File.separator + fileName;
    }

    /**
     * When the extraction folder exists and reports a nonzero length, its files are added to the
     * adapter; otherwise the adapter loads its fonts from assets.
     */
    private void refreshListFont() {
        File fontFolder = new File(AppConst.FOLDER_SAVE_FONT_EXTRACT);
        if (fontFolder.exists() && fontFolder.length() > 0) {
            DebugLog.debugTagged(TAG, "Re-load cached font folder. Folder >Fonts< is EXIST!");
            mFontAdapter.addMoreFonts(fontFolder.listFiles());
        } else {
            mFontAdapter.addFontFromAssets();
        }
    }

    private boolean isFolderContainFont() {
        File fontFolder = new File(AppConst.FOLDER_SAVE_FONT_EXTRACT);
        // listFiles returns null for a path that is not a readable directory, so that check comes
        // before the length test.
        if (fontFolder.exists() && fontFolder.listFiles() != null && fontFolder.listFiles().length > 0) {
            return true;
        }
        return false;
    }

    /**
     * Marks all three packs as not downloaded, so the footer shows again and unlockFontWithAds
     * starts over from pack one.
     */
    private void removeAllFlagsCached() {
        SharePrefUtils.putBoolean("FONT_PACK_ONE", false);
        SharePrefUtils.putBoolean("FONT_PACK_TWO", false);
        SharePrefUtils.putBoolean("FONT_PACK_THREE", false);
    }

    /**
     * Adds the footer only when the list has none, so repeated calls do not stack copies.
     */
    private void showFooterDownload() {
        if (mFooterDownload == null) {
            mFooterDownload = LayoutInflater.from(context).inflate(R.layout.pf_footer_download_font, null);
            mFooterDownload.setOnClickListener(new FooterClickListener());
        }

        if (listFont.getFooterViewsCount() == 0) listFont.addFooterView(mFooterDownload);
    }

    private void removeFooterDownload() {
        if (listFont.getFooterViewsCount() != 0) listFont.removeFooterView(mFooterDownload);
    }

    private AlertDialog alertDialog;

    private void closePopupUnlock() {
        // Does nothing before the first unlock popup has been built.
        if (alertDialog != null) alertDialog.dismiss();
    }

    /**
     * Packs in download order; extractZipFile maps each one to its downloaded flag.
     */
    private enum FontPack {
        ONE, TWO, THREE
    }

    private interface OnClickUnlock {
        void onUnlockClick();

        void onClose();
    }

    /**
     * Receives the outcome of DownloadProgress.run for the shared current pack.
     */
    class DownloadProgressListener implements DownloadProgress.ProgressListener {
        @Override
        public void onFailed(int code, String error) {
            // Every failure, including a failed disk write reported with code -1, dismisses the
            // progress dialog and posts the retry dialog to the UI thread.
            DebugLog.errorTagged(TAG, "ERROR Status Code: " + code + "; " + error);
            mProgressDialog.dismiss();
            context.runOnUiThread(new RetryAfterFailureRunnable());
        }

        class RetryAfterFailureRunnable implements Runnable {
            @Override
            public void run() {
                retryDownloadFont(currentFileName, currentUrl, currentPack);
            }
        }

        @Override
        public void onResponse(ResponseBody body) {
            // Once the file is written, the expected MD5 is chosen by file name: Pack1 and Pack2
            // have their own values, and any other name uses the initial one. The progress dialog
            // is dismissed only after extraction returns.
            boolean isWrote = writeResponseBodyToDisk(currentFileName, body);
            DebugLog.debugTagged(TAG, "FILE DOWNLOAD SUCCESS > WRITE TO DISK: " + isWrote);

            if (isWrote) {
                String zipMd5 = "FBAEF0B70B858F8370C1809AA19B3B40";

                if (currentFileName.equals("Pack1.zip")) {
                    zipMd5 = "28079E2992E6C217FEAF8BD72D014C0C";
                } else if (currentFileName.equals("Pack2.zip")) {
                    zipMd5 = "A65E33C196576405FE797C75F2E613D6";
                }

                File zipFile = new File(getZipPath(currentFileName));
                extractZipFile(zipFile, zipMd5);
                mProgressDialog.dismiss();
            } else {
                mProgressDialog.dismiss();
                onFailed(-1, "");
            }
        }

        @Override
        public void update(final long bytesRead, final long contentLength, final boolean done) {
            // Multiplying in long before dividing keeps precision: 512000 of 2048000 bytes gives
            // 100 * 512000 / 2048000 = 25.
            int progress = (int) (100 * bytesRead / contentLength);
            mProgressDialog.setProgress(progress);
        }

    }

    /**
     * Posted after a successful extraction; removes the footer once all three packs are done and
     * reloads the list.
     */
    class UnzipCompleteRunnable implements Runnable {
        @Override
        public void run() {
            boolean completed = isAllFontDownloadCompleted();
            if (completed) {
                listFont.removeFooterView(mFooterDownload);
            }
            refreshListFont();
        }
    }

    /**
     * Posted when the MD5 check fails; shows the retry dialog for the shared current pack.
     */
    class RetryDownloadRunnable implements Runnable {
        @Override
        public void run() {
            retryDownloadFont(currentFileName, currentUrl, currentPack);
        }
    }


    /**
     * A tap on the footer starts the pack unlock or download flow.
     */
    class FooterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            unlockFontWithAds();
        }
    }
}
