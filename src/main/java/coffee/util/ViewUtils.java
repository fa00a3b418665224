package coffee.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Lets go of a screen's views when it is destroyed, so their drawables no longer hold them.
 */
public class ViewUtils {

    public static void clearActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        clearRootView(activity.findViewById(android.R.id.content));
    }

    /**
     * Detaches the drawables' callbacks and removes the children, depth first. Null is ignored.
     */
    public static void clearRootView(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // An AdapterView does not support removing its children.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clearRootView(group.getChildAt(i));
            }
            group.removeAllViews();
        }
    }
}
