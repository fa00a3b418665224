package coffee.util;

import android.content.Context;
import android.widget.Toast;

/**
 * init must run before any show, or the static context is null and show fails.
 */
public class ToastUtils {

    /**
     * Held for the life of the process; whichever Context init receives stays referenced.
     */
    private static Context context;

    public static void init(Context context) {
        ToastUtils.context = context;
    }

    /**
     * @param resId string resid
     */
    public static void show(int resId) {
        // The resource id is resolved through the Context given to init.
        show(context.getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * @param resId    string resid
     * @param duration time to show
     */
    public static void show(int resId, int duration) {
        show(context.getString(resId), duration);
    }

    /**
     * @param text text to show
     */
    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * @param text text to show
     * @param duration time of show
     */
    public static void show(String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
