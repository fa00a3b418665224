/*
 * Image view that records its own laid-out width and height once its first global layout pass
 * completes, then stops listening. Each constructor runs the same initialisation, which clears any
 * image and registers the size listener. The recorded sizes are public fields with getters and
 * setters, so other code can read them or overwrite them.
 */
package coffee.photo.frame.mug.photo.editor.ui.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import coffee.util.DebugLog;
import coffee.util.ExtraUtils;

public class FrameView extends AppCompatImageView {

    /**
     * Both size fields stay 0 until the first layout pass runs the listener, so reading them
     * earlier gives zero.
     */
    public int widthFrameView;
    public int heightFrameView;

    public FrameView(Context context) {
        super(context);
        init();
    }

    public FrameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Clears any bitmap before the frame is used.
        this.setImageBitmap(null);
        // check size of framview
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener());
    }

    public int getHeightFrameView() {
        return heightFrameView;
    }

    public int getWidthFrameView() {
        return widthFrameView;
    }

    public void setHeightFrameView(int heightFrameView) {
        this.heightFrameView = heightFrameView;
    }

    public void setWidthFrameView(int widthFrameView) {
        this.widthFrameView = widthFrameView;
    }


    /**
     * Copies the measured size into the fields during a layout pass, then unregisters itself.
     */
    class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            widthFrameView = getWidth();
            heightFrameView = getHeight();
            DebugLog.errorTagged("PhotoEditorActivity2", "widthFrameView = " + widthFrameView);
            DebugLog.errorTagged("PhotoEditorActivity2", "heightFrameView = " + heightFrameView);

            // Removing the listener means only the first layout's size is stored, so later resizes
            // do not update the fields.
            ExtraUtils.removeGlobalOnLayoutListener(FrameView.this, this);
        }
    }
}
