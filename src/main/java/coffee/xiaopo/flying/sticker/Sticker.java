package coffee.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * An item drawn by StickerView. Its matrix maps the sticker's own bounds (0, 0, width, height)
 * into the view.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * 0 is fully transparent, 255 opaque.
     */
    public abstract void setAlpha(int alpha);

    public abstract int getAlpha();

    /**
     * The four corners in view coordinates: top-left, top-right, bottom-right, bottom-left, as
     * x, y pairs.
     */
    public float[] getMappedBoundPoints() {
        float[] points = new float[]{0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    /**
     * True when the view point (x, y) falls inside the sticker as it is drawn.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = new float[]{x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
