/*
 * Builds ManagerCollage collages of 600x600 in a bare Activity and checks them. Every template
 * entry must get a cell whose clip path and touch polygon agree, and one-photo shapes must fit the
 * collage. Taps must select the right cell, pinches must scale and rotate, and the shape classes
 * must keep their boxes inside wide and tall collages. build recreates the manager and the cell
 * group on every call, then idles the main looper so the posted work and the first layout run.
 * cell(i) reads the i-th child of that group.
 */
package coffee.photo.frame.mug.photo.editor.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import coffee.photo.frame.mug.photo.editor.Model.ItemCollage;
import coffee.photo.frame.mug.photo.editor.myinterface.ListenerManagerCollageForActivity;
import coffee.photo.frame.mug.photo.editor.ui.customview.CollageItemContainer;
import coffee.photo.frame.mug.photo.editor.ui.customview.ImageViewCollage;
import coffee.photo.frame.mug.photo.editor.ui.customview.ViewBorder;
import coffee.photo.frame.mug.photo.editor.ui.define.EightShape;
import coffee.photo.frame.mug.photo.editor.ui.define.NineShape;
import coffee.photo.frame.mug.photo.editor.ui.define.SixShape;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PATH;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PHOTO_EDITOR;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_ZOOM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManagerCollageTest {
    /**
     * The side of the square collage in pixels. The content view, both tagged children and init
     * all get this size.
     */
    private static final int WIDTH = 600;

    private Activity activity;
    /**
     * Replaced by every build call; this is the collage under test.
     */
    private ManagerCollage manager;
    /**
     * The tagged group whose children are the cells; cell(i) reads from it.
     */
    private FrameLayout cells;

    @Before
    public void setUp() {
        // A plain Activity is enough: build puts the collage into it with setContentView.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A collage of the given template, with the two tagged children init looks for. The photo
     * files do not exist, so the cells stay empty.
     */
    private void build(int photos, int template) {
        // Defaults to collage mode; only the rotation test picks frame mode.
        build(photos, template, TYPE_PHOTO_EDITOR.PHOTO_COLLAGE);
    }

    private void build(int photos, int template, TYPE_PHOTO_EDITOR mode) {
        manager = new ManagerCollage(activity);
        cells = new FrameLayout(activity);
        // The tag must match this exact string, or the manager will not find its cell group.
        cells.setTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        ViewBorder border = new ViewBorder(activity);
        border.setTag("LIB_COLLAGE_TAG_LAYOUT_BORDER");
        // Both children get the full 600x600, the same size as the collage itself.
        manager.addView(cells, new FrameLayout.LayoutParams(WIDTH, WIDTH));
        manager.addView(border, new FrameLayout.LayoutParams(WIDTH, WIDTH));
        // Attaching the views to the window lets them be measured and laid out once the looper
        // runs.
        activity.setContentView(manager, new ViewGroup.LayoutParams(WIDTH, WIDTH));
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < photos; i++) {
            // Paths that point to no file, so no photo loads and the cells stay empty.
            paths.add("missing/" + i + ".jpg");
        }
        manager.init(activity, WIDTH, paths, photos, template, mode,
                new ListenerManagerCollageForActivity() {
                    // Every callback is empty; the tests read state straight from the views.
                    public void OnChangePhotoForImageViewCollage() {
                    }

                    public void OnChangeAlphaLayoutFrame(float alpha) {
                    }

                    public void OnItemImageViewCollageTouch(boolean touch) {
                    }

                    public void OnRefreshToolsBottom() {
                    }
                });
        // Lets the posted moves and the first layout pass run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private CollageItemContainer cell(int index) {
        // Throws ClassCastException if the child is not a CollageItemContainer, and returns null
        // past the last child.
        return (CollageItemContainer) cells.getChildAt(index);
    }

    /**
     * A touch with one finger per x, y pair; a pointer down or up action concerns the second.
     */
    private static MotionEvent touch(int action, float... xy) {
        // Two floats per finger, so (1, 2, 3, 4) makes two pointers; an odd trailing value is
        // ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the argument order, so the first pair keeps id 0 across every
            // event of a gesture.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[i * 2];
            coords[i].y = xy[i * 2 + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Pointer down and up carry, in their high bits, the index of the finger that changed. 1
        // << 8 marks index 1, so ACTION_POINTER_DOWN 5 becomes 261. Other actions are left
        // unchanged.
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            action |= 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        long now = SystemClock.uptimeMillis();
        // Precision 1 keeps the coordinates as given, and the touchscreen source makes views treat
        // the event as a finger touch.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void everyTemplateEntryGetsACellWithItsShape() {
        // A plain grid, a family of polygons, a heart among boxes, and nine polygons.
        int[][] templates = {{2, 1}, {3, 30}, {5, 13}, {9, 13}};
        // Each pair is a photo count, then a template number; the collage is rebuilt for every
        // pair.
        for (int[] template : templates) {
            build(template[0], template[1]);
            // One cell per photo.
            assertEquals(template[0], cells.getChildCount());
            for (int i = 0; i < template[0]; i++) {
                CollageItemContainer cell = cell(i);
                // Each cell's tag holds its ItemCollage, whose path type decides which checks
                // apply.
                TYPE_PATH type = ((ItemCollage) cell.getTag()).getTypePath();
                PointF[] points = cell.getImageViewCollage().getListPointOfPath();
                // NONE is a plain box, with neither a clip path nor a touch polygon.
                if (type == TYPE_PATH.NONE) {
                    assertNull(cell.getPathDefine());
                    assertNull(points);
                } else if (type == TYPE_PATH.HEART || type == TYPE_PATH.CIRCLE || type == TYPE_PATH.RECT) {
                    // Heart, circle and rect have a clip path but no point list.
                    assertNotNull(cell.getPathDefine());
                    assertNull(points);
                } else {
                    // The touch polygon is the clip path's outline, inside the cell.
                    assertTrue(points.length >= 3);
                    RectF pathBounds = new RectF();
                    cell.getPathDefine().computeBounds(pathBounds, true);
                    // Seeded with the first point, not with (0,0,0,0), so the origin counts only
                    // if some point lies there.
                    RectF pointBounds = new RectF(points[0].x, points[0].y, points[0].x, points[0].y);
                    for (PointF point : points) {
                        pointBounds.union(point.x, point.y);
                    }
                    // Exact float equality: the clip path must run through the same points the
                    // touch test uses.
                    assertEquals(pointBounds, pathBounds);
                    assertTrue(pathBounds.left >= 0 && pathBounds.top >= 0);
                    // Measured against the size that the layout params give the cell.
                    assertTrue(pathBounds.right <= cell.getLayoutParams().width);
                    assertTrue(pathBounds.bottom <= cell.getLayoutParams().height);
                }
            }
        }
    }

    @Test
    public void everyOneShapeThumbnailHasAShapeInsideTheCollage() throws Exception {
        // One photo and template 1; later shapes are switched in place on the same cell.
        build(1, 1);
        assertEquals(1, cells.getChildCount());
        // The number of one-photo shapes is the number of files in assets/layout/1, so a new
        // thumbnail adds a case here.
        int thumbnails = activity.getAssets().list("layout/1").length;
        assertTrue(thumbnails > 0);
        // Templates 1 through the thumbnail count, one for each file.
        for (int template = 1; template <= thumbnails; template++) {
            // Re-lays the existing single cell for the new template without rebuilding the
            // collage.
            manager.resizeAllViewItemCollage(template);
            Path shape = cell(0).getPathOneShape();
            RectF bounds = new RectF();
            shape.computeBounds(bounds, true);
            assertTrue(bounds.left >= 0 && bounds.top >= 0);
            assertTrue(bounds.right <= WIDTH && bounds.bottom <= WIDTH);
            // More than half the collage in each direction, 300 px here, so a shape shrunk into a
            // corner fails.
            assertTrue(bounds.width() > WIDTH / 2f && bounds.height() > WIDTH / 2f);
            // The border must also hold a one-shape outline for this template.
            assertNotNull(manager.getViewBorder().getPathOneShape());
        }
    }

    @Test
    public void touchPointsOfATriangleCellAcceptOnlyItsInside() {
        // Template 23 of three photos: the first cell is the triangle (0,0) (0,h) (w,h/2).
        build(3, 23);
        CollageItemContainer triangle = cell(0);
        // PATH_3_16 confirms that this template still puts the triangle first.
        assertEquals(TYPE_PATH.PATH_3_16, ((ItemCollage) triangle.getTag()).getTypePath());
        PointF[] points = triangle.getImageViewCollage().getListPointOfPath();
        // w and h are the cell's own size, because the polygon is in cell coordinates.
        float w = triangle.getLayoutParams().width;
        float h = triangle.getLayoutParams().height;

        // (0.2w, 0.5h) lies halfway down, where the triangle spans x from 0 to w, so it is inside.
        assertTrue(ManagerCollage.isPointInPath(points, new PointF(w * 0.2f, h * 0.5f)));
        // (0.8w, 0.1h) is outside: at y = 0.1h the edge from (0,0) to (w,h/2) reaches only x =
        // 0.2w.
        assertFalse(ManagerCollage.isPointInPath(points, new PointF(w * 0.8f, h * 0.1f)));
    }

    @Test
    public void nineShapeType16TapsOnItsNineRegionsSelectNineCells() {
        build(9, 16);
        // One point inside each region of the seams ViewBorder draws for this template, as
        // fractions of the collage.
        float[][] regions = {{1 / 6f, 1 / 8f}, {1 / 2f, 1 / 6f}, {5 / 6f, 1 / 8f},
                {1 / 6f, 1 / 2f}, {1 / 2f, 1 / 2f}, {5 / 6f, 1 / 2f},
                {1 / 6f, 7 / 8f}, {1 / 2f, 5 / 6f}, {5 / 6f, 7 / 8f}};
        // The cells reached so far; nine distinct cells means no two taps landed in the same one.
        Set<CollageItemContainer> selected = new HashSet<>();
        for (float[] region : regions) {
            // Only a down event is sent, so selection must already happen on touch down.
            long now = SystemClock.uptimeMillis();
            // Fractions times WIDTH give pixels: 1/6 of 600 is 100, and 7/8 is 525.
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                    region[0] * WIDTH, region[1] * WIDTH, 0);
            // Dispatched to the manager, not to a cell, so the manager's own choice of cell
            // decides the result, as with a user's tap.
            manager.dispatchTouchEvent(down);
            down.recycle();
            assertNotNull(manager.getCollageItemContainerIsSelected());
            selected.add(manager.getCollageItemContainerIsSelected());
        }
        assertEquals(9, selected.size());
    }

    @Test
    public void nineShapeType15TopRightCellIsInTheTopRightCorner() {
        // Reads the layout definition directly, without building any views.
        for (ItemCollage item : new NineShape(WIDTH, WIDTH).getDefine(15)) {
            if (item.getTypePath() == TYPE_PATH.PATH_9_23) {
                assertEquals(0, item.getStartY(), 0.01f);
                // The right edge, start plus width, must reach the collage width of 600, within
                // 0.01.
                assertEquals(WIDTH, item.getStartX() + item.getWidth(), 0.01f);
                return;
            }
        }
        // Reached only if no cell of the template has the path type PATH_9_23.
        throw new AssertionError("no top-right cell");
    }

    @Test
    public void layoutsStayInsideAWideOrTallCollage() {
        // A 2:1 and a 1:2 collage.
        for (float[] size : new float[][]{{1200, 600}, {600, 1200}}) {
            // Plain boxes that tile the collage, then polygons whose boxes overlap.
            ArrayList<ItemCollage> cells = new ArrayList<>(new EightShape(size[0], size[1]).getDefine(12));
            float area = 0;
            for (ItemCollage item : cells) {
                area += item.getWidth() * item.getHeight();
            }
            // The cell areas must add up to the whole collage, 1200 x 600 = 720000, within 1
            // square pixel.
            assertEquals(size[0] * size[1], area, 1f);
            // Added after the area sum, so these overlapping boxes take part only in the bounds
            // checks.
            cells.addAll(new SixShape(size[0], size[1]).getDefine(13));
            for (ItemCollage item : cells) {
                assertTrue(item.getStartX() >= 0 && item.getStartY() >= 0);
                // A 0.01 leeway for float rounding in edges computed as fractions.
                assertTrue(item.getStartX() + item.getWidth() <= size[0] + 0.01f);
                assertTrue(item.getStartY() + item.getHeight() <= size[1] + 0.01f);
            }
        }
    }

    @Test
    public void zoomButtonReleasedWithNoCellSelectedDoesNothing() {
        build(2, 1);
        // No cell is selected right after build.
        assertNull(manager.getCollageItemContainerIsSelected());
        // With nothing selected, zoomStart and zoomStop must not throw; finishing the test is the
        // whole check.
        manager.zoomStart(TYPE_ZOOM.ZOOM_IN);
        manager.zoomStop();
    }

    @Test
    public void pinchZoomOnACellStaysWhenOneFingerLifts() {
        build(2, 1);
        ImageViewCollage image = cell(0).getImageViewCollage();
        // A bitmap the size of the view gives the matrix something to scale, since the photo paths
        // load nothing.
        cell(0).setImageBitmap(Bitmap.createBitmap(image.getWidth(), image.getHeight(),
                Bitmap.Config.ARGB_8888));
        // The fingers are placed around the view's centre.
        float x = image.getWidth() / 2f;
        float y = image.getHeight() / 2f;
        float[] values = new float[9];

        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x - 50, y));
        // Two fingers 100 px apart, 50 px on each side of the centre.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, x - 50, y, x + 50, y));
        // The spread grows to 200 px.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x - 100, y, x + 100, y));
        image.getImageMatrix().getValues(values);
        // A spread of 200 over 100 gives the expected scale of 200 / 100 = 2.
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);

        // The finger left behind drags the zoomed image on.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, x - 100, y, x + 100, y));
        // With one pointer left, the remaining finger moves by 10 px.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x - 90, y));
        image.getImageMatrix().getValues(values);
        // Still 2: lifting a finger and dragging on must keep the zoom.
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
    }

    @Test
    public void aSecondPinchTurnsOnFromWhereTheFirstLeftTheFramePhoto() {
        // Frame mode, where the test drives the cell's onTouch directly.
        build(2, 1, TYPE_PHOTO_EDITOR.PHOTO_FRAME);
        CollageItemContainer frameCell = cell(0);
        // Each pinch turns the second finger from level to 45 degrees.
        frameCell.onTouch(frameCell, touch(MotionEvent.ACTION_DOWN, 200, 100));
        for (int pinch = 1; pinch <= 2; pinch++) {
            // The second finger starts at (100,100), level with the first, so the angle is 0.
            frameCell.onTouch(frameCell, touch(MotionEvent.ACTION_POINTER_DOWN, 200, 100, 100, 100));
            // The second finger moves to (100,0), so the vector to the first finger becomes
            // (100,100): a 45 degree turn.
            frameCell.onTouch(frameCell, touch(MotionEvent.ACTION_MOVE, 200, 100, 100, 0));
            // Lifting the second finger ends this pinch; the next pinch starts level again.
            frameCell.onTouch(frameCell, touch(MotionEvent.ACTION_POINTER_UP, 200, 100, 100, 0));
            // Rotation accumulates to 45 after the first pinch and 90 after the second, so each
            // pinch starts from the angle the previous one left.
            assertEquals(45f * pinch, frameCell.getImageViewCollage().getRotation(), 0.01f);
        }
    }
}
