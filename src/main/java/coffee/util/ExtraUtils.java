/*
 * Stateless static helpers: display and SDK reads, folder creation, Glide image loading with a
 * callback, EXIF-based rotation, saving a bitmap as JPEG or PNG, a media scan, settings and store
 * intents, and layout changes. No method keeps state between calls, so each can be called alone.
 * saveBitmapToJPG and saveBitmapToPNG share one private writer that returns false on a null bitmap
 * or a write error and closes the stream whenever it was opened.
 */
package coffee.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.myinterface.IOnResourceReady;

/**
 * Static helpers for the system, files, bitmaps and views.
 */
public class ExtraUtils {

    public static int getCurrentSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Metrics of the whole display; no Context needed.
     */
    public static DisplayMetrics getDisplayInfo() {
        // Resources.getSystem gives the system's shared resources, so these metrics do not follow
        // an app's own configuration changes.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static void createFolder(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            // mkdirs also makes missing parent folders; its boolean result is dropped here, so a
            // caller that must know the folder exists has to check it again.
            folder.mkdirs();
        }
    }

    /**
     * Loads the image as a bitmap into the view and reports it, or reports the failure.
     */
    public static void displayImage(Context context, ImageView imageView, String url, final IOnResourceReady listener) {
        // Glide loads asynchronously and calls the listener before it sets the result on the view.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    // Returning false lets Glide go on with its own failure handling for the view
                    // after the listener has run.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // The listener is called without a null check, so callers of this overload
                        // must pass one.
                        listener.onLoadFailed();
                        return false;
                    }

                    // Returning false lets Glide still put the bitmap into the view after the
                    // listener has seen it.
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        listener.OnResourceReady(resource);
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void displayImage(Context context, ImageView imageView, String url, int defaultDrawable, int error) {
        // Overload without a callback: the two ints are the drawable ids passed on to AppUtils for
        // the placeholder and the error image.
        AppUtils.displayImage(context, imageView, url, defaultDrawable, error);
    }

    /**
     * Turns the bitmap upright by the file's EXIF orientation; returns it unchanged when the
     * file has none or cannot be read.
     */
    public static Bitmap autoRotateBitmap(Bitmap bitmap, String path) {
        int degrees;
        try {
            // A missing tag reads as ORIENTATION_NORMAL, which falls to the default branch.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                // Normal, undefined, flipped and transposed orientations all come here and return
                // the same bitmap object without copying.
                default:
                    return bitmap;
            }
        } catch (IOException e) {
            // An unreadable file is treated as upright rather than failing the caller.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Returns a new bitmap and leaves the input untouched; for example, a 4000x3000 bitmap
        // tagged ROTATE_90 comes back 3000x4000. The true flag smooths the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static float convertDpToPixel(float dp, Context context) {
        // No rounding: 16 dp at density 2.0 gives 32.0 px, and at 1.5 gives 24.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static boolean isBlank(String text) {
        // A null, empty or whitespace-only string counts as blank; "  a " does not.
        return text == null || text.trim().isEmpty();
    }

    public static void openAppSettings(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        // NEW_TASK lets this start from a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the store page of the package when a store app is there to show it.
     */
    public static void openMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no installed app handles the market URI, and then
        // nothing happens and nothing is reported.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void removeGlobalOnLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // removeOnGlobalLayoutListener exists from API 16.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static boolean saveBitmapToJPG(Bitmap bitmap, String path) {
        // Written at quality 100, the highest JPEG quality.
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG);
    }

    public static boolean saveBitmapToPNG(Bitmap bitmap, String path) {
        // PNG is lossless, so the quality of 100 passed below has no effect for it.
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    /**
     * Returns compress's own result, or false for a null bitmap or an IOException such as a
     * missing parent folder.
     */
    private static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    // A close failure is swallowed so that the result already decided in the try
                    // block stands.
                    out.close();
                } catch (IOException e) {
                    // Nothing more to do.
                }
            }
        }
    }

    public static void scanFile(Context context, String path) {
        // No MIME types and no callback are given; the scan runs asynchronously and the call
        // returns at once.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void setLayoutParams(View view, int width, int height) {
        // The view must already have layout params, for example from a parent or an earlier
        // setter, or this line throws a NullPointerException.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        // Setting the params again makes the view request a new layout with the new size.
        view.setLayoutParams(params);
    }
}
