/*
 * Keeps the display size in pixels in static fields; both stay zero until init runs with an
 * activity, and each later call overwrites them.
 */
package coffee.photo.frame.mug.photo.editor.ui.statics;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, filled when an activity starts.
 */
public class SCREEN {

    public static int width;
    public static int height;

    public static void init(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
