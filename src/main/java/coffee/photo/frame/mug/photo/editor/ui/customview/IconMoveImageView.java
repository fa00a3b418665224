/*
 * Drags the view itself along one axis as a finger moves across it. The axis comes from typeMove,
 * which init reads from the layout attribute and compares against two integer resource constants.
 * Each constructor calls init, which also registers the view as its own touch listener. From then
 * on onTouch turns a touch-down into a drag and shifts the view by each move's offset from the
 * down point until a finger lifts.
 */
package coffee.photo.frame.mug.photo.editor.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.UtilityLibCollage;
import coffee.util.DebugLog;

public class IconMoveImageView extends ImageView implements View.OnTouchListener {
    private final String TAG = "IconMove";
    private int TYPE_ICON_MOVE_UP_DOWN;
    private int TYPE_ICON_MOVE_LEFT_RIGHT;
    private PointF mid = new PointF();
    private int mode = NONE;
    private PointF start = new PointF();
    private static final int NONE = 0;
    private static final int DRAG = 1;
    public IconMoveImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconMoveImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public IconMoveImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs){
        TYPE_ICON_MOVE_UP_DOWN = context.getResources().getInteger(R.integer.TYPE_ICON_MOVE_UP_DOWN);
        TYPE_ICON_MOVE_LEFT_RIGHT = context.getResources().getInteger(R.integer.TYPE_ICON_MOVE_LEFT_RIGHT);

        DebugLog.errorTagged(TAG,"TYPE_ICON_MOVE_UP_DOWN = "+TYPE_ICON_MOVE_UP_DOWN);
        DebugLog.errorTagged(TAG,"TYPE_ICON_MOVE_LEFT_RIGHT = "+TYPE_ICON_MOVE_LEFT_RIGHT);

        setOnTouchListener(this);


        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.IconMoveImageView);
            // Reads index 0 of the IconMoveImageView styleable and falls back to the up-down type
            // when the attribute is absent; the finally block recycles the TypedArray even if
            // reading throws.
            typeMove = a.getInteger(0,TYPE_ICON_MOVE_UP_DOWN);

            DebugLog.errorTagged(TAG,"typeMove = "+typeMove);

        } finally {
            if(a != null) {
                a.recycle();
            }
        }
    }

    private void midPoint(PointF point, MotionEvent event) {
        UtilityLibCollage.midPoint(point, event);
    }

    private float rotation(MotionEvent event) {
        return UtilityLibCollage.rotation(event);
    }
    private float spacing(MotionEvent event) {
        return UtilityLibCollage.spacing(event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The down point is in the view's own coordinates, and each move offset is
                // measured from it, so the view is shifted by how far the finger has slid across
                // it.
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    float distanceX = event.getX() - start.x;
                    float distanceY = event.getY() - start.y;
                    // Only the axis matching typeMove changes; a typeMove equal to neither
                    // constant leaves the view where it is.
                    if(typeMove == TYPE_ICON_MOVE_LEFT_RIGHT){
                        v.setX(v.getX() + distanceX);
                    }
                    if(typeMove == TYPE_ICON_MOVE_UP_DOWN){
                        v.setY(v.getY() + distanceY);
                    }
                }
                break;
        }
        // Returning true for every action keeps the whole gesture coming to this listener, so
        // moves after a down are delivered.
        return true;
    }

    public int getTypeMove() {
        return typeMove;
    }

    public void setTypeMove(int typeMove) {
        this.typeMove = typeMove;
    }

    /**
     * The -1 here is replaced by init, because field initializers run before the rest of the
     * constructor body that calls init.
     */
    private int typeMove = -1;

}
