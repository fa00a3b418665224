package coffee.xiaopo.flying.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its bitmap stretched over its whole bounds. A side that is not fixed by the layout
 * (wrap_content) follows the bitmap's aspect ratio while filling the room it is given, so the
 * view ends up the shape of the bitmap.
 */
public class ScaleImageView extends ImageView {

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            return;
        }
        float ratio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        // Room on each side; an unspecified side has no limit.
        float maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Float.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        float maxHeight = heightMode == MeasureSpec.UNSPECIFIED ? Float.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = (int) maxWidth;
            height = (int) Math.min(maxWidth / ratio, maxHeight);
        } else if (heightMode == MeasureSpec.EXACTLY) {
            height = (int) maxHeight;
            width = (int) Math.min(maxHeight * ratio, maxWidth);
        } else if (maxWidth == Float.MAX_VALUE && maxHeight == Float.MAX_VALUE) {
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        } else if (maxWidth / maxHeight < ratio) {
            width = (int) maxWidth;
            height = Math.round(maxWidth / ratio);
        } else {
            height = (int) maxHeight;
            width = Math.round(maxHeight * ratio);
        }
        setMeasuredDimension(width, height);
    }
}
