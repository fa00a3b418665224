/*
 * Runs the menu screen and sends the user on to the photo editor. On create it makes the temp and
 * share folders, each with a hidden marker file, and records in preferences whether this is the
 * first launch. It also sets the static sharedPref, builds MenuNative to load the frame list, and
 * requests permissions. Picker results arrive in onActivityResult, which stores the returned paths
 * or frame choice in fields. nextPhotoEditorActivity then reads those fields into Intent extras by
 * TypePhotoEditor. actionPicPhoto has to be set before a result with request code 110 comes back,
 * or that result is dropped.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.graphics.Palette;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import coffee.libsticker.enums.SortTabIcon;
import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.Model.Images;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypePhotoEditor;
import coffee.util.DebugLog;
import coffee.util.ExtraUtils;
import coffee.util.SharePrefUtils;
import coffee.util.UtilLib;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MenuActivity extends BaseActivity implements OnCustomClickListener {

    private static final String TAG = "MenuActivity";
    private static final int ID_UP = 1;
    private static final int ID_SEARCH = 3;
    private static final int ID_INFO = 4;
    private static final int ID_ERASE = 5;
    private static final int ID_OK = 6;
    /**
     * Static and assigned in onCreate before MenuNative is built, because the MenuNative
     * constructor reads it.
     */
    public static SharedPreferences sharedPref;
    /**
     * Any value other than 0 or 1 makes onActivityResult ignore a result with request code 110.
     */
    public int actionPicPhoto = -1;//0: action pic photo collage, 1: action pic photo editor
    public String pathFile;
    /**
     * Each key is the clock reading at construction plus a fixed suffix. A reading of 1000 gives
     * "10002", "10003" and "10001", so the three keys differ even when taken in the same
     * millisecond.
     */
    public final String keyManagerAdMain = System.currentTimeMillis() + "2";
    public final String keyManagerAdMain2 = System.currentTimeMillis() + "3";
    public final String keyManagerAdMenuLeft = System.currentTimeMillis() + "1";
    private boolean isShowFullWhenActivityResult = false;
    private List<Images> mPhotoCategorySelected;
    private ArrayList<String> pathList;
    private String pathFileFrame;
    private String foldername;
    private String framenumber;
    private int mutedColor;

    private boolean mIsSortTab = false;
    private SortTabIcon mTabFirst = SortTabIcon.TATTOO;

    /**
     * Makes the folder first, then an empty marker file only if none exists. An IOException is
     * printed, not thrown, so onCreate carries on with the next folder.
     */
    private void createHideFile(String folderPath, String pathHideFile) {
        //create folder
        ExtraUtils.createFolder(folderPath);
        //create hide file
        File nomedia = new File(pathHideFile);
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnCustomClick(View view, MotionEvent motionEvent) {

    }


    /**
     * Reads the fields that onActivityResult just filled. Each type adds its own extras, and all
     * types add the type, the sort flag and the first tab. For a collage the grid style is the
     * number of picked paths, so 3 paths give grid style 3, with the image index starting at 0.
     * After the launch the stored sticker page goes back to 0 and the not-touchable window flag is
     * cleared.
     */
    public void nextPhotoEditorActivity(TypePhotoEditor typePhotoEditor) {
        Intent nextScreen = new Intent(MenuActivity.this, PhotoEditorActivity.class);
        if (typePhotoEditor == TypePhotoEditor.PHOTO_EDITOR) {
            nextScreen.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", pathFile);
        } else if (typePhotoEditor == TypePhotoEditor.PHOTO_COLLAGE) {
            nextScreen.putExtra("BUNDLE_KEY_GRID_STYLE", pathList.size());
            nextScreen.putExtra("BUNDLE_KEY_IMAGE_INDEX", 0);
            nextScreen.putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", pathList);
        } else if (typePhotoEditor == TypePhotoEditor.PHOTO_FRAME) {
            // A frame launch always reports the sort flag as false.
            mIsSortTab = false;
            nextScreen.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", pathFileFrame);
            nextScreen.putExtra("foldername", foldername);
            nextScreen.putExtra("framenumber", framenumber);
            nextScreen.putExtra("BUNDLE_KEY_FRAME_SELECTED", (Serializable) mPhotoCategorySelected);
        }
        nextScreen.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", typePhotoEditor);
        nextScreen.putExtra("IS_SORT_TAB", mIsSortTab);
        nextScreen.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", mTabFirst);
        startActivity(nextScreen);
        resetIndexStickerPage();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        TypePhotoEditor typePhotoEditor = null;
        switch (requestCode) {
            case 110:
                if (actionPicPhoto == 0) {
                    // With action 0 a null or empty list returns before any launch, which keeps
                    // pathList.size() in nextPhotoEditorActivity from failing.
                    pathList = data.getExtras().getStringArrayList("KEY_DATA_RESULT");
                    DebugLog.debugTagged(TAG, "LIST IMG: " + (pathList != null ? pathList.toString() : "ARR NULL"));
                    if (pathList == null || pathList.isEmpty()) return;
                    typePhotoEditor = TypePhotoEditor.PHOTO_COLLAGE;
                } else if (actionPicPhoto == 1) {
                    // With action 1 the single path is passed on without a null check.
                    pathFile = data.getExtras().getString("KEY_PATH_IMAGE_RESULT");
                    typePhotoEditor = TypePhotoEditor.PHOTO_EDITOR;
                } else {
                    return;
                }
                break;
            case 106:
                pathFileFrame = data.getStringExtra("BUNDLE_KEY_FRAME_PATH");
                foldername = data.getStringExtra("foldername");
                framenumber = data.getStringExtra("framenumber");
                // Unchecked cast of the serialized extra that holds the frame list chosen on the
                // frame screen.
                mPhotoCategorySelected = (List<Images>) data.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
                typePhotoEditor = TypePhotoEditor.PHOTO_FRAME;
                break;
            default:
                return;
        }
        nextPhotoEditorActivity(typePhotoEditor);
    }



    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.errorTagged("RUN", "MenuActivity");
        Log.e("", "");
        setContentView(R.layout.pf_activity_menu);
        sharedPref = getPreferences(Context.MODE_PRIVATE);
        ButterKnife.bind(this);

        // A missing key counts as the first launch. That launch writes false to the key, so every
        // later launch takes the else branch and stores true.
        if (SharePrefUtils.getBoolean("OPEN_FIRST_APP", true)) {
            SharePrefUtils.putBoolean("OPEN_FIRST_APP", false);
            SharePrefUtils.putBoolean("isShowFullWhenActivityResult", false);
        } else {// resume app
            SharePrefUtils.putBoolean("isShowFullWhenActivityResult", true);
        }

        // The folders and marker files are made here, before any screen opened from this menu can
        // save into them.
        createHideFile(AppConst.TEMP_PHOTO, AppConst.HIDE_FOLDER_TEMP_PHOTO);
        createHideFile(AppConst.PATH_FILE_SAVE_SHARE_PHOTO, AppConst.HIDE_FOLDER_SHARE);
        // The authority comes from the package name, so package "a.b" gives "a.b.fileprovider".
        AppConst.CAPTURE_IMAGE_FILE_PROVIDER = getPackageName() + ".fileprovider";

        // Must follow setContentView and the sharedPref assignment, because the constructor binds
        // views from the decor view and reads sharedPref.
        MenuNative.handlerMenuNative(this);

        //request permission app
        UtilLib.getInstance().requestAllPermission(this, AppConst.LIST_PERMISSION_REQUEST);
        DebugLog.errorTagged(TAG, "isShowFullWhenActivityResult = " + isShowFullWhenActivityResult);
        // Palette generates asynchronously. mutedColor stays 0 until the listener runs, then takes
        // the muted swatch or, if there is none, the activity background colour.
        Palette.from(BitmapFactory.decodeResource(getResources(), R.drawable.img_rate_dialog)).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                mutedColor = palette.getMutedColor(getResources().getColor(R.color.bg_activity_main));
            }
        });
    }

    /**
     * Stores 0 so the sticker pager starts from its first page each time an editor screen is
     * launched.
     */
    private void resetIndexStickerPage() {
        SharePrefUtils.putInt("STICKER_INDEX_PAGE", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Touch input is blocked around the gallery launch, and the flag is cleared again right after
     * startActivity returns.
     */
    public void openMyPhoto() {
        getListImageFromSDCard();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        startActivity(new Intent(MenuActivity.this, PhotoGalleryActivity.class));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Returns null when the folder is missing or cannot be listed. Arrays.asList wraps the array
     * itself, so reversing the list reverses the returned array in place.
     */
    private File[] getListImageFromSDCard() {
        File folderPhoto = new File(AppConst.PATH_FILE_SAVE_PHOTO);
        if (!folderPhoto.exists()) {
            return null;
        }
        File[] list = folderPhoto.listFiles(new ImageExtensionFilter());
        if (list == null) return list;
        Collections.reverse(Arrays.asList(list));
        return list;
    }

    /**
     * Suffix match against each accepted extension in turn, case-sensitive, so a suffix that
     * differs only in letter case is rejected.
     */
    class ImageExtensionFilter implements FilenameFilter {

        @Override
        public boolean accept(File dir, String name) {
            for (String ext : AppConst.IMAGE_ACCEPT_EXTENSIONS) {
                if (name.endsWith(ext)) {
                    return true;
                }
            }
            return false;
        }
    }
}
