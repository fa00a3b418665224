/*
 * Shows sticker categories as ViewPager pages, downloads a tapped sticker and hands its file back
 * to the caller. onCreate reads the intent options, then loadListSticker gets the category list
 * from the server through ListStickerCallback, or from the Gson copy cached in preferences.
 * fillPager copies that list into mListSticker, which StickerPagerAdapter reads for every page. A
 * tap arrives in onStickerClick, whose OkHttp download runs in DownloadCallback off the main
 * thread; its success and failure paths return to the UI thread through runOnUiThread before
 * finishWithSticker or downloadFailed touch views or finish the activity.
 */
package coffee.libsticker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import coffee.libsticker.enums.SortTabIcon;
import coffee.mady.networklibs.core.model.Data;
import coffee.mady.networklibs.core.network.NetResponse;
import coffee.mady.networklibs.core.network.NetworkCallback;
import coffee.mady.networklibs.core.network.NetworkError;
import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.Model.ListSticker;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.activity.BaseActivity;
import coffee.util.SharePrefUtils;
import coffee.util.ToastUtils;
import coffee.util.UtilLib;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sticker picker: one page of ListStickerFragmentLibSticker per category. A picked sticker is
 * downloaded to SAVE_STICKER_PATH and returned with RESULT_OK under BUNDLE_KEY_STICKER_PATH
 * (the file) and BUNDLE_KEY_URL_STICKER (its URL).
 */
