/*
 * Runs a two-level picker on one screen: a vertical album list and a three-column photo grid that
 * showAlbums and OnItemAlbumClick switch between. onCreate reads the limits and mode from the
 * launching intent. It loads at once when storage read permission is held, or asks for it and
 * loads from onRequestPermissionsResult. loadAlbums walks storage on a worker thread through
 * findImages and hands the index-aligned albums and albumPhotos lists to the UI thread. Grid taps
 * either finish with one path or toggle the path in pickedPaths, which the Done button returns.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.Model.Item;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.OnAlbum;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.myinterface.OnListAlbum;
import coffee.photo.frame.mug.photo.editor.ui.adapter.AlbumAdapterExtends;
import coffee.photo.frame.mug.photo.editor.ui.adapter.DetailAlbumAdapter;
import coffee.util.DebugLog;
import coffee.util.ToastUtils;
import coffee.util.UtilLib;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Image picker. Lists the folders of external storage that hold images, then the images of the
 * chosen folder. KEY_ACTION 1 returns one path as KEY_PATH_IMAGE_RESULT; 0 collects between
 * KEY_LIMIT_MIN_IMAGE and KEY_LIMIT_MAX_IMAGE paths and returns them as KEY_DATA_RESULT.
 */
public class PickImageExtendsActivity extends BaseActivity implements OnAlbum, OnListAlbum {

    private static final String TAG = "PickImageExtendsActivity";
    public static final String KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE";
    public static final String KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE";
    public static final String KEY_ACTION = "KEY_ACTION";
    public static final String KEY_PATH_IMAGE_RESULT = "KEY_PATH_IMAGE_RESULT";
    public static final String KEY_DATA_RESULT = "KEY_DATA_RESULT";
    public static final int ACTION_PICK_MULTI = 0;
    public static final int ACTION_PICK_SINGLE = 1;
    private static final int REQUEST_CODE_READ_PHOTO = 1112;

    /**
     * Most paths pickedPaths may hold in multi mode; 9 when the intent gives no value.
     */
    private int limitMax;
    /**
     * Fewest paths the Done button accepts; 1 when the intent gives no value.
     */
    private int limitMin;
    /**
     * Only ACTION_PICK_MULTI is tested for, so any other value, not just ACTION_PICK_SINGLE,
     * behaves as a single pick.
     */
    private int action;
    /**
     * One Item per folder that holds images, in scan order, with albums.get(i) paired to
     * albumPhotos.get(i); both are replaced together when a scan finishes.
     */
    private ArrayList<Item> albums = new ArrayList<>();
    /**
     * The photos of albums.get(i), newest first.
     */
    private ArrayList<ArrayList<Item>> albumPhotos = new ArrayList<>();
    /**
     * Absolute paths picked in multi mode, in tap order; a path is added only when absent, so the
     * list never holds duplicates.
     */
    private ArrayList<String> pickedPaths = new ArrayList<>();

