package coffee.photo.frame.mug.photo.editor.ui;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Two-finger gesture measures. Each needs at least two pointers in the event.
 */
public class UtilityLibCollage {

    /**
     * Distance between pointers 0 and 1.
     */
    public static float spacing(MotionEvent event) {
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Sets point to the midpoint of pointers 0 and 1.
     */
    public static void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Returns degrees in -180..180 for the line from pointer 1 to pointer 0.
     */
    public static float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }
}
