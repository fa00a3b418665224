/*
 * Every touch goes first to the scale detector, which calls onScale during a pinch, and then to a
 * pan step that follows one tracked finger. Both paths change the shared scale and offset fields
 * and then call applyToChildren. That method clamps the offset and writes the scale and
 * translation to every child. Pan deltas are skipped during a pinch.
 */
package coffee.xiaopo.flying.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pinch to zoom and drag to pan its children together (the photo and any layers stacked on it).
 * They are scaled about their centres between 1x and MAX_ZOOM and, going by the first child, can
 * only be panned while larger than this layout, never past its edges.
 */
public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    private static final float MIN_ZOOM = 1.0f;
    private static final float MAX_ZOOM = 4.0f;

    private ScaleGestureDetector scaleDetector;
    private float scale = MIN_ZOOM;
    private float lastX;
    private float lastY;
    /**
     * Pan offset in pixels, clamped each time applyToChildren runs.
     */
    private float dx;
    private float dy;
    /**
     * Pointer whose movement drives the pan; INVALID_POINTER_ID when no finger is down.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointerId);
                // After ACTION_UP or ACTION_CANCEL the id is INVALID_POINTER_ID, so
                // findPointerIndex returns a negative index and the move is skipped.
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                if (!scaleDetector.isInProgress()) {
                    dx += x - lastX;
                    dy += y - lastY;
                    applyToChildren();
                }
                // Updated during a pinch too, so the first pan step afterwards measures from here
                // instead of jumping by the distance moved while zooming.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the tracked finger lifts, the pan continues with another one.
                int upIndex = event.getActionIndex();
                if (event.getPointerId(upIndex) == activePointerId) {
                    // The event still contains the lifting pointer at upIndex, so either choice
                    // names a finger that stays down.
                    int newIndex = upIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }
        // Returning true, above all for ACTION_DOWN, keeps the rest of the gesture coming to this
        // layout.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Multiplies the running scale by this frame's factor and clamps it to 1..4; for example,
        // 3.5 times 1.5 gives 5.25, held at 4.
        scale = Math.max(MIN_ZOOM, Math.min(scale * detector.getScaleFactor(), MAX_ZOOM));
        applyToChildren();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to call onScale.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    private void applyToChildren() {
        if (getChildCount() == 0) {
            return;
        }
        View first = getChildAt(0);
        // Scaled about its centre, the child overhangs each side by half its excess. For example,
        // a 1000 px child at scale 2 in a 1000 px layout gives (2000 - 1000) / 2 = 500. At scale 1
        // with equal sizes the limit is 0, so there is no pan.
        float maxDx = Math.max(0, (first.getWidth() * scale - getWidth()) / 2f);
        float maxDy = Math.max(0, (first.getHeight() * scale - getHeight()) / 2f);
        // Also runs after a zoom out, which pulls an offset that is now too large back inside the
        // new limit.
        dx = Math.max(-maxDx, Math.min(dx, maxDx));
        dy = Math.max(-maxDy, Math.min(dy, maxDy));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(dx);
            child.setTranslationY(dy);
        }
    }
}
