/*
 * Shows a list of photo files, passed in by the launching intent, as swipeable full-screen pages,
 * and offers edit, share, delete and set-as-wallpaper actions on the page in view. onCreate reads
 * the list and the selected path, picks the start index, and calls showListPhoto, which asks for
 * storage read permission first and builds the pager only once it is granted;
 * onRequestPermissionsResult loops back into it. The list field is shared by the adapter, the
 * delete flow and the action guards, so removing an entry and rebuilding the pager have to happen
 * together. Back and edit go through a custom touch listener, while share, delete and wallpaper
 * are wired by the generated binding class.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.Facebook_Custom_Ad;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypePhotoEditor;
import coffee.photo.frame.mug.photo.editor.ui.fragment.BaseFragment;
import coffee.util.DebugLog;
import coffee.util.ToastUtils;
import coffee.util.ExtraUtils;
import coffee.util.UtilLib;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public class PhotoDetailActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = "PhotoDetailActivity";

    /**
     * Request code that ties the storage permission request made in requestPermission to its
     * answer in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_SHOW_PHOTO = 2222;
    /**
     * Sizes in pixels on the design layout, which resizeToolAction scales to the actual screen.
     */
    private static final int ICON_ORIGIN_WIDTH = 95;
    private static final int ICON_ORIGIN_HEIGHT = 85;
    private static final int FOOTER_ORIGIN_HEIGHT = 130;
    public final String keyManagerAd = System.currentTimeMillis() + "";
    @BindView(R.id.image_back_gallery)
    ImageView mImageBack;
    @BindView(R.id.image_edit_photo)
    ImageView mImageEdit;
    @BindView(R.id.image_share_photo)
    ImageView mImageShare;
    @BindView(R.id.image_delete_photo)
    ImageView mImageDelete;
    @BindView(R.id.image_set_wallpaper)
    ImageView mImageSetWallpaper;
    @BindView(R.id.linear_ad)
    LinearLayout linear_ad;
    @BindView(R.id.pager_photo)
    ViewPager mPager;
    /**
     * Files paged through: set once from the intent in onCreate, read by the adapter, and shrunk
     * in place when a photo is deleted.
     */
    private List<File> mPhotoFiles;
    /**
     * Page shown when the pager is built or rebuilt: the index of the selected file, or 0 when
     * none matches or after a deletion.
     */
    private int mInitialPosition = 0;
    /**
     * Stays null until showListPhoto builds the pager, and isPhotoShown uses that as the sign that
     * actions may run.
     */
    private ListImageAdapter mAdapter;
    /**
     * Receives touches from the back and edit icons, registered in resizeToolAction.
     */
    private OnCustomClickListener onClick = new PhotoToolClickListener();

    class PhotoToolClickListener implements OnCustomClickListener {

        @Override
        public void OnCustomClick(View v, MotionEvent e) {
            // Dispatches on the touched view's id; ids other than edit and back are ignored.
            switch (v.getId()) {
                case R.id.image_edit_photo:
                    if (!isPhotoShown()) {
                        break;
                    }
                    // The editor receives the absolute path plus the editor type, and this screen
                    // stays on the back stack under it.
                    String file = getCurrentPhoto().getAbsolutePath();
                    Intent intent = new Intent(PhotoDetailActivity.this, PhotoEditorActivity.class);
                    intent.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", file);
                    intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_EDITOR);
                    startActivity(intent);
                    break;
                case R.id.image_back_gallery:
                    finish();
                    break;
            }
        }
    }

    private void requestPermission() {
        AppUtils.requestPermission(PhotoDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_SHOW_PHOTO);
    }

    private void resizeToolAction() {

        DisplayMetrics dm = ExtraUtils.getDisplayInfo();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // Sizes are scaled from a 720x1280 design layout
        int newWidthIcon = screenWidth * ICON_ORIGIN_WIDTH / 720;
        // Width and height scale independently, so icons can stretch off the design aspect; e.g.
        // on 1080x1920 both axes scale by 1.5, giving 142x127 because integer division truncates
        // 142.5 and 127.5.
        int newHeightIcon = screenHeight * ICON_ORIGIN_HEIGHT / 1280;

        ExtraUtils.setLayoutParams(mImageShare, newWidthIcon, newHeightIcon);
        ExtraUtils.setLayoutParams(mImageDelete, newWidthIcon, newHeightIcon);

        // The wallpaper icon is about two icons wide less 14 design pixels, so 176 on the design
        // layout and 1080*176/720 = 264 on a 1080-wide screen; it keeps the shared icon height.
        newWidthIcon = screenWidth * (ICON_ORIGIN_WIDTH * 2 - 14) / 720;
        ExtraUtils.setLayoutParams(mImageSetWallpaper, newWidthIcon, newHeightIcon);

        int newHeightFooter = screenHeight * FOOTER_ORIGIN_HEIGHT / 1280;

        // Back and edit get the custom scaling touch handler instead of ButterKnife click
        // bindings, and the binding class leaves them without listeners.
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(mImageBack, onClick);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(mImageEdit, onClick);

    }

    private void setWallpaper(File file) {
        // The reflective call is tried only on API 24 and later; any failure is printed and the
        // chooser is still launched.
        if (ExtraUtils.getCurrentSdkVersion() >= Build.VERSION_CODES.N) {
            // Allow passing a file:// URI to other apps on API 24+
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // ACTION_ATTACH_DATA with an image type lets the chooser list apps that accept the
        // picture, such as a wallpaper setter.
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("jpg", "image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.pc_text_set_wallpaper)), 1);
    }

    private void shareImage(File file) {

        // The shared text links to this app's store listing, built from the package name at run
        // time.
        String url = "https://play.google.com/store/apps/details?id=" + getPackageName();

        String msg = null;
        // The caption language follows AppUtils.isLocaleVn: a fixed Vietnamese caption, English
        // otherwise.
        if (AppUtils.isLocaleVn()) {
            msg = "Ảnh được tạo bởi: " + url;
        } else {
            msg = "Photo create by: " + url;
        }
        // Hands the image path, the app name as subject and the caption to the shared share
        // helper.
        UtilLib.getInstance().shareImageAndText(this, file.getAbsolutePath(), getString(R.string.app_name), msg);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {

        // Only the show-photo request is handled; other request codes fall through with no effect.
        switch (requestCode) {
            case REQUEST_CODE_SHOW_PHOTO:

                // Re-checks the permission instead of reading grantResults, so the outcome matches
                // what showListPhoto will see.
                if (AppUtils.isPermissionAllow(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showListPhoto();
                    DebugLog.error("Click button isPermissionAllow");
                } else {
                    // When a rationale should be shown, the user declined without blocking further
                    // prompts, so the deny dialog offers to ask again; otherwise the remember
                    // dialog is shown, which covers the case where the system will no longer
                    // prompt.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        DebugLog.error("DENIED");
                        showDenyDialog();

                    } else {

                        DebugLog.error("Click button DENIED");
                        AppUtils.showRememberDialog(PhotoDetailActivity.this);
                    }
                }

                break;
        }

    }

    /**
     * Positive action of the deny dialog: re-issues the permission request, which again ends in
     * onRequestPermissionsResult.
     */
    class PermissionDenyDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            requestPermission();
        }
    }

    private void showDenyDialog() {

        AppUtils.showDenyDialog(PhotoDetailActivity.this, new PermissionDenyDialogListener());

    }

    /**
     * Single place the pager is built, called from onCreate, after a permission grant and after
     * each deletion. Without permission it only requests it; with permission a non-empty list gets
     * a fresh adapter opened at mInitialPosition, and an empty list shows a toast and closes the
     * screen.
     */
    private void showListPhoto() {

        if (!AppUtils.isPermissionAllow(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestPermission();
        } else {

            if (mPhotoFiles != null && mPhotoFiles.size() > 0) {

                mAdapter = new ListImageAdapter(getSupportFragmentManager());
                mPager.setAdapter(mAdapter);
                mPager.setCurrentItem(mInitialPosition);

            } else {
                ToastUtils.show(R.string.pc_message_no_photo);
                finish();
            }
        }
    }

    /**
     * Share, delete and wallpaper clicks arrive through the generated binding; each acts on the
     * page in view and does nothing before the pager exists or when the list is empty.
     */
    @OnClick(value = {
            R.id.image_share_photo,
            R.id.image_delete_photo,
            R.id.image_set_wallpaper,
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_share_photo:

                if (isPhotoShown()) {
                    shareImage(getCurrentPhoto());
                }
                break;

            case R.id.image_delete_photo:

                if (isPhotoShown()) {
                    deletePhoto(getCurrentPhoto());
                }

                break;

            case R.id.image_set_wallpaper:
                if (isPhotoShown()) {
                    setWallpaper(getCurrentPhoto());
                }
                break;
        }
    }

    /**
     * Asks for confirmation in a non-cancelable dialog and deletes the file only on the Delete
     * button; a null or already missing file returns without showing a dialog.
     */
    public void deletePhoto(final File photoFile) {

        if (photoFile == null || !photoFile.exists()) {
            return;
        }

        final Dialog dialog = new Dialog(PhotoDetailActivity.this, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.delete_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;

        final TextView txtdesc = (TextView) dialog.findViewById(R.id.txtdesc);

        final Button btnDelete = (Button) dialog.findViewById(R.id.btnDelete);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        LinearLayout linear_ads = (LinearLayout) dialog.findViewById(R.id.linear_ads);
        // The dialog carries its own native ad, loaded into its ad container each time the dialog
        // is built.
        Facebook_Custom_Ad.load_facebook_native_ad_200dp(PhotoDetailActivity.this,getResources().getString(R.string.KEY_FACEBOOK_NATIVE),linear_ads);
        final TextView txttitle = (TextView) dialog.findViewById(R.id.txttitle);
        // Title and both buttons use AppConst.FONT and the description uses AppConst.FONT1; each
        // typeface is loaded from assets afresh.
        Typeface tf;
        tf = Typeface.createFromAsset(getAssets(), AppConst.FONT);
        txttitle.setTypeface(tf);
        tf = Typeface.createFromAsset(getAssets(), AppConst.FONT1);
        txtdesc.setTypeface(tf);
        tf = Typeface.createFromAsset(getAssets(), AppConst.FONT);
        btnDelete.setTypeface(tf);
        tf = Typeface.createFromAsset(getAssets(), AppConst.FONT);
        btnCancel.setTypeface(tf);
        UtilLib.touchAnimation(PhotoDetailActivity.this, btnCancel);
        UtilLib.touchAnimation(PhotoDetailActivity.this, btnDelete);


        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When File.delete fails, the dialog just closes and nothing else changes.
                if (photoFile.delete()) {
                    // After a successful delete the path goes to ExtraUtils.scanFile, the entry
                    // leaves the shared list, and the pager is rebuilt from page 0. removePhoto
                    // must run before showListPhoto so the emptiness check sees the shorter list:
                    // deleting the only photo leaves 0 entries, so the screen toasts and finishes.
                    ExtraUtils.scanFile(PhotoDetailActivity.this, photoFile.getAbsolutePath());
                    ToastUtils.show(R.string.pc_message_photo_deleted);
                    // Pager position and list index coincide because page i is built from entry i.
                    mAdapter.removePhoto(mPager.getCurrentItem());
                    mInitialPosition = 0;
                    showListPhoto();

                    // Set only after a successful delete, never on cancel or failure.
                    PhotoGalleryActivity.FILE_CHANGED = true;
                }
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Pages over the activity's own mPhotoFiles list, so removing from that list and calling
     * notifyDataSetChanged is how pages go away.
     */
    private class ListImageAdapter extends FragmentStatePagerAdapter {


        ListImageAdapter(FragmentManager fm) {
            super(fm);
        }

        void removePhoto(int index) {
            mPhotoFiles.remove(index);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mPhotoFiles.size();
        }


        @Override
        public Fragment getItem(int position) {


            // Each call builds a new fragment for the file at that index; getCurrentPhoto relies
            // on this to read a file without touching the page on screen.
            return ImageFragment.newInstance(mPhotoFiles.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so pages after a removed entry show their new files rather than stale ones.
            return POSITION_NONE;
        }
    }

    /**
     * One page: a full-size ImageView that Glide fills with the file given to init.
     */
    public static class ImageFragment extends BaseFragment {

        private File mImageFile;
        private ImageView mImage;

        /**
         * Use this rather than the constructor, so the file is set both in the field and in the
         * arguments.
         */
        public static ImageFragment newInstance(File file) {

            ImageFragment fragment = new ImageFragment();
            fragment.init(file);
            return fragment;
        }

        public File getImageSource() {
            return mImageFile;
        }

        public void init(File file) {
            mImageFile = file;
            // Kept in the arguments too, so a page the pager restores after recreation has it.
            Bundle args = new Bundle();
            args.putSerializable("IMAGE_FILE", file);
            setArguments(args);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            // Built in code with no layout; it fills the page and scales the picture down to fit
            // when larger, never up, without cropping.
            mImage = new ImageView(getContext());
            mImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            return mImage;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The file comes from init() and, on a page restored after recreation, from the
            // arguments init() set. When it is null, the view stays empty.
            if (mImageFile == null && getArguments() != null) {
                mImageFile = (File) getArguments().getSerializable("IMAGE_FILE");
            }
            if (mImageFile != null) {
                // Glide loads by path, fades in, shows a placeholder until ready and caches the
                // transformed result on disk; passing this fragment ties the request to its
                // lifecycle.
                Glide.with(this)
                        .load(mImageFile.getAbsolutePath())
                        .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                        .apply(RequestOptions.centerInsideTransform()
                                .placeholder(R.drawable.mylibsutil_bg_null)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(mImage);
            }

        }
    }

    /**
     * Whether getCurrentPhoto can answer: the adapter is set only once the list is shown, after
     * the storage permission is granted, and it needs at least one item.
     */
    private boolean isPhotoShown() {
        return mAdapter != null && !mPhotoFiles.isEmpty();
    }

    public File getCurrentPhoto() {

        // Requires the pager's adapter to be a ListImageAdapter and the current index to be valid;
        // the file comes from a freshly built fragment for that index, not from the page on
        // screen.
        return ((ImageFragment) ((ListImageAdapter) mPager.getAdapter()).getItem(mPager.getCurrentItem())).getImageSource();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout and ButterKnife binding must come before resizeToolAction, which sizes and
        // wires the bound icons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_my_photo);
        ButterKnife.bind(this);
        resizeToolAction();

        // The launching intent supplies the full list under LIST_PHOTO and the chosen file's path
        // under IMAGE_SELECTED.
        Bundle bundle = getIntent().getExtras();
        String imageSelected = bundle.getString("IMAGE_SELECTED");
        mPhotoFiles = (List<File>) bundle.getSerializable("LIST_PHOTO");
        Facebook_Custom_Ad.load_facebook_native_ad_100dp(PhotoDetailActivity.this,getResources().getString(R.string.KEY_FACEBOOK_NATIVE),linear_ad);
        // Without a list the pager is never built, so the screen stays empty and the actions do
        // nothing.
        if (mPhotoFiles != null) {

            DebugLog.debugTagged(TAG, "INITIAL POSITION: " + mInitialPosition);
            int size = mPhotoFiles.size();
            for (int i = 0; i < size; i++) {

                // Matches by File.toString against the given path; the first match wins, and with
                // none the start index stays 0. E.g. when the selected path equals entry 3's, the
                // pager opens on page 3.
                if (mPhotoFiles.get(i).toString().equals(imageSelected)) {

                    mInitialPosition = i;
                    DebugLog.debugTagged(TAG, "INITIAL POSITION:" + mInitialPosition);

                    break;
                }
            }
            showListPhoto();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
