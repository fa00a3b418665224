/*
 * Static helpers for a photo-editing Android app: Glide image loading into ImageViews,
 * runtime-permission checks and requests, confirm dialogs built on CommonDialog, small device
 * queries, a repeating alarm that fires CheckUseAppReceiver, and rendering a View to a Bitmap. The
 * class keeps no state of its own. The short displayImage, displayImageNoCache and dialog
 * overloads fill in defaults and hand off to the fuller versions. Permission requests go out under
 * REQUEST_CODE_ASK_PERMISSIONS or a code the caller passes, so the calling Activity must read the
 * outcome in its own permission-result callback.
 */
package coffee.photo.frame.mug.photo.editor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import coffee.mady.networklibs.core.network.NetworkError;
import coffee.photo.frame.mug.photo.editor.ui.broadcast.CheckUseAppReceiver;
import coffee.photo.frame.mug.photo.editor.ui.dialog.CommonDialog;
import coffee.util.DebugLog;
import coffee.util.ToastUtils;
import coffee.util.ExtraUtils;
import coffee.util.UtilLib;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * Compares only the language part of the default locale, ignoring case, so both vi_VN and vi
     * give true.
     */
    public static boolean isLocaleVn() {
        return getCurrentLocale().equalsIgnoreCase("vi");
    }

    /**
     * Request code that requestAllPermission sends, so the Activity's onRequestPermissionsResult
     * can tell this batch apart from other requests.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 1000;

    /**
     * Returns only the language code of the default locale, e.g. "en" for en_US, never the
     * country.
     */
    public static String getCurrentLocale() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * These convenience overloads use R.drawable.icon_default both as the fallback and as the
     * error and placeholder image.
     */
    public static void displayImage(Context context, ImageView imageView, int res) {
        displayImage(context, imageView, res, R.drawable.icon_default, R.drawable.icon_default);
    }

    public static void displayImage(Context context, ImageView imageView, File file) {
        displayImage(context, imageView, file, R.drawable.icon_default, R.drawable.icon_default);
    }

    public static void displayImage(Context context, ImageView imageView, String uri) {
        displayImage(context, imageView, uri, R.drawable.icon_default, R.drawable.icon_default);
    }

    /**
     * Runs FitCenter first and then the caller's transformation, so the latter works on the
     * already-scaled bitmap. No placeholder is set, so the view keeps its old content while
     * loading.
     */
    public static void displayImageWithTransform(Context context,
                                                 ImageView imageView,
                                                 String uri,
                                                 Transformation transformation) {

        Glide.with(context)
                .load(uri)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new FitCenter(), transformation))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fallback(R.drawable.icon_default)
                        .error(R.drawable.icon_default))
                .into(imageView);
    }

    /**
     * The error drawable also serves as the placeholder while loading. defaultDrawable is Glide's
     * fallback, shown when uri is null. DiskCacheStrategy.ALL keeps both the source and the
     * transformed result on disk.
     */
    public static void displayImage(Context context, ImageView imageView, Object uri, int defaultDrawable, int error) {

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(RequestOptions.centerInsideTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .placeholder(error)
                        .fallback(defaultDrawable)
                        .error(error)

                )

                .into(imageView);

    }

    public static void displayImageNoCache(Context context, ImageView imageView, Object uri) {
        displayImageNoCache(context, imageView, uri, R.drawable.icon_default, R.drawable.icon_default);
    }

    /**
     * The signature is built from the current time, so every call gets a new cache key. With the
     * disk and memory caches also off, the image is always reread from its source, and a file
     * rewritten at the same path shows its new content.
     */
    public static void displayImageNoCache(Context context, ImageView imageView, Object uri, int defaultDrawable, int error) {

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(RequestOptions.centerInsideTransform()
                        .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .fitCenter()
                        .fallback(defaultDrawable)
                        .error(error))
                .into(imageView);

    }

    /**
     * Opens the store listing of other apps under AppConst.NAME_STORE through UtilLib.
     */
    public static void openListApp(Context context) {
        UtilLib.getInstance().nextMyListAppOnGooglePlay(context, AppConst.NAME_STORE);
    }

    /**
     * Opens the market page for this app's own package name.
     */
    public static void openRateApp(Context context) {
        ExtraUtils.openMarket(context, context.getPackageName());
    }


    /**
     * Asks the media scanner to index the file at path so that it shows in gallery apps. The file
     * must already be written when this is called.
     */
    public static void addPhotoToGallery(Context context, String path) {

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri currentPhotoUri = Uri.fromFile(new File(path));
        mediaScanIntent.setData(currentPhotoUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Before Marshmallow, permissions are granted at install time, so this returns true without
     * checking.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isPermissionAllow(Activity act, String permission) {
        if (ExtraUtils.getCurrentSdkVersion() >= Build.VERSION_CODES.M) {
            int hasPermission = act.checkSelfPermission(permission);
            return hasPermission == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Returns true when nothing had to be requested: either the device is below M or all three
     * permissions are already granted. Otherwise it asks the system only for the missing ones and
     * returns false. The user's answer arrives later in the Activity under
     * REQUEST_CODE_ASK_PERMISSIONS.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean requestAllPermission(Activity act) {
        if (ExtraUtils.getCurrentSdkVersion() >= Build.VERSION_CODES.M) {
            List<String> listDeny = new ArrayList<>();
            List<String> permissions = new ArrayList<>();
            if (!addPermission(act, permissions, Manifest.permission.SET_WALLPAPER)) {
                listDeny.add("SET_WALLPAPER");
            }

            if (!addPermission(act, permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                listDeny.add("WRITE_EXTERNAL_STORAGE");
            }
            if (!addPermission(act, permissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                listDeny.add("READ_EXTERNAL_STORAGE");
            }

            if (permissions.size() > 0) {
                act.requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the permission to the list whenever it is not granted. Returns false only when it is
     * not granted and the system says no rationale is due, as on the first request or after "don't
     * ask again". Returns true when it is granted or a rationale should be shown.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean addPermission(Activity act, List<String> permissionsList, String permission) {
        if (act.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            if (!act.shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    /**
     * A null error is ignored; otherwise its message is shown as a toast.
     */
    public static void showToastError(NetworkError networkError) {
        if (networkError != null) {
            ToastUtils.show(networkError.getMessage());
        }
    }

    /**
     * Logs the message and status code under tag; a null error is ignored.
     */
    public static void printLogServerError(String tag, NetworkError networkError) {
        if (networkError != null) {
            DebugLog.warnTagged(tag, "Server Error: " + networkError.getMessage() + "; Code: " + networkError.getStatusCode());
        }
    }

    /**
     * The button labels are fixed English strings, while the message text comes from resources.
     */
    public static void showUpdateDialog(final Activity act, final DialogInterface.OnClickListener retryClick, final DialogInterface.OnClickListener cancelClick) {
        CommonDialog.showDialogConfirm(act, R.string.pc_message_update_new_version_app, "Update", "Cancel", retryClick, cancelClick);
    }

    /**
     * Here Cancel finishes the activity, so declining the retry closes the screen.
     */
    public static void showDenyDialog(final Activity act, final DialogInterface.OnClickListener retryClick) {
        showDenyDialog(act, retryClick, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                act.finish();
            }
        });
    }

    public static void showDenyDialog(final Activity act, final DialogInterface.OnClickListener retryClick, final DialogInterface.OnClickListener cancelClick) {
        CommonDialog.showDialogConfirm(act, R.string.pc_message_permission_denied, "Retry", "Cancel", retryClick, cancelClick);
    }

    /**
     * Settings opens this app's system settings page, the only place a permission denied with
     * "don't ask again" can still be granted. Cancel finishes the activity.
     */
    public static void showRememberDialog(final Activity act) {
        showRememberDialog(act, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                ExtraUtils.openAppSettings(act, act.getPackageName());
            }
        }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                act.finish();
            }
        });

    }

    public static void showRememberDialog(final Activity act, final DialogInterface.OnClickListener retryClick, final DialogInterface.OnClickListener cancelClick) {
        CommonDialog.showDialogConfirm(act, R.string.pc_message_permission_denied_remember, "Settings", "Cancel",
                retryClick, cancelClick);

    }

    /**
     * Shows a single Update button; the only listener passed to CommonDialog is cancelClick.
     */
    public static void showForceUpdateDialog(final Activity act, final DialogInterface.OnClickListener cancelClick) {

        CommonDialog.showInfoDialog(act, R.string.pc_message_update_new_version_app, "Update", cancelClick);
    }

    /**
     * Requests one permission under the caller's code. Below M nothing is requested and no result
     * callback follows, so callers need their own path for that case.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermission(final Activity act, String permission, int resultRequest) {
        if (ExtraUtils.getCurrentSdkVersion() >= Build.VERSION_CODES.M) {
            List<String> listRequest = new ArrayList<>();

            listRequest.add(permission);

            act.requestPermissions(listRequest.toArray(new String[listRequest.size()]), resultRequest);

        }
    }


    /**
     * Returns a fixed number, not the installed package's version code read at run time.
     */
    public static int getVersionCode() {
        return 21;
    }


    /**
     * For each signing certificate it takes a SHA digest, Base64-encodes it (Base64.DEFAULT adds a
     * trailing newline) and logs it. It returns the hash of the last signature, or "" if the
     * package lookup or the digest fails.
     */
    public static String genKeyHashFacebook(Activity context) {
        String keyHash = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {

                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                DebugLog.debugTagged("KeyHashFacebook:", keyHash);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }
        return keyHash;
    }

    /**
     * Schedules an inexact, repeating RTC_WAKEUP alarm, first due now, that broadcasts to
     * CheckUseAppReceiver every timeInterval milliseconds. Request code 0 and the same intent give
     * the same PendingIntent on every call, so a repeat call replaces the earlier alarm rather
     * than adding a second one.
     */
    @SuppressLint("WrongConstant")
    public static void startTaskService(Context ctx, long timeInterval) {
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        Intent intent_start = new Intent(ctx, CheckUseAppReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 0, intent_start, 0);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                timeInterval, pendingIntent);

    }

    /**
     * Returns null when the view has zero width or height, e.g. before layout, because
     * createBitmap throws IllegalArgumentException in that case. The background is painted first,
     * and then view.draw paints over it on the same canvas.
     */
    public static Bitmap saveViewToBitmap(View view) {
        Bitmap returnedBitmap;
        try {
            int w = view.getWidth();
            int h = view.getHeight();
            returnedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(c);
            } else {
                c.drawColor(Color.TRANSPARENT);
            }
            view.draw(c);
        } catch (IllegalArgumentException err) {

            returnedBitmap = null;
        }
        return returnedBitmap;
    }


    /**
     * Reads an alpha in 0..255 by drawable type. For ColorDrawable the unsigned shift keeps the
     * top byte positive: 0x80FF0000 >>> 24 = 128, where >> would give -128. Rotate and Scale
     * drawables recurse into the drawable they wrap. Every other type, including null, reports
     * 255.
     */
    public static int getAlphaCompat(Drawable drawable) {

        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor() >>> 24;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getPaint().getAlpha();
        } else if (drawable instanceof RotateDrawable) {
            return getAlphaCompat(((RotateDrawable) drawable).getDrawable());
        } else if (drawable instanceof ScaleDrawable) {
            return getAlphaCompat(((ScaleDrawable) drawable).getDrawable());
        } else if (drawable instanceof ClipDrawable) {
            return 255;
        } else if (drawable instanceof ShapeDrawable) {
            return 255;
        } else if (drawable instanceof DrawableContainer) {
            return 255;
        } else if (drawable instanceof GradientDrawable) {
            return 255;
        }

        return 255;
    }


    /**
     * Looks up the platform's navigation_bar_height dimension by name. getIdentifier returns 0
     * when it is missing, so the result then stays 0. Otherwise the result is in pixels for this
     * device's density.
     */
    public static int getNavigateBarHeight(Context context) {
        int result = 0;

        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }

        return result;
    }
}