    private TextView textTitle;
    private RecyclerView recyclerAlbum;
    private RecyclerView recyclerPhoto;
    private ProgressBar progressLoading;
    private TextView textCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_pick_image);

        // An intent without extras gives a single pick with limits of 1 and 9.
        limitMax = getIntent().getIntExtra(KEY_LIMIT_MAX_IMAGE, 9);
        limitMin = getIntent().getIntExtra(KEY_LIMIT_MIN_IMAGE, 1);
        action = getIntent().getIntExtra(KEY_ACTION, ACTION_PICK_SINGLE);

        textTitle = (TextView) findViewById(R.id.text_action_bar_title);
        recyclerAlbum = (RecyclerView) findViewById(R.id.recycler_album_pick);
        recyclerPhoto = (RecyclerView) findViewById(R.id.recycler_photo_pick);
        progressLoading = (ProgressBar) findViewById(R.id.progress_loading_pick);
        textCount = (TextView) findViewById(R.id.text_count_pick);

        textTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.FONT));
        findViewById(R.id.btnHome).setVisibility(View.GONE);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(findViewById(R.id.btnBack), new OnCustomClickListener() {
            @Override
            public void OnCustomClick(View view, MotionEvent motionEvent) {
                onBackPressed();
            }
        });

        recyclerAlbum.setLayoutManager(new LinearLayoutManager(this));
        recyclerPhoto.setLayoutManager(new GridLayoutManager(this, 3));

        // Only a multi pick needs the count and Done.
        if (action == ACTION_PICK_MULTI) {
            findViewById(R.id.layout_bottom_pick).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_done_pick).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with limitMin 2 and one photo picked, Done only shows the toast and
                    // the screen stays open.
                    if (pickedPaths.size() < limitMin) {
                        ToastUtils.show("Pick at least " + limitMin + " photos");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra(KEY_DATA_RESULT, pickedPaths);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            updateCount();
        }
        // The album list starts empty and is filled when loadAlbums posts its result.
        showAlbums();

        // Without permission the scan waits until onRequestPermissionsResult sees it granted.
        if (AppUtils.isPermissionAllow(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadAlbums();
        } else {
            requestPermission();
        }
    }

    @Override
    public void onBackPressed() {
        // Back from an album's photos returns to the album list.
        if (recyclerPhoto.getVisibility() == View.VISIBLE) {
            showAlbums();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void OnItemAlbumClick(int position) {
        // position indexes both lists, which findImages fills in step, so the grid shows the
        // tapped album's photos; a new adapter is made on each tap.
        DetailAlbumAdapter photoAdapter = new DetailAlbumAdapter(this, R.layout.pf_piclist_row_list_album, albumPhotos.get(position));
        photoAdapter.setOnListAlbum(this);
        recyclerPhoto.setAdapter(photoAdapter);
        textTitle.setText(albums.get(position).getName());
        recyclerAlbum.setVisibility(View.GONE);
        recyclerPhoto.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnItemListAlbumClick(Item item) {
        // Any mode other than multi ends the screen with the tapped path and leaves pickedPaths
        // untouched.
        if (action != ACTION_PICK_MULTI) {
            Intent intent = new Intent();
            intent.putExtra(KEY_PATH_IMAGE_RESULT, item.getPathFile());
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // A second tap on a picked photo takes it out again.
        if (pickedPaths.contains(item.getPathFile())) {
            // The contains check runs before the limit check, so a picked photo can still be
            // removed at the limit: with limitMax 9 and 9 picked, tapping a picked photo drops the
            // count to 8, and tapping an unpicked one only shows the toast.
            pickedPaths.remove(item.getPathFile());
        } else if (pickedPaths.size() < limitMax) {
            pickedPaths.add(item.getPathFile());
        } else {
            ToastUtils.show("You can pick up to " + limitMax + " photos");
        }
        updateCount();
    }

    /**
     * Shows the album list again; the grid keeps its last adapter until another album is tapped.
     */
    private void showAlbums() {
        textTitle.setText("Albums");
        recyclerPhoto.setVisibility(View.GONE);
        recyclerAlbum.setVisibility(View.VISIBLE);
    }

    private void updateCount() {
        textCount.setText(pickedPaths.size() + " / " + limitMax);
    }

    private void requestPermission() {
        AppUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_READ_PHOTO);
    }

    /**
     * Retry button of the deny dialog: asks for the permission again, which leads back into
     * onRequestPermissionsResult.
     */
    class RetryPermissionListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            requestPermission();
        }
    }

    /**
     * TargetApi 23 because Activity.shouldShowRequestPermissionRationale exists only from that
     * level.
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_READ_PHOTO) return;
        // The permission is checked again instead of reading grantResults, so an empty result
        // array needs no special case.
        if (AppUtils.isPermissionAllow(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadAlbums();
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Android answers true after a plain denial, so the user gets a dialog that can retry;
            // after "don't ask again" it answers false and the other dialog is shown.
            AppUtils.showDenyDialog(this, new RetryPermissionListener());
        } else {
            AppUtils.showRememberDialog(this);
        }
    }

    /**
     * Walks external storage off the main thread, then shows the albums on the UI thread.
     */
    private void loadAlbums() {
        progressLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The scan fills these local lists on the worker thread; the fields are assigned
                // only inside runOnUiThread, so the adapters see complete lists.
                final ArrayList<Item> foundAlbums = new ArrayList<>();
                final ArrayList<ArrayList<Item>> foundPhotos = new ArrayList<>();
                findImages(Environment.getExternalStorageDirectory(), foundAlbums, foundPhotos);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        albums = foundAlbums;
                        albumPhotos = foundPhotos;
                        AlbumAdapterExtends albumAdapter = new AlbumAdapterExtends(PickImageExtendsActivity.this,
                                R.layout.pf_piclist_row_album_extends, albums, -1);
                        albumAdapter.setOnItem(PickImageExtendsActivity.this);
                        recyclerAlbum.setAdapter(albumAdapter);
                        progressLoading.setVisibility(View.GONE);
                        DebugLog.debugTagged(TAG, "albums: " + albums.size());
                    }
                });
            }
        }).start();
    }

    /**
     * Adds folder as an album when it holds images, then does the same for its sub-folders.
     * Hidden entries and folders marked .nomedia are skipped, as the media scanner does.
     */
    private void findImages(File folder, ArrayList<Item> foundAlbums, ArrayList<ArrayList<Item>> foundPhotos) {
        File[] files = folder.listFiles();
        // A null listing (an unreadable folder or a non-directory) or a .nomedia file ends the
        // walk here, so that folder's sub-folders are skipped too.
        if (files == null || new File(folder, ".nomedia").exists()) return;
        // Sorting by path name fixes the order sub-folders are visited in and, because the later
        // date sort is stable, the order of photos with equal dates.
        Arrays.sort(files);
        ArrayList<File> images = new ArrayList<>();
        for (File file : files) {
            if (!file.isHidden() && file.isFile() && isAcceptedImage(file.getName())) {
                images.add(file);
            }
        }
        if (!images.isEmpty()) {
            Collections.sort(images, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // b before a puts the newest file first; Long.compare avoids the overflow that
                    // subtracting two long times and casting to int could give.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            ArrayList<Item> photos = new ArrayList<>();
            for (File image : images) {
                photos.add(new Item(image.getName(), folder.getAbsolutePath(), image.getAbsolutePath()));
            }
            // The album's third field is its newest photo's path, photos.get(0), which exists
            // because images is not empty here.
            foundAlbums.add(new Item(folder.getName(), folder.getAbsolutePath(), photos.get(0).getPathFile()));
            foundPhotos.add(photos);
        }
        // Sub-folders are walked after the folder's own album is added, so a parent comes before
        // its children: with images in both, DCIM is listed before DCIM/Camera.
        for (File file : files) {
            if (!file.isHidden() && file.isDirectory()) {
                findImages(file, foundAlbums, foundPhotos);
            }
        }
    }

    /**
     * String.endsWith compares case-sensitively, so a name matches only an extension in the same
     * case: with ".jpg" listed, a.jpg matches and a.JPG does not.
     */
    private boolean isAcceptedImage(String name) {
        for (String ext : AppConst.IMAGE_ACCEPT_EXTENSIONS) {
            if (name.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }
}