public class StickerActivityLibSticker extends BaseActivity implements OnStickerClickListenerLibSticker {
    private static final String PATH_LIST_STICKER = "App/PhotoEditor/Sticker/ListSticker.php";
    /**
     * Static, so every instance of this screen shares one client and its connection pool instead
     * of building one per tap; here it serves only the sticker image downloads.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    private ViewPager mViewPager;
    /**
     * The categories in page order; fillPager replaces and may reorder it, and StickerPagerAdapter
     * reads it live for page count, fragments and titles.
     */
    private List<ListSticker> mListSticker = new ArrayList<>();
    /**
     * When true, fillPager moves the category whose folder equals mFirstTab.getValue() to page 0;
     * mFirstTab stays NONE when the caller sends no first tab.
     */
    private boolean isSortTab = false;
    private SortTabIcon mFirstTab = SortTabIcon.NONE;
    /**
     * Passed unchanged to every category fragment; null when the caller sends no colour array.
     */
    private String[] mColorItems;
    /**
     * Indexes the list after any reordering, so the same number can open a different category when
     * the sort option differs between openings.
     */
    private int mIndexPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_sticker_activity_sticker);
        ImageView btnBack = (ImageView) findViewById(R.id.btn_back_sticker);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);

        Intent intent = getIntent();
        isSortTab = intent.getBooleanExtra(AppConstLibSticker.BUNDLE_KEY_IS_SORT_TAB, false);
        SortTabIcon firstTab = (SortTabIcon) intent.getSerializableExtra(AppConstLibSticker.BUNDLE_KEY_FIRST_TAB_NAME);
        if (firstTab != null) {
            mFirstTab = firstTab;
        }
        mColorItems = intent.getStringArrayExtra(AppConstLibSticker.BUNDLE_KEY_COLOR_ITEMS);
        // Without the extra, the page last shown is opened again.
        mIndexPage = intent.getIntExtra(AppConstLibSticker.BUNDLE_KEY_STICKER_INDEX_PAGE,
                SharePrefUtils.getInt(AppConstLibSticker.SHARE_STICKER_INDEX_PAGE, 0));

        btnBack.setOnClickListener(new BackClickListener());
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        loadListSticker();
    }

    /**
     * Online, asks the server; offline or on failure, falls back to the last cached list.
     */
    private void loadListSticker() {
        // The connectivity check only picks the first source; a server failure still ends in
        // loadFromCache through ListStickerCallback.onFailed.
        if (UtilLib.getInstance().haveNetworkConnection(this)) {
            getWebService().getListSticker(PATH_LIST_STICKER, getLocale()).enqueue(new ListStickerCallback());
        } else {
            loadFromCache();
        }
    }

    private void loadFromCache() {
        String cached = SharePrefUtils.getString(AppConstLibSticker.SHARE_CACHE_STICKER, "");
        // With nothing cached (for example a first run while offline), the pager gets no adapter
        // and only the no-network toast appears.
        if (TextUtils.isEmpty(cached)) {
            ToastUtils.show(R.string.pc_message_not_connect_network);
            return;
        }
        // The cached text was written by ListStickerCallback.onSuccess from a Data object, so it
        // parses back into the same shape.
        fillPager(new Gson().fromJson(cached, Data.class));
    }

    private void fillPager(Data data) {
        // A copy, so the reorder below does not alter the list held by the Data object.
        mListSticker = new ArrayList<>(data.getListSticker());
        if (isSortTab) {
            // The category named by the first tab moves to the front.
            for (int i = 0; i < mListSticker.size(); i++) {
                // Example: with folders [a, b, c] and the first tab's value equal to c, index 2 is
                // removed and inserted at 0, giving [c, a, b]; only the first match moves, and
                // with no match the order stays as received.
                if (mListSticker.get(i).getFolder().equals(mFirstTab.getValue())) {
                    mListSticker.add(0, mListSticker.remove(i));
                    break;
                }
            }
        }
        // The adapter reads mListSticker live, so the list must not change after this point
        // without notifyDataSetChanged, or ViewPager throws.
        mViewPager.setAdapter(new StickerPagerAdapter(getSupportFragmentManager()));
        // ViewPager clamps the index to the page range, so a stored index past the last page opens
        // the last page.
        mViewPager.setCurrentItem(mIndexPage);
    }

    @Override
    public void onStickerClick(Object item, int position) {
        // Checked before the loading dialog appears, so an offline tap only shows a toast.
        if (!UtilLib.getInstance().haveNetworkConnection(this)) {
            ToastUtils.show(R.string.pc_message_not_connect_network);
            return;
        }
        String folder = ((ListSticker) item).getFolder();
        // Image numbers start at 1, as in the grid.
        String url = String.format(Locale.getDefault(), Constant.STICKER_URL_IMAGE, folder, position + 1);
        // Built from the same folder and number as the URL, so each sticker image maps to one file
        // and a repeated tap overwrites it.
        String path = String.format(Locale.getDefault(), AppConstLibSticker.SAVE_STICKER_PATH, folder, position + 1);
        UtilLib.getInstance().showLoadingWithMessage(this, getString(R.string.pc_message_download));
        // enqueue returns at once; DownloadCallback runs on an OkHttp worker thread and keeps its
        // own url and path, so later taps do not change them.
        HTTP_CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new DownloadCallback(url, path));
    }

    /**
     * Called only through runOnUiThread from DownloadCallback; it closes the loading dialog opened
     * in onStickerClick before returning both extras.
     */
    private void finishWithSticker(String path, String url) {
        UtilLib.getInstance().hideLoading();
        Intent intent = new Intent();
        intent.putExtra(AppConstLibSticker.BUNDLE_KEY_STICKER_PATH, path);
        intent.putExtra(AppConstLibSticker.BUNDLE_KEY_URL_STICKER, url);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void downloadFailed() {
        UtilLib.getInstance().hideLoading();
        // Rechecks connectivity at failure time, so a dropped connection shows the network message
        // and any other failure shows the save-error message.
        ToastUtils.show(UtilLib.getInstance().haveNetworkConnection(this) ? R.string.pc_error_save_image : R.string.pc_message_not_connect_network);
    }

    class ListStickerCallback extends NetworkCallback<NetResponse<Data>> {
        @Override
        public void onFailed(NetworkError error) {
            // A failed call falls back to the last saved list, or to the no-network toast if none
            // was saved.
            loadFromCache();
        }

        @Override
        public void onSuccess(NetResponse<Data> r) {
            // Cached before filling the pager, so the next offline opening shows this same list.
            SharePrefUtils.putString(AppConstLibSticker.SHARE_CACHE_STICKER, new Gson().toJson(r.getData()));
            fillPager(r.getData());
        }
    }

    /**
     * Writes the reply body to the file on OkHttp's thread, then reports on the UI thread.
     */
    class DownloadCallback implements Callback {
        private final String url;
        private final String path;

        DownloadCallback(String url, String path) {
            this.url = url;
            this.path = path;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Connection and timeout failures arrive here on OkHttp's thread; the dialog and toast
            // may only be touched on the UI thread.
            runOnUiThread(new FailedRunnable());
        }

        @Override
        public void onResponse(Call call, Response response) {
            try {
                // A non-2xx reply writes no file.
                if (!response.isSuccessful()) {
                    runOnUiThread(new FailedRunnable());
                    return;
                }
                File file = new File(path);
                // Creates missing folders on the way to the file; if that fails, opening the
                // stream throws IOException and the failure path runs.
                file.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // bytes() reads the whole image into memory before writing, and throws
                    // IOException if the body cannot be read.
                    out.write(response.body().bytes());
                } finally {
                    // Closes the file even when the write throws, before the catch below reports
                    // the failure.
                    out.close();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishWithSticker(path, url);
                    }
                });
            } catch (IOException e) {
                runOnUiThread(new FailedRunnable());
            } finally {
                // Runs on every path, including the early return for a non-2xx reply, so the
                // connection is released.
                response.close();
            }
        }
    }

    class FailedRunnable implements Runnable {
        @Override
        public void run() {
            downloadFailed();
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Stores the index that the next onCreate reads back when the caller passes no page
            // extra.
            SharePrefUtils.putInt(AppConstLibSticker.SHARE_STICKER_INDEX_PAGE, position);
        }
    }

    private class StickerPagerAdapter extends FragmentPagerAdapter {
        StickerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mListSticker.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its category, a fixed background colour resource and the caller's
            // colour array.
            return ListStickerFragmentLibSticker.newInstance(mListSticker.get(position), R.color.lib_sticker_bg_sticker_common, mColorItems);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mListSticker.get(position).getTitle();
        }
    }
}
