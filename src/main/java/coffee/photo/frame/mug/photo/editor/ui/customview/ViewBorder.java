/*
 * Draws a frame and divider lines over a collage. It masks a background image or a solid color
 * into an offscreen bitmap, and draw() then paints that bitmap, or a single white stroked shape in
 * its place. init must run first with the view's pixel size: it allocates three bitmaps of that
 * size (result, mask, scratch), their canvases and the paints that later steps reuse.
 * changeBackgroundColor, changeBackground, setCorner and setSize all end by calling setSpace.
 * setSpace clears the result and rebuilds it, either from the divider path chosen by
 * setTypeBorderDraw or, when the type is NONE, from the collage items given to setListItemCollage.
 */
package coffee.photo.frame.mug.photo.editor.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_BORDER_DRAW;
import coffee.util.DebugLog;
import coffee.util.UtilLib;

import java.util.ArrayList;

public class ViewBorder extends FrameLayout {

    /**
     * color fills the scratch layer whenever no background bitmap is set. corner is the radius of
     * the inner rounded rectangle in drawPath. size is a crop percentage that only acts from 10
     * up. space is the border and divider width in pixels; 0 leaves the result bitmap empty.
     */
    private int
            color = Color.WHITE,
            corner = 0,
            size = 0,
            space = 10;

    /**
     * Holds the accumulated output that draw() paints. setSpace clears it, and each masking pass
     * composites onto it with default source-over blending.
     */
    private Bitmap bitmapResult;
    /**
     * Scratch mask: a shape is painted here opaque, then blended onto bitmapTMP with DST_IN to
     * keep only its inside or with DST_OUT to cut its inside away.
     */
    private Bitmap bitmapMask;
    /**
     * Scratch layer that is refilled with the background before each masking pass and then copied
     * onto bitmapResult.
     */
    private Bitmap bitmapTMP;
    /**
     * The background that actually gets painted, possibly a centred crop of
     * bitmapBackgroundOrigin. It is drawn at (0,0) at its own size, so any part beyond the
     * view-sized bitmaps is clipped.
     */
    private Bitmap bitmapBackground;
    /**
     * Bitmap exactly as passed to changeBackground, kept so each crop starts from the full image
     * rather than from an earlier crop.
     */
    private Bitmap bitmapBackgroundOrigin;
    /**
     * Collage items whose outlines drive setSpace when the border type is NONE. The list is held
     * by reference, so later changes to it show on the next setSpace.
     */
    private ArrayList<CollageItemContainer> viewItemCollageArrayList;
    /**
     * paintPath fills mask shapes, paintPathStroke strokes pathDefine for dividers,
     * paintPathBorderOneShape strokes pathOneShape in white, and paintBitmapMask carries the
     * transfer mode while the mask is blended.
     */
    private Paint
            paintBitmapMask,
            paintPath,
            paintPathBorderOneShape,
            paintPathStroke;
    private Canvas
            canvasBitmapMask,
            canvasBitmapResult,
            canvasBitmapTMP;
    /**
     * pathDefine is the divider path of the current border type, or after the collage branch of
     * setSpace the offset copy of the last item's outline. pathOneShape, when set, replaces the
     * bitmap output in draw().
     */
    private Path
            pathDefine,
            pathOneShape;
    /**
     * NONE selects the per-item collage rendering in setSpace; any other value selects drawPath.
     */
    private TYPE_BORDER_DRAW
            type_border_draw = TYPE_BORDER_DRAW.NONE;

    /**
     * Pixel size stored by init. The bitmaps and every path builder read it, so a path built
     * before init has all its points at zero.
     */
    private int
            widthView,
            heightView;

    /**
     * Every constructor only delegates to FrameLayout; no bitmap, canvas or paint exists until
     * init is called.
     */
    public ViewBorder(@NonNull Context context) {
        super(context);
    }

