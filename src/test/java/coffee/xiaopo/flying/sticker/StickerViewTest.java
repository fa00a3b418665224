/*
 * Drives StickerView with synthetic touches on a 400x400 layout that holds one 100x100 bitmap
 * sticker, and checks dragging and selection. setUp measures and lays out the view before adding
 * the sticker, so the view already has its size when the sticker is placed.
 */
package coffee.xiaopo.flying.sticker;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private StickerView stickerView;
    private Sticker sticker;

    @Before
    public void setUp() {
        stickerView = new StickerView(RuntimeEnvironment.getApplication());
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        stickerView.measure(spec, spec);
        stickerView.layout(0, 0, 400, 400);
        sticker = new DrawableSticker(new BitmapDrawable(stickerView.getResources(),
                Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        stickerView.addSticker(sticker);
    }

    private boolean touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = stickerView.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    @Test
    public void oneFingerDragMovesSelectedSticker() {
        // The drag test expects the sticker to start centred at (200,200). Moving by (+50,+30)
        // should carry that centre to (250,230).
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 250, 230);
        touch(MotionEvent.ACTION_UP, 250, 230);

        assertSame(sticker, stickerView.getCurrentSticker());
        // The sticker's own centre, mapped through its matrix, gives its position on screen.
        float[] center = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.getMatrix().mapPoints(center);
        assertEquals(250f, center[0], 0.01f);
        assertEquals(230f, center[1], 0.01f);
    }

    @Test
    public void touchOutsideEveryStickerClearsSelection() {
        // (5,5) lies far from the centred sticker (about 150..250 on each axis), so nothing gets
        // selected.
        touch(MotionEvent.ACTION_DOWN, 5, 5);

        assertNull(stickerView.getCurrentSticker());
    }
}
