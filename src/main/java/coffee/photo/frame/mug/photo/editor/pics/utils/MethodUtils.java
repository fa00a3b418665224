package coffee.photo.frame.mug.photo.editor.pics.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.util.ExtraUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class MethodUtils {

    /**
     * Decodes an image from the assets. Returns null when the asset cannot be opened, which is how
     * an empty path clears the overlay.
     */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            Bitmap image = BitmapFactory.decodeStream(is);
            is.close();
            return image;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns the bare file names in an assets folder; callers add the folder again. Empty when
     * the folder cannot be listed.
     */
    public static ArrayList<String> getAllFileAssets(Context context, String folder) {
        try {
            return new ArrayList<>(Arrays.asList(context.getAssets().list(folder)));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Writes the bitmap as a uniquely named JPEG into the folder My creations lists, has it
     * scanned, and returns its path (null when the write fails).
     */
    public static String saveImage(Context context, Bitmap bitmap) {
        ExtraUtils.createFolder(AppConst.PATH_FILE_SAVE_PHOTO);
        String path = AppConst.PATH_FILE_SAVE_PHOTO + "Photo_" + System.currentTimeMillis() + ".jpg";
        if (!ExtraUtils.saveBitmapToJPG(bitmap, path))
            return null;
        ExtraUtils.scanFile(context, path);
        return path;
    }
}