    public ViewBorder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBorder(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewBorder(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    /**
     * Each getPathTop builder returns a new path in view coordinates, sized from widthView and
     * heightView. The int fields are divided as ints before widening to float, so a width of 1001
     * gives a centre x of 500.0. This layout runs a line from top-centre down to the centre, then
     * forks to both bottom corners.
     */
    private Path getPathTop_3_1() {
        Path path = new Path();

        float
                xCenter = widthView / 2,
                yCenter = heightView / 2;
        path.moveTo(xCenter, 0);
        path.lineTo(xCenter, yCenter);
        path.lineTo(0, heightView);

        path.moveTo(xCenter, yCenter);
        path.lineTo(widthView, heightView);
        return path;

    }

    /**
     * Works on a grid of sixths. A long slant runs from the right edge at 2/6 height to the left
     * edge at 4/6, with a branch from the centre to 4/6 width on the bottom edge. For 600x600 the
     * lines are (600,200)-(0,400) and (300,300)-(400,600), so the branch starts on the slant.
     */
    private Path getPathTop_3_15() {
        Path path = new Path();
        float
                xSaps = widthView / 6,
                ySaps = heightView / 6;

        path.moveTo(widthView, 2 * ySaps);
        path.lineTo(0, 4 * ySaps);

        path.moveTo(3 * xSaps, 3 * ySaps);
        path.lineTo(4 * xSaps, heightView);
        return path;

    }

    /**
     * Draws the full diagonal from top-right to bottom-left, plus a spur from the top-left corner
     * to the centre.
     */
    private Path getPathTop_3_18() {
        Path path = new Path();
        float
                xCenter = widthView / 2,
                yCenter = heightView / 2;
        path.moveTo(widthView, 0);
        path.lineTo(0, heightView);
        path.moveTo(0, 0);
        path.lineTo(xCenter, yCenter);
        return path;

    }

    /**
     * Draws the full diagonal from top-left to bottom-right, plus a spur from the top-right corner
     * to the centre.
     */
    private Path getPathTop_3_21() {
        Path path = new Path();
        float
                xCenter = widthView / 2,
                yCenter = heightView / 2;

        path.moveTo(0, 0);
        path.lineTo(widthView, heightView);

        path.moveTo(widthView, 0);
        path.lineTo(xCenter, yCenter);
        return path;

    }

    /**
     * Draws the top-right to bottom-left diagonal, plus a spur from the centre to the bottom-right
     * corner.
     */
    private Path getPathTop_3_24() {
        Path path = new Path();
        float
                xCenter = widthView / 2,
                yCenter = heightView / 2;

        path.moveTo(widthView, 0);
        path.lineTo(0, heightView);

        path.moveTo(xCenter, yCenter);
        path.lineTo(widthView, heightView);

        return path;

    }

    /**
     * Draws the top-left to bottom-right diagonal, plus a spur from the centre to the bottom-left
     * corner.
     */
    private Path getPathTop_3_27() {
        Path path = new Path();
        float
                xCenter = widthView / 2,
                yCenter = heightView / 2;

        path.moveTo(0, 0);
        path.lineTo(widthView, heightView);

        path.moveTo(xCenter, yCenter);
        path.lineTo(0, heightView);

        return path;

    }

    /**
     * A line drops from top-centre to the centre and turns right to the right edge, and a second
     * stroke leaves the centre for the bottom-left corner.
     */
    private Path getPathTop_3_30() {
        Path path = new Path();
        float
                xCenter = widthView / 2,
                yCenter = heightView / 2;

        path.moveTo(xCenter, 0);
        path.lineTo(xCenter, yCenter);
        path.lineTo(widthView, yCenter);

        path.moveTo(xCenter, yCenter);
        path.lineTo(0, heightView);

        return path;

    }

    /**
     * A line runs in from the right edge at mid-height to the centre and turns down to
     * bottom-centre, and a second stroke goes from the centre to the top-left corner.
     */
    private Path getPathTop_3_33() {
        Path path = new Path();
        float
                xCenter = widthView / 2,
                yCenter = heightView / 2;

        path.moveTo(widthView, yCenter);
        path.lineTo(xCenter, yCenter);
        path.lineTo(xCenter, heightView);

        path.moveTo(xCenter, yCenter);
        path.lineTo(0, 0);

        return path;

    }

    /**
     * Mirror of the previous layout: in from the left edge to the centre, down to bottom-centre,
     * plus a spur from the centre to the top-right corner.
     */
    private Path getPathTop_3_36() {
        Path path = new Path();
        float
                xCenter = widthView / 2,
                yCenter = heightView / 2;

        path.moveTo(0, yCenter);
        path.lineTo(xCenter, yCenter);
        path.lineTo(xCenter, heightView);

        path.moveTo(xCenter, yCenter);
        path.lineTo(widthView, 0);

        return path;

    }

    /**
     * A line drops from top-centre to the centre and turns left to the left edge, plus a spur from
     * the centre to the bottom-right corner.
     */
    private Path getPathTop_3_39() {
        Path path = new Path();
        float
                xCenter = widthView / 2,
                yCenter = heightView / 2;

        path.moveTo(xCenter, 0);
        path.lineTo(xCenter, yCenter);
        path.lineTo(0, yCenter);

        path.moveTo(xCenter, yCenter);
        path.lineTo(widthView, heightView);

        return path;

    }

    /**
     * Two parallel slants: from the left edge at mid-height up to the top-right corner, and from
     * the bottom-left corner up to the right edge at mid-height.
     */
    private Path getPathTop_3_42() {
        Path path = new Path();
        float yCenter = heightView / 2;

        path.moveTo(0, yCenter);
        path.lineTo(widthView, 0);

        path.moveTo(0, heightView);
        path.lineTo(widthView, yCenter);

        return path;

    }

    /**
     * Two parallel slants, each starting at the top edge and spanning half the width down to the
     * bottom edge.
     */
    private Path getPathTop_3_48() {
        Path path = new Path();
        float xCenter = widthView / 2;

        path.moveTo(0, 0);
        path.lineTo(xCenter, heightView);

        path.moveTo(xCenter, 0);
        path.lineTo(widthView, heightView);

        return path;

    }

    /**
     * An open V from the top-left corner down to bottom-centre and back up to the top-right
     * corner.
     */
    private Path getPathTop_3_54() {
        Path path = new Path();
        float xCenter = widthView / 2;

        path.moveTo(0, 0);
        path.lineTo(xCenter, heightView);
        path.lineTo(widthView, 0);

        return path;

    }

    /**
     * Width is split in fifths and height in sixths. A bent line runs from (2/5, 0) to (3/5, 4/6)
     * and on to the left edge at 5/6, with a branch from the bend to the right edge at 4.5/6. For
     * 500x600 the bend is at (300,400) and the branch ends at (500,450).
     */
    private Path getPathTop_3_58() {
        Path path = new Path();
        float
                xCenter = widthView / 5,
                yCenter = heightView / 6;

        path.moveTo(xCenter * 2, 0);
        path.lineTo(xCenter * 3, yCenter * 4);
        path.lineTo(0, yCenter * 5);

        path.moveTo(xCenter * 3, yCenter * 4);
        path.lineTo(widthView, yCenter * 4 + yCenter/2);

        return path;

    }

    /**
     * Two shallow slants across the full width: one near the top from 1/6 to 2/6 height, one near
     * the bottom from 4/6 to 5/6.
     */
    private Path getPathTop_3_61() {
        Path path = new Path();
        float yCenter = heightView / 6;

        path.moveTo(0, yCenter);
        path.lineTo(widthView, yCenter * 2);

        path.moveTo(widthView, yCenter * 4);
        path.lineTo(0, yCenter * 5);

        return path;

    }

    /**
     * Chevron from both right-hand corners meeting at the centre.
     */
    private Path getPathTop_3_7() {
        Path path = new Path();
        float
                saps_x = widthView / 2,
                saps_y = heightView / 2;
        path.moveTo(widthView, 0);
        path.lineTo(saps_x, saps_y);
        path.lineTo(widthView, heightView);
        return path;

    }

    /**
     * Both full diagonals, crossing at the centre.
     */
    private Path getPathTop_4_20() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(widthView, heightView);

        path.moveTo(widthView, 0);
        path.lineTo(0, heightView);
        return path;

    }

    /**
     * Works in thirds, shifted by 30 percent of a third. For 900x900, spaceX is 300 and spaceSub_x
     * is 90. That gives a step (390,0)-(600,300)-(900,300), a slant (600,300)-(300,600) that
     * continues to (0,600), and a tail (300,600)-(510,900).
     */
    private Path getPathTop_4_21() {
        Path path = new Path();
        float
                spaceX = widthView / 3,
                spaceY = heightView / 3;
        float spaceSub_x = (spaceX / 100) * 30;
        path.moveTo(spaceX + spaceSub_x, 0);
        path.lineTo(spaceX * 2, spaceY);
        path.lineTo(widthView, spaceY);

        path.moveTo(spaceX * 2, spaceY);
        path.lineTo(spaceX, spaceY * 2);
        path.lineTo(0, spaceY * 2);

        path.moveTo(spaceX, spaceY * 2);
        path.lineTo(spaceX * 2 - spaceSub_x, heightView);

        return path;

    }

    /**
     * The main diagonal with two short spurs leaving it at the one-third and two-thirds points,
     * towards the top and bottom edges.
     */
    private Path getPathTop_4_25() {
        Path path = new Path();
        float
                spaceX = widthView / 3,
                spaceY = heightView / 3;
        path.moveTo(0, 0);
        path.lineTo(widthView, heightView);

        path.moveTo(spaceX, spaceY);
        path.lineTo(spaceX * 2, 0);

        path.moveTo(spaceX * 2, spaceY * 2);
        path.lineTo(spaceX, heightView);

        return path;

    }

    /**
     * A horizontal line at mid-height crossed by a slant from 4/10 width at the top to 6/10 at the
     * bottom. The steps are int, so for width 1005 spaceX is 100.
     */
    private Path getPathTop_4_29() {
        Path path = new Path();
        int spaceX = widthView / 10;
        int spaceY = heightView / 2;

        path.moveTo(0, spaceY);
        path.lineTo(widthView, spaceY);

        path.moveTo(spaceX * 4, 0);
        path.lineTo(spaceX * 6, heightView);

        return path;

    }

    /**
     * Two parallel slants in thirds: top at 2/3 width down to the centre, and mid-height at 2/3
     * width down to the bottom at 1/3.
     */
    private Path getPathTop_4_33() {
        Path path = new Path();

        float
                xCenter = widthView / 3,
                yCenter = heightView / 2;
        path.moveTo(xCenter * 2, 0);
        path.lineTo(xCenter, yCenter);

        path.moveTo(xCenter * 2, yCenter);
        path.lineTo(xCenter, heightView);

        return path;

    }

    /**
     * A hub at 5/10 width and 6/11 height sends four spokes: to the top at 4/10, the right edge at
     * 4/11, the bottom at 6/10 and the left edge at 7/11. With int steps, 1000x1100 gives spaceX
     * 100, spaceY 100 and the hub at (500,600).
     */
    private Path getPathTop_4_37() {
        Path path = new Path();

        int
                spaceX = widthView / 10,
                spaceY = heightView / 11;
        int
                xCenter = spaceX * 5,
                yCenter = spaceY * 6;
        path.moveTo(xCenter, yCenter);
        path.lineTo(spaceX * 4, 0);

        path.moveTo(xCenter, yCenter);
        path.lineTo(widthView, spaceY * 4);

        path.moveTo(xCenter, yCenter);
        path.lineTo(spaceX * 6, heightView);

        path.moveTo(xCenter, yCenter);
        path.lineTo(0, spaceY * 7);

        return path;

    }

    /**
     * Two waves in eighths cross at the centre: a horizontal one dipping to 5/8 and rising to 3/8,
     * and a vertical one bowing to 3/8 and 5/8 width.
     */
    private Path getPathTop_4_4() {
        // 4_4
        Path path = new Path();

        float
                spaceX = widthView / 8,
                spaceY = heightView / 8;
        path.moveTo(0, spaceY * 4);
        path.lineTo(spaceX * 2, spaceY * 5);
        path.lineTo(spaceX * 4, spaceY * 4);
        path.lineTo(spaceX * 6, spaceY * 3);
        path.lineTo(widthView, spaceY * 4);

        path.moveTo(spaceX * 4, 0);
        path.lineTo(spaceX * 3, spaceY * 2);
        path.lineTo(spaceX * 4, spaceY * 4);
        path.lineTo(spaceX * 5, spaceY * 6);
        path.lineTo(spaceX * 4, heightView);

        return path;

    }

    /**
     * Two crossing slants in sixths: left edge at 2/6 to right edge at 4/6, and top at 4/6 width
     * to bottom at 2/6 width.
     */
    private Path getPathTop_4_5() {
        Path path = new Path();

        int spaceX = widthView / 6;
        int spaceY = heightView / 6;
        int
                xCenter = spaceX * 4,
                yCenter = spaceY * 2;
        path.moveTo(0, yCenter);
        path.lineTo(widthView, spaceY * 4);

        path.moveTo(xCenter, 0);
        path.lineTo(spaceX * 2, heightView);

        return path;

    }

    /**
     * Four spurs, each from a view corner to the matching corner of the central box bounded by the
     * thirds.
     */
    private Path getPathTop_5_1() {
        Path path = new Path();
        int
                spaceX = widthView / 3,
                spaceY = heightView / 3;
        path.moveTo(0, 0);
        path.lineTo(spaceX, spaceY);

        path.moveTo(widthView, 0);
        path.lineTo(spaceX * 2, spaceY);

        path.moveTo(widthView, heightView);
        path.lineTo(spaceX * 2, spaceY * 2);

        path.moveTo(0, heightView);
        path.lineTo(spaceX, spaceY * 2);
        return path;

    }

    /**
     * Width is split in twelfths. One segment runs from the top at 7/12 to mid-height at 6/12, and
     * two lower segments run from mid-height at 3/12 and 9/12 down to 4/12 and 8/12.
     */
    private Path getPathTop_5_13() {
        Path path = new Path();
        int
                centerX = widthView / 12,
                yCenter = heightView / 2;

        path.moveTo(centerX * 7, 0);
        path.lineTo(centerX * 6, yCenter);

        path.moveTo(centerX * 3, yCenter);
        path.lineTo(centerX * 4, heightView);

        path.moveTo(centerX * 9, yCenter);
        path.lineTo(centerX * 8, heightView);

        return path;

    }

    /**
     * Two short slants: the top third from 4/12 to 5/12 width, and the bottom third from 7/12 to
     * 8/12.
     */
    private Path getPathTop_5_18() {
        Path path = new Path();
        int
                centerX = widthView / 12,
                yCenter = heightView / 3;
        path.moveTo(centerX * 4, 0);
        path.lineTo(centerX * 5, yCenter);

        path.moveTo(centerX * 7, yCenter * 2);
        path.lineTo(centerX * 8, heightView);

        return path;

    }

    /**
     * Closed four-pointed star scaled to 4/7 of the view and centred by the final offset. With int
     * division, 700x700 gives width_fordraw 400, spaceX 100 and space_sub about 33.3. The offset
     * is 350 - 200 = 150 on both axes, so the top point lands at (350,150).
     */
    private Path getPathTop_5_23() {
        Path path = new Path();
        int size_space = 7;
        float width_fordraw = widthView / size_space * 4;
        float height_fordraw = heightView / size_space * 4;
        float
                spaceX = width_fordraw / 4,
                spaceY = height_fordraw / 4;

        float space_sub = spaceX / 3;

        path.moveTo(spaceX * 2, 0);
        path.lineTo(spaceX * 3 - space_sub, spaceY + space_sub);
        path.lineTo(spaceX * 4, spaceY * 2);
        path.lineTo(spaceX * 3 - space_sub, spaceY * 3 - space_sub);
        path.lineTo(spaceX * 2, height_fordraw);
        path.lineTo(spaceX + space_sub, spaceY * 3 - space_sub);
        path.lineTo(0, spaceY * 2);
        path.lineTo(spaceX + space_sub, spaceY + space_sub);
        path.close();

        path.offset(widthView / 2 - width_fordraw / 2, heightView / 2 - height_fordraw / 2);
        return path;

    }

    /**
     * Two interlocking L shapes on the thirds grid: left edge to 2/3 width at 2/3 height turning
     * up to the top, and right edge to 1/3 width at 1/3 height turning down to the bottom.
     */
    private Path getPathTop_5_55() {
        Path path = new Path();
        int
                centerX = widthView / 3,
                yCenter = heightView / 3;

        path.moveTo(0, yCenter * 2);
        path.lineTo(centerX * 2, yCenter * 2);
        path.lineTo(centerX * 2, 0);

        path.moveTo(widthView, yCenter);
        path.lineTo(centerX, yCenter);
        path.lineTo(centerX, heightView);

        return path;

    }

    /**
     * Closed diamond touching the midpoint of each edge.
     */
    private Path getPathTop_5_6() {
        Path path = new Path();
        int
                centerX = widthView / 2,
                yCenter = heightView / 2;

        path.moveTo(centerX, 0);
        path.lineTo(widthView, yCenter);
        path.lineTo(centerX, heightView);
        path.lineTo(0, yCenter);

        path.close();
        return path;

    }

    /**
     * Mirror of the interlocking L layout: from top at 1/3 width down and right to the right edge,
     * and from the left edge right and down to the bottom at 2/3 width.
     */
    private Path getPathTop_5_66() {
        Path path = new Path();
        int
                centerX = widthView / 3,
                yCenter = heightView / 3;
        path.moveTo(centerX, 0);
        path.lineTo(centerX, yCenter * 2);
        path.lineTo(widthView, yCenter * 2);

        path.moveTo(0, yCenter);
        path.lineTo(centerX * 2, yCenter);
        path.lineTo(centerX * 2, heightView);

        return path;

    }

    /**
     * Closed diamond inside the middle half of the view, with points at the quarter lines.
     */
    private Path getPathTop_5_7() {
        Path path = new Path();
        int
                centerX = widthView / 4,
                yCenter = heightView / 4;
        path.moveTo(centerX * 2, yCenter);
        path.lineTo(centerX * 3, yCenter * 2);
        path.lineTo(centerX * 2, yCenter * 3);
        path.lineTo(centerX, yCenter * 2);
        path.close();
        return path;

    }

    /**
     * Four parallel slants on a quarter grid, in two crossing pairs.
     */
    private Path getPathTop_5_8() {
        Path path = new Path();
        int
                centerX = widthView / 4,
                yCenter = heightView / 4;

        path.moveTo(0, yCenter);
        path.lineTo(centerX * 2, yCenter * 3);

        path.moveTo(centerX * 3, 0);
        path.lineTo(centerX, yCenter * 2);

        path.moveTo(centerX * 2, yCenter);
        path.lineTo(widthView, yCenter * 3);

        path.moveTo(centerX * 3, yCenter * 2);
        path.lineTo(centerX, heightView);

        return path;

    }

    /**
     * Works in twelfths: three parallel anti-diagonals (a short one at the top-left, the full one,
     * and a short one at the bottom-right), plus two short cross segments between them.
     */
    private Path getPathTop_6_1() {
        Path path = new Path();
        int
                centerX = widthView / 12,
                centerY = heightView / 12;

        path.moveTo(centerX * 6, 0);
        path.lineTo(0, centerY * 6);

        path.moveTo(widthView, 0);
        path.lineTo(0, heightView);

        path.moveTo(widthView, centerY * 6);
        path.lineTo(centerX * 6, heightView);

        path.moveTo(centerX * 4, centerY * 2);
        path.lineTo(centerX * 7, centerY * 5);

        path.moveTo(centerX * 5, centerY * 7);
        path.lineTo(centerX * 8, heightView - centerY * 2);

        return path;

    }

    /**
     * Two stepped lines on the quarter grid, each with two right-angle turns, crossing in the
     * middle band.
     */
    private Path getPathTop_6_13() {
        Path path = new Path();
        int
                spaceX = widthView / 4,
                spaceY = heightView / 4;
        path.moveTo(0, spaceY * 3);
        path.lineTo(spaceX * 2, spaceY * 3);
        path.lineTo(spaceX * 2, spaceY);
        path.lineTo(widthView, spaceY);

        path.moveTo(spaceX * 3, 0);
        path.lineTo(spaceX * 3, spaceY * 2);
        path.lineTo(spaceX, spaceY * 2);
        path.lineTo(spaceX, heightView);

        return path;

    }

    /**
     * Mirror of the previous stepped layout, with the steps turning the other way.
     */
    private Path getPathTop_6_7() {
        Path path = new Path();
        int
                spaceX = widthView / 4,
                spaceY = heightView / 4;
        path.moveTo(0, spaceY);
        path.lineTo(spaceX * 2, spaceY);
        path.lineTo(spaceX * 2, spaceY * 3);
        path.lineTo(widthView, spaceY * 3);

        path.moveTo(spaceX, 0);
        path.lineTo(spaceX, spaceY * 2);
        path.lineTo(spaceX * 3, spaceY * 2);
        path.lineTo(spaceX * 3, heightView);

        return path;

    }

    /**
     * Both full diagonals, the same geometry as the 4_20 layout.
     */
    private Path getPathTop_8_1() {
        Path path = new Path();

        path.moveTo(0, 0);
        path.lineTo(widthView, heightView);

        path.moveTo(widthView, 0);
        path.lineTo(0, heightView);
        return path;

    }

    /**
     * Two slants converging towards the middle: from the top at 2/12 and 10/12 width down to 5/12
     * and 7/12 at the bottom.
     */
    private Path getPathTop_9_1() {
        Path path = new Path();
        int spaceX = widthView / 12;

        path.moveTo(spaceX * 2, 0);
        path.lineTo(spaceX * 5, heightView);

        path.moveTo(spaceX * 10, 0);
        path.lineTo(spaceX * 7, heightView);

        return path;

    }

    /**
     * Draws a central box on the thirds grid, a spoke from each view corner to the nearest box
     * corner, and mid-line connectors from each edge to the box. heightView / 2 and widthView / 2
     * here are int divisions.
     */
    private Path getPathTop_9_10() {
        Path path = new Path();
        float
                centerX = widthView / 3,
                yCenter = heightView / 3;
        path.moveTo(centerX, yCenter);
        path.lineTo(centerX * 2, yCenter);
        path.lineTo(centerX * 2, yCenter * 2);
        path.lineTo(centerX, yCenter * 2);
        path.lineTo(centerX, yCenter);

        path.moveTo(0, 0);
        path.lineTo(centerX, yCenter);

        path.moveTo(widthView, 0);
        path.lineTo(centerX * 2, yCenter);

        path.moveTo(widthView, heightView);
        path.lineTo(centerX * 2, yCenter * 2);

        path.moveTo(0, heightView);
        path.lineTo(centerX, yCenter * 2);

        path.moveTo(0, heightView / 2);
        path.lineTo(centerX, heightView / 2);

        path.moveTo(centerX * 2, heightView / 2);
        path.lineTo(widthView, heightView / 2);

        path.moveTo(widthView / 2, 0);
        path.lineTo(widthView / 2, yCenter);

        path.moveTo(widthView / 2, yCenter * 2);
        path.lineTo(widthView / 2, heightView);
        return path;

    }

    /**
     * Octagon at 45 percent of each dimension, centred with float division, with its corners cut
     * at 3/10 and 7/10 of its own size. Eight spokes join its vertices to the edges. For width
     * 1000, hexWidth is 450, spaceX 45 and centerX 275, so point0.x is 410.
     */
    private Path getPathTop_9_29() {
        Path path = new Path();

        float
                hexWidth = (widthView / 10f) * 4.5f,
                hexHeight = (heightView / 10f) * 4.5f;
        float
                spaceX = hexWidth / 10f,
                spaceY = hexHeight / 10f;

        float
                centerX = (widthView / 2f) - (hexWidth / 2f),
                centerY = (heightView / 2f) - (hexHeight / 2f);

        PointF
                point0 = new PointF(centerX + spaceX * 3, centerY + 0),
                point1 = new PointF(centerX + spaceX * 7, centerY + 0),
                point2 = new PointF(centerX + hexWidth, centerY + spaceY * 3),
                point3 = new PointF(centerX + hexWidth, centerY + spaceY * 7),
                point4 = new PointF(centerX + spaceX * 7, centerY + hexHeight),
                point5 = new PointF(centerX + spaceX * 3, centerY + hexHeight),
                point6 = new PointF(centerX + 0, centerY + spaceY * 7),
                point7 = new PointF(centerX + 0, centerY + spaceY * 3);
        path.moveTo(point0.x, point0.y);
        path.lineTo(point1.x, point1.y);
        path.lineTo(point2.x, point2.y);
        path.lineTo(point3.x, point3.y);
        path.lineTo(point4.x, point4.y);
        path.lineTo(point5.x, point5.y);
        path.lineTo(point6.x, point6.y);
        path.lineTo(point7.x, point7.y);
        path.close();
        path.moveTo(point7.x, 0);
        path.lineTo(point0.x, point0.y);

        path.moveTo(point2.x, 0);
        path.lineTo(point1.x, point1.y);

        path.moveTo(widthView, point1.y);
        path.lineTo(point2.x, point2.y);

        path.moveTo(widthView, point4.y);
        path.lineTo(point3.x, point3.y);

        path.moveTo(point3.x, heightView);
        path.lineTo(point4.x, point4.y);

        path.moveTo(point6.x, heightView);
        path.lineTo(point5.x, point5.y);

        path.moveTo(0, point5.y);
        path.lineTo(point6.x, point6.y);

        path.moveTo(0, point0.y);
        path.lineTo(point7.x, point7.y);

        return path;

    }

    /**
     * Width is split in sixths and height in twelfths. Two five-point polylines cross the full
     * width near 4/12 and 8/12, bowing towards the centre. Two inner chevrons bulge towards the
     * middle column, and four verticals at 2/6 and 4/6 width reach from those bands out to the top
     * and bottom edges.
     */
    private Path getPathTop_9_39() {
        Path path = new Path();
        float
                centerX = widthView / 6f,
                centerY = heightView / 12f,
                centerSub = centerX / 2;

        PointF
                pointA = new PointF(0 + 0, centerY * 4),
                pointB = new PointF(0 + centerX, centerY * 3),
                pointC = new PointF(0 + centerX * 3, centerY * 5),
                pointD = new PointF(widthView - centerX, centerY * 3),
                pointE = new PointF(widthView - 0, centerY * 4),

        pointF = new PointF(0 + 0, centerY * 8),
                pointG = new PointF(0 + centerX, centerY * 9),
                pointH = new PointF(0 + centerX * 3, centerY * 7),
                pointI = new PointF(0 + widthView - centerX, centerY * 9),
                pointJ = new PointF(0 + widthView, centerY * 8),

        pointK = new PointF(centerX * 2, centerY * 4),
                pointL = new PointF(centerX * 2 + centerSub, centerY * 6),
                pointM = new PointF(centerX * 2, centerY * 8),

        pointN = new PointF(centerX * 4, centerY * 4),
                pointO = new PointF(centerX * 4 - centerSub, centerY * 6),
                pointP = new PointF(centerX * 4, centerY * 8),

        pointQ = new PointF(centerX * 2, 0),
                pointR = new PointF(centerX * 2, centerY * 4),

        pointS = new PointF(centerX * 4, 0),
                pointT = new PointF(centerX * 4, centerY * 4),

        pointU = new PointF(centerX * 2, centerY * 8),
                pointV = new PointF(centerX * 2, heightView),

        pointW = new PointF(centerX * 4, centerY * 8),
                pointX = new PointF(centerX * 4, heightView);

        path.moveTo(pointA.x, pointA.y);
        path.lineTo(pointB.x, pointB.y);
        path.lineTo(pointC.x, pointC.y);
        path.lineTo(pointD.x, pointD.y);
        path.lineTo(pointE.x, pointE.y);

        path.moveTo(pointF.x, pointF.y);
        path.lineTo(pointG.x, pointG.y);
        path.lineTo(pointH.x, pointH.y);
        path.lineTo(pointI.x, pointI.y);
        path.lineTo(pointJ.x, pointJ.y);

        path.moveTo(pointK.x, pointK.y);
        path.lineTo(pointL.x, pointL.y);
        path.lineTo(pointM.x, pointM.y);

        path.moveTo(pointN.x, pointN.y);
        path.lineTo(pointO.x, pointO.y);
        path.lineTo(pointP.x, pointP.y);

        path.moveTo(pointQ.x, pointQ.y);
        path.lineTo(pointR.x, pointR.y);

        path.moveTo(pointS.x, pointS.y);
        path.lineTo(pointT.x, pointT.y);

        path.moveTo(pointU.x, pointU.y);
        path.lineTo(pointV.x, pointV.y);

        path.moveTo(pointW.x, pointW.y);
        path.lineTo(pointX.x, pointX.y);

        return path;

    }

    public Path getPathTop_2_1() {
        float centerSub = widthView / 6;
        float
                centerY = heightView / 3,
                centerY2 = centerY * 2;

        Path path = new Path();

        // line
        path.moveTo(0, centerY2);
        path.lineTo(centerSub, centerY);
        path.lineTo(centerSub * 2, centerY2);
        path.lineTo(centerSub * 3, centerY);
        path.lineTo(centerSub * 4, centerY2);
        path.lineTo(centerSub * 5, centerY);
        path.lineTo(centerSub * 6, centerY2);
        return path;

    }

    /**
     * Vertical zigzag down the height in six steps, alternating between 2/3 and 1/3 width.
     */
    public Path getPathTop_2_11() {
        float centerSub = widthView / 3;
        float
                centerY = heightView / 6,
                centerY2 = centerY * 2;

        Path path = new Path();

        // line
        path.moveTo(centerSub * 2, 0);
        path.lineTo(centerSub, centerY);
        path.lineTo(centerSub * 2, centerY2);
        path.lineTo(centerSub, centerY * 3);
        path.lineTo(centerSub * 2, centerY * 4);
        path.lineTo(centerSub, centerY * 5);
        path.lineTo(centerSub * 2, centerY * 6);
        return path;

    }

    /**
     * Single slant from the left edge at 2/3 height to the right edge at 1/3.
     */
    public Path getPathTop_2_3() {
        float saps_y = heightView / 3;

        Path path = new Path();

        // line
        path.moveTo(0, saps_y * 2);
        path.lineTo(widthView, saps_y);

        return path;

    }

    /**
     * Single slant from the top at 1/3 width to the bottom at 2/3.
     */
    public Path getPathTop_2_7() {
        float saps_x = widthView / 3;

        Path path = new Path();

        // line
        path.moveTo(saps_x, 0);
        path.lineTo(saps_x * 2, heightView);

        return path;

    }

    /**
     * Must run before any method that draws, because setSpace and drawPath use the canvases and
     * paints made here. Both sizes must be positive, since Bitmap.createBitmap rejects zero or
     * negative dimensions. Calling init again replaces all three bitmaps with blank ones.
     */
    public void init(int widthView, int heightView) {
        DebugLog.errorTagged("TAG", "init");
        this.widthView = widthView;
        this.heightView = heightView;

        DebugLog.errorTagged("TAG", "widthView , heightView [" + widthView + "][" + heightView + "]");
        // A ViewGroup skips its own draw by default; clearing that flag makes the framework call
        // the draw override below.
        setWillNotDraw(false);

        // With its own layer, the CLEAR in draw() only erases this view's offscreen buffer, not
        // what sits beneath the view.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        paintPath = new Paint();
        paintPath.setAntiAlias(true);
        paintPath.setStyle(Paint.Style.FILL);

        paintPathStroke = new Paint();
        paintPathStroke.setAntiAlias(true);
        paintPathStroke.setStyle(Paint.Style.STROKE);

        // All three bitmaps share the view size, so masks and layers line up pixel for pixel when
        // blended at (0,0).
        bitmapMask = Bitmap.createBitmap(widthView, heightView, Bitmap.Config.ARGB_8888);
        bitmapResult = Bitmap.createBitmap(widthView, heightView, Bitmap.Config.ARGB_8888);
        bitmapTMP = Bitmap.createBitmap(widthView, heightView, Bitmap.Config.ARGB_8888);
        DebugLog.errorTagged("TAG", "bitmapMask widthView , heightView" + bitmapMask.getWidth() + " " + bitmapMask.getHeight());

        canvasBitmapMask = new Canvas(bitmapMask);
        canvasBitmapResult = new Canvas(bitmapResult);
        canvasBitmapTMP = new Canvas(bitmapTMP);

        paintBitmapMask = new Paint();
        paintBitmapMask.setAntiAlias(true);

        //draw path one shape
        paintPathBorderOneShape = new Paint();
        // Starts at stroke width 10, matching the default space; every setSpace call overwrites
        // it.
        paintPathBorderOneShape.setAntiAlias(true);
        paintPathBorderOneShape.setStyle(Paint.Style.STROKE);
        paintPathBorderOneShape.setColor(Color.WHITE);
        paintPathBorderOneShape.setStrokeWidth(10);
        postRequestLayoutAndInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Drops both background bitmaps so every fill falls back to the color, rebuilds at the current
     * space, then posts a redraw.
     */
    public void changeBackgroundColor(int color) {
        this.color = color;
        this.bitmapBackground = null;
        this.bitmapBackgroundOrigin = null;
        setSpace(space);
        postRequestLayoutAndInvalidate();
    }

    /**
     * The same bitmap becomes both origin and painted background. The crop then replaces only the
     * painted one, and only when size is at least 10.
     */
    public void changeBackground(Bitmap bitmap) {
        this.bitmapBackground = bitmap;
        this.bitmapBackgroundOrigin = bitmap;
        cropBitmapBackground();
        setSpace(space);
        postRequestLayoutAndInvalidate();
    }

    /**
     * Rebuilds bitmapResult from nothing at border width space. The one-shape stroke width is set
     * before the early return, so it tracks space even when space is 0. Nothing here invalidates
     * the view.
     */
    public void setSpace(int space) {
        this.space = space;
        paintPathBorderOneShape.setStrokeWidth(space);
        // Every pass composites onto the result with source-over, so without this clear the
        // previous frame and dividers would stay visible.
        canvasBitmapResult.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        DebugLog.errorTagged("ViewBorder", "setSpace type_border_draw =  " + type_border_draw);
        if (space == 0) {
            return;
        }
        if (type_border_draw != TYPE_BORDER_DRAW.NONE) {
            drawPath();

        } else if (viewItemCollageArrayList != null) {

            // Each item adds one band to the result: the background kept inside the item's
            // outline, minus its rounded inner path. Items that lack either path add nothing.
            int sizeList = viewItemCollageArrayList.size();
            for (int i = 0; i < sizeList; i++) {
                CollageItemContainer viewItemCollage = viewItemCollageArrayList.get(i);

                Path itemPath = viewItemCollage.getPathDefine();
                if (itemPath != null) {
                    // A copy, so the offset below does not move the item's own path. After the
                    // loop pathDefine holds the last drawn item's outline.
                    pathDefine = new Path(itemPath);

                    Path pathDefineWithCorner = viewItemCollage.getPathDefineWithCorner();
                    if (pathDefineWithCorner != null) {
                        Path pathStrok = new Path(pathDefineWithCorner);
                        float
                                widthViewCollage = viewItemCollage.getLayoutParams().width,
                                heightViewCollage = viewItemCollage.getLayoutParams().height,
                                pX = viewItemCollage.getRealPx(),
                                pY = viewItemCollage.getRealPy();

                        // The scratch layer is refilled for every item, because the previous
                        // item's DST_IN and DST_OUT passes left only its own band behind.
                        canvasBitmapTMP.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        if (bitmapBackground != null) {
                            canvasBitmapTMP.drawBitmap(bitmapBackground, 0, 0, null);
                        } else {
                            canvasBitmapTMP.drawColor(color);
                        }

                        canvasBitmapMask.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        // Moves the outline from item-local coordinates to this view's
                        // coordinates, using the item's real position.
                        pathDefine.offset(pX, pY);
                        canvasBitmapMask.drawPath(pathDefine, paintPath);
                        // DST_IN keeps background pixels only where the mask is opaque, that is
                        // inside the item outline.
                        paintBitmapMask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                        canvasBitmapTMP.drawBitmap(bitmapMask, 0, 0, paintBitmapMask);
                        paintBitmapMask.setXfermode(null);

                        canvasBitmapMask.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        // The inner path is pushed in by half the item's own space as well as its
                        // position. An item with space 20 at (100,50) puts the inner path's origin
                        // at (110,60).
                        pathStrok.offset(viewItemCollage.getSpace() / 2f + pX, viewItemCollage.getSpace() / 2f + pY);
                        canvasBitmapMask.drawPath(pathStrok, paintPath);
                        // DST_OUT removes background wherever the inner path is opaque, leaving
                        // only the band between outline and inner path.
                        paintBitmapMask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        canvasBitmapTMP.drawBitmap(bitmapMask, 0, 0, paintBitmapMask);
                        paintBitmapMask.setXfermode(null);

                        DebugLog.errorTagged("ViewBorder", "pX " + (pX + space));
                        DebugLog.errorTagged("ViewBorder", "pY " + (pY + space));
                        DebugLog.errorTagged("ViewBorder", "widthViewCollage " + (widthViewCollage - space));
                        DebugLog.errorTagged("ViewBorder", "heightViewCollage " + (heightViewCollage - space));
                        DebugLog.errorTagged("ViewBorder", "");
                        // Adds this item's band to the result on top of the earlier items.
                        canvasBitmapResult.drawBitmap(bitmapTMP, 0, 0, null);
                    }
                }
            }
        }
    }

    public int getCorner() {
        return corner;
    }

    /**
     * Rebuilds with the new radius. corner is only read by drawPath's rounded rectangle.
     */
    public void setCorner(int corner) {
        this.corner = corner;
        setSpace(space);
    }

    /**
     * Stores the radius without rebuilding; it shows only after the next setSpace.
     */
    public void setCornerNotCallSetSpace(int corner) {
        this.corner = corner;
    }

    public int getSize() {
        return size;
    }

    /**
     * Re-crops the background at the new percentage, then rebuilds the result.
     */
    public void setSize(int size) {
        this.size = size;
        cropBitmapBackground();
        setSpace(space);
    }

    public int getSpace() {
        return space;
    }

    /**
     * Only stores the list; nothing is drawn until the next setSpace with type NONE.
     */
    public void setListItemCollage(ArrayList<CollageItemContainer> viewItemCollageArrayList) {
        this.viewItemCollageArrayList = viewItemCollageArrayList;
    }

    /**
     * Crops a centred window of size percent from the original, stretches it back to the
     * original's dimensions, then scales it by the view's scaleX and scaleY. For a 1000x800 origin
     * and size 50, the crop is 500x400 taken from (250,200).
     */
    public void cropBitmapBackground() {
        // Below 10, or without an original, bitmapBackground is left exactly as it was.
        if (bitmapBackgroundOrigin != null && size >= 10) {
            float cropRatio = size / 100f;
            int widthR = (int) (bitmapBackgroundOrigin.getWidth() * cropRatio), heightR = (int) (bitmapBackgroundOrigin.getHeight() * cropRatio);
            bitmapBackground = Bitmap.createBitmap(bitmapBackgroundOrigin, (int) (bitmapBackgroundOrigin.getWidth() / 2f - widthR / 2f), (int) (bitmapBackgroundOrigin.getHeight() / 2f - heightR / 2f), widthR, heightR);

            // return resized bitmap
            bitmapBackground = UtilLib.getInstance().getResizedBitmap(bitmapBackground, bitmapBackgroundOrigin.getHeight(), bitmapBackgroundOrigin.getWidth());

            // Uses the scale at the time of the call, so a scaleX of 0.5 halves the width. Later
            // changes through updateScaleAndRotation do not re-crop.
            Matrix matrix = new Matrix();
            matrix.postScale(getScaleX(), getScaleY());
            bitmapBackground = Bitmap.createBitmap(bitmapBackground, 0, 0, bitmapBackground.getWidth(), bitmapBackground.getHeight(), matrix, true);

            DebugLog.errorTagged("TAG11", "size bitmapBackground = " + bitmapBackground.getWidth() + "\t" + bitmapBackground.getHeight());
        }
    }

    /**
     * The children and background are drawn first and then erased, so only the border output stays
     * visible. pathOneShape takes priority over bitmapResult.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (pathOneShape != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawPath(pathOneShape, paintPathBorderOneShape);
        } else {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // bitmapResult is null until init, so a draw before init shows nothing.
            if (bitmapResult != null) {

                canvas.drawBitmap(bitmapResult, 0, 0, null);
            }
        }
    }

    /**
     * Two passes onto bitmapResult: an outer frame, then the divider strokes along pathDefine.
     * Both init and a non-null pathDefine are needed.
     */
    public void drawPath() {
        canvasBitmapTMP.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (bitmapBackground != null) {
            canvasBitmapTMP.drawBitmap(bitmapBackground, 0, 0, null);
        } else {
            canvasBitmapTMP.drawColor(color);
        }

        canvasBitmapMask.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The rectangle is inset by space and rounded by corner, and DST_OUT then removes its
        // interior, leaving a frame space pixels wide. For 1000x800 with space 10 the hole spans
        // 10..990 by 10..790.
        canvasBitmapMask.drawRoundRect(new RectF(space, space, widthView - space, heightView - space), corner, corner, paintPath);
        DebugLog.errorTagged("ViewBorder", "widthView - space = " + (widthView - space));
        DebugLog.errorTagged("ViewBorder", "heightView - space = " + (heightView - space));
        DebugLog.errorTagged("ViewBorder", "space = " + space);
        DebugLog.errorTagged("ViewBorder", " ");
        paintBitmapMask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvasBitmapTMP.drawBitmap(bitmapMask, 0, 0, paintBitmapMask);
        paintBitmapMask.setXfermode(null);

        canvasBitmapResult.drawBitmap(bitmapTMP, 0, 0, null);

        // vẽ border.
        {
            // Second pass: refill the scratch layer, since the first pass cut its interior away.
            canvasBitmapTMP.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (bitmapBackground != null) {
                canvasBitmapTMP.drawBitmap(bitmapBackground, 0, 0, null);
            } else {
                canvasBitmapTMP.drawColor(color);
            }


            canvasBitmapMask.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // The stroke is centred on the path, so each divider is space pixels wide, half on
            // each side; along the view edges half of it falls outside.
            paintPathStroke.setStrokeWidth(space);
            canvasBitmapMask.drawPath(pathDefine, paintPathStroke);
            // DST_IN keeps background only under the stroked divider lines.
            paintBitmapMask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvasBitmapTMP.drawBitmap(bitmapMask, 0, 0, paintBitmapMask);
            paintBitmapMask.setXfermode(null);

            canvasBitmapResult.drawBitmap(bitmapTMP, 0, 0, null);
        }
    }

    /**
     * Flat-topped closed hexagon at half the view height, centred. Its width is height times
     * 1000/866, the 2/√3 ratio of a regular hexagon. For a height of 1000: height_sub 500, width
     * about 577.4, spaceX about 144.3, spaceY 250, and offsetHeight 250.
     */
    public Path getPathTop_HEXAGON_SHAPE_2() {
        float
                height_sub = heightView / 2,
                width_fordraw = ((height_sub * 1000) / 866),
                height_fordraw = height_sub;
        float
                spaceX = width_fordraw / 4f,
                spaceY = height_fordraw / 2f;

        float
                offsetWidth = (widthView - width_fordraw) / 2f,
                offsetHeight = (heightView - height_fordraw) / 2f;
        Path path = new Path();
        path.moveTo(spaceX, 0);
        path.lineTo(spaceX * 3, 0);

        path.lineTo(width_fordraw, spaceY);
        path.lineTo(spaceX * 3, height_fordraw);
        path.lineTo(spaceX, height_fordraw);
        path.lineTo(0, spaceY);
        path.close();

        path.offset(offsetWidth, offsetHeight);
        return path;
    }

    /**
     * Returns the stored path itself, so changes made by the caller show on the next draw.
     */
    public Path getPathOneShape() {
        return pathOneShape;
    }

    /**
     * Keeps a copy of the given path, so later edits to the caller's path have no effect. Once
     * this is non-null, draw() strokes it in white instead of showing bitmapResult.
     */
    public void setPathOneShape(Path pathOneShape) {
        this.pathOneShape = new Path(pathOneShape);
    }

    public TYPE_BORDER_DRAW getTypeBorderDraw() {
        return type_border_draw;
    }

    /**
     * The type is stored before matching, so an unmatched type is still recorded while pathDefine
     * keeps its previous path. The path is built from the current view size, and nothing is drawn
     * until setSpace runs.
     */
    public void setTypeBorderDraw(TYPE_BORDER_DRAW type_border_draw) {
        this.type_border_draw = type_border_draw;
        Path path;
        if (type_border_draw == TYPE_BORDER_DRAW.PATH_2_1) {
            path = getPathTop_2_1();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_2_11) {
            path = getPathTop_2_11();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_2_3) {
            path = getPathTop_2_3();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_2_7) {
            path = getPathTop_2_7();
        } else if (type_border_draw == TYPE_BORDER_DRAW.HEXAGON_SHAPE_2) {
            path = getPathTop_HEXAGON_SHAPE_2();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_1) {
            path = getPathTop_3_1();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_7) {
            path = getPathTop_3_7();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_15) {
            path = getPathTop_3_15();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_18) {
            path = getPathTop_3_18();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_21) {
            path = getPathTop_3_21();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_24) {
            path = getPathTop_3_24();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_27) {
            path = getPathTop_3_27();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_30) {
            path = getPathTop_3_30();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_33) {
            path = getPathTop_3_33();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_36) {
            path = getPathTop_3_36();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_39) {
            path = getPathTop_3_39();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_42) {
            path = getPathTop_3_42();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_48) {
            path = getPathTop_3_48();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_54) {
            path = getPathTop_3_54();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_58) {
            path = getPathTop_3_58();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_3_61) {
            path = getPathTop_3_61();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_4_4) {
            path = getPathTop_4_4();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_4_5) {
            path = getPathTop_4_5();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_4_20) {
            path = getPathTop_4_20();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_4_21) {
            path = getPathTop_4_21();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_4_25) {
            path = getPathTop_4_25();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_4_29) {
            path = getPathTop_4_29();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_4_33) {
            path = getPathTop_4_33();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_4_37) {
            path = getPathTop_4_37();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_5_1) {
            path = getPathTop_5_1();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_5_6) {
            path = getPathTop_5_6();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_5_7) {
            path = getPathTop_5_7();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_5_8) {
            path = getPathTop_5_8();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_5_13) {
            path = getPathTop_5_13();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_5_18) {
            path = getPathTop_5_18();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_5_23) {
            path = getPathTop_5_23();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_5_55) {
            path = getPathTop_5_55();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_5_66) {
            path = getPathTop_5_66();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_6_1) {
            path = getPathTop_6_1();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_6_7) {
            path = getPathTop_6_7();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_6_13) {
            path = getPathTop_6_13();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_8_1) {
            path = getPathTop_8_1();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_9_1) {
            path = getPathTop_9_1();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_9_10) {
            path = getPathTop_9_10();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_9_29) {
            path = getPathTop_9_29();
        } else if (type_border_draw == TYPE_BORDER_DRAW.PATH_9_39) {
            path = getPathTop_9_39();
        } else {
            // unknown types keep the previous path
            return;
        }
        pathDefine = path;
    }

    /**
     * Posted to the view's message queue, so the new scale and rotation apply on the UI thread
     * after the current work finishes.
     */
    public void updateScaleAndRotation(final float scaleX, final float scaleY, final float rotation) {
        post(new Runnable() {
            @Override
            public void run() {
                setScaleX(scaleX);
                setScaleY(scaleY);
                setRotation(rotation);
            }
        });
    }

    /**
     * Posting defers the invalidate and layout request to the UI thread's message queue instead of
     * running them inside the caller.
     */
    public void postRequestLayoutAndInvalidate() {
        post(new InvalidateAndLayoutTask());
    }

    class InvalidateAndLayoutTask implements Runnable {
        @Override
        public void run() {
            invalidate();
            requestLayout();
        }
    }
}
