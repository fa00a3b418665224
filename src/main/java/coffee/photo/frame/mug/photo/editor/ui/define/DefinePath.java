/*
 * Builds Path outlines scaled to a cell of w by h. getHeart, getCircle and getRect draw curves or
 * rounded boxes and use no container. Every other public method passes vertex fractions to
 * polygon, which scales them, joins them with straight edges and stores the scaled points on the
 * container's image view. Such a call therefore sets the touch polygon as well as returning the
 * clip. Several methods pass exactly the same vertices and so give identical shapes.
 */
package coffee.photo.frame.mug.photo.editor.ui.define;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import coffee.photo.frame.mug.photo.editor.ui.customview.CollageItemContainer;

/**
 * Clip shapes of the collage cells, in the cell's own pixels for a cell of w by h. The polygons
 * follow the seams ViewBorder draws for each layout; the methods named after a layout take the
 * cell's container and also give it the polygon's vertices, which ManagerCollage.isPointInPath
 * tests touches against.
 */
public final class DefinePath {

    /**
     * Holds only static helpers; the private constructor keeps it from being instantiated.
     */
    private DefinePath() {
    }

    /**
     * Closed polygon through the given vertices, as x,y pairs in fractions of w and h. The same
     * vertices, in the same order, become the touch area of the container's image view.
     */
    private static Path polygon(float w, float h, CollageItemContainer container,
                                float... fractions) {
        Path path = new Path();
        // Two floats per vertex: 8 fractions give 4 points, and integer division drops an odd
        // trailing value.
        PointF[] points = new PointF[fractions.length / 2];
        for (int i = 0; i < points.length; i++) {
            // With w 300 and h 200, the pair (1/2, 1) becomes (150, 200).
            points[i] = new PointF(fractions[i * 2] * w, fractions[i * 2 + 1] * h);
            if (i == 0) {
                path.moveTo(points[i].x, points[i].y);
            } else {
                path.lineTo(points[i].x, points[i].y);
            }
        }
        // close() adds the edge back to the first vertex, so no caller repeats it.
        path.close();
        // Runs on every call, so the touch points follow the w and h of the latest call.
        container.getImageViewCollage().setListPointOfPath(points);
        return path;
    }

    /**
     * Heart filling the box, its dip at the middle of the top and its point at the middle of the
     * bottom.
     */
    public static Path getHeart(float w, float h) {
        Path path = new Path();
        // Starts at the dip (w/2, h/5). Two curves trace the left lobe down to the point (w/2, h),
        // and two mirror them back up. Each right-side x is w minus its left twin, e.g. w*13/14
        // against w/14.
        path.moveTo(w / 2, h / 5);
        path.cubicTo(w * 5 / 14, 0, 0, h / 15, w / 28, h * 2 / 5);
        path.cubicTo(w / 14, h * 2 / 3, w * 3 / 7, h * 5 / 6, w / 2, h);
        path.cubicTo(w * 4 / 7, h * 5 / 6, w * 13 / 14, h * 2 / 3, w * 27 / 28, h * 2 / 5);
        path.cubicTo(w, h / 15, w * 9 / 14, 0, w / 2, h / 5);
        path.close();
        return path;
    }

    public static Path getCircle(float w, float h, Path.Direction direction) {
        // Oval inscribed in the box, a circle only when w equals h; no touch polygon is set.
        Path path = new Path();
        path.addOval(new RectF(0, 0, w, h), direction);
        return path;
    }

    /**
     * Rectangle filling the box with corners of radius corner.
     */
    public static Path getRect(float w, float h, int corner, Path.Direction direction) {
        Path path = new Path();
        // The same corner value serves as both radii, so corners stay circular even when w and h
        // differ; corner 0 gives square corners.
        path.addRoundRect(new RectF(0, 0, w, h), corner, corner, direction);
        return path;
    }

    /**
     * Whole box, clockwise from the top-left; unlike getRect it also sets the touch polygon.
     */
    public static Path getPathRect(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    /**
     * Top edge straight. The bottom zigzags, touching the bottom at x = 0, 1/3, 2/3 and 1 and
     * peaking at half height between them; in a 300 by 300 cell the peaks are (50, 150), (150,
     * 150) and (250, 150).
     */
    public static Path getPath_2_1(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1 / 6f, 1 / 2f, 1 / 3f, 1, 1 / 2f, 1 / 2f,
                2 / 3f, 1, 5 / 6f, 1 / 2f, 1, 1, 1, 0);
    }

    /**
     * Bottom straight; the top zigzags, touching the top at x = 1/6, 1/2 and 5/6 and dipping to
     * half height at x = 0, 1/3, 2/3 and 1.
     */
    public static Path getPath_2_2(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 6f, 0, 0, 1 / 2f, 0, 1, 1, 1, 1, 1 / 2f, 5 / 6f, 0,
                2 / 3f, 1 / 2f, 1 / 2f, 0, 1 / 3f, 1 / 2f);
    }

    /**
     * Box minus its lower-right triangle, cut from the bottom-left corner to the middle of the
     * right side.
     */
    public static Path getPath_2_3(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1 / 2f, 1, 0);
    }

    /**
     * Box minus its upper-left triangle, cut from the middle of the left side to the top-right
     * corner.
     */
    public static Path getPath_2_4(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1 / 2f, 0, 1, 1, 1);
    }

    /**
     * Box minus its lower-left triangle, cut from the middle of the left side to the bottom-right
     * corner.
     */
    public static Path getPath_2_5(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1 / 2f, 1, 1, 1, 0);
    }

    /**
     * Box minus its upper-right triangle, cut from the top-left corner to the middle of the right
     * side.
     */
    public static Path getPath_2_6(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1, 1 / 2f);
    }

    /**
     * Box minus a top-right triangle, cut from the top middle to the bottom-right corner.
     */
    public static Path getPath_2_7(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1 / 2f, 0);
    }

    /**
     * Box minus a bottom-left triangle, cut from the top-left corner to the bottom middle.
     */
    public static Path getPath_2_8(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 2f, 1, 1, 1, 1, 0);
    }

    /**
     * Box minus a bottom-right triangle, cut from the bottom middle to the top-right corner.
     */
    public static Path getPath_2_9(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1 / 2f, 1, 1, 0);
    }

    /**
     * Box minus a top-left triangle, cut from the top middle to the bottom-left corner.
     */
    public static Path getPath_2_10(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1, 1, 1, 1, 0);
    }

    /**
     * Left side straight; the right edge zigzags between x = 1 at y = 0, 1/3, 2/3 and 1 and x =
     * 1/2 between them.
     */
    public static Path getPath_2_11(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1 / 2f, 5 / 6f, 1, 2 / 3f, 1 / 2f, 1 / 2f,
                1, 1 / 3f, 1 / 2f, 1 / 6f, 1, 0);
    }

    /**
     * Right side straight; the left edge zigzags between x = 1/2 at y = 0, 1/3, 2/3 and 1 and x =
     * 0 between them.
     */
    public static Path getPath_2_12(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1 / 6f, 1 / 2f, 1 / 3f, 0, 1 / 2f,
                1 / 2f, 2 / 3f, 0, 5 / 6f, 1 / 2f, 1, 1, 1, 1, 0);
    }

    /**
     * Hexagon with a flat top and bottom from 1/4 to 3/4 of the width and tips at the side
     * middles; in a 200 by 100 cell the top runs from (50, 0) to (150, 0).
     */
    public static Path getHexagon_SHAPE_2(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 4f, 0, 0, 1 / 2f, 1 / 4f, 1, 3 / 4f, 1, 1, 1 / 2f,
                3 / 4f, 0);
    }

    /**
     * The six vertices of getHexagon_SHAPE_2 in reverse order: same area, with the touch points
     * listed the other way round.
     */
    public static Path getHexagon_SHAPE_7(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 4f, 0, 3 / 4f, 0, 1, 1 / 2f, 3 / 4f, 1, 1 / 4f, 1,
                0, 1 / 2f);
    }

    /**
     * Same vertices as getPath_2_3.
     */
    public static Path getPath_3_1(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1 / 2f, 1, 0);
    }

    /**
     * Same vertices as getPath_2_5.
     */
    public static Path getPath_3_2(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1 / 2f, 1, 1, 1, 0);
    }

    /**
     * Triangle with its apex at the top middle and the bottom edge as its base.
     */
    public static Path getPath_3_3(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1, 1, 1);
    }

    /**
     * Triangle with the top edge as its base and its apex at the bottom middle.
     */
    public static Path getPath_3_4(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 2f, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_2_6.
     */
    public static Path getPath_3_5(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1, 1 / 2f);
    }

    /**
     * Same vertices as getPath_2_4.
     */
    public static Path getPath_3_6(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1 / 2f, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_2_9.
     */
    public static Path getPath_3_7(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1 / 2f, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_2_7.
     */
    public static Path getPath_3_8(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1 / 2f, 0);
    }

    /**
     * Triangle with the right side as its base and its apex at the left middle.
     */
    public static Path getPath_3_9(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1 / 2f, 1, 1);
    }

    /**
     * Triangle with the left side as its base and its apex at the right middle.
     */
    public static Path getPath_3_10(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1 / 2f);
    }

    /**
     * Same vertices as getPath_2_8.
     */
    public static Path getPath_3_11(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 2f, 1, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_2_10.
     */
    public static Path getPath_3_12(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_2_3.
     */
    public static Path getPath_3_13(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1 / 2f, 1, 0);
    }

    /**
     * Quadrilateral on the bottom edge with its top at (3/4, 0); in a 400 by 300 cell the vertices
     * are (300, 0), (0, 100), (0, 300) and (400, 300).
     */
    public static Path getPath_3_14(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 3 / 4f, 0, 0, 1 / 3f, 0, 1, 1, 1);
    }

    /**
     * Full right side; the other corners are at (0, 1/4) and (1/3, 1).
     */
    public static Path getPath_3_15(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1 / 4f, 1 / 3f, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_3_10.
     */
    public static Path getPath_3_16(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1 / 2f);
    }

    /**
     * Same vertices as getPath_3_4.
     */
    public static Path getPath_3_17(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 2f, 1, 1, 0);
    }

    /**
     * Lower-right half, below the top-right to bottom-left diagonal.
     */
    public static Path getPath_3_18(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1, 1, 1);
    }

    /**
     * Lower-left half, below the top-left to bottom-right diagonal.
     */
    public static Path getPath_3_19(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_3_4.
     */
    public static Path getPath_3_20(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 2f, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_9.
     */
    public static Path getPath_3_21(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1 / 2f, 1, 1);
    }

    /**
     * Upper-left half, above the top-right to bottom-left diagonal.
     */
    public static Path getPath_3_22(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_9.
     */
    public static Path getPath_3_23(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1 / 2f, 1, 1);
    }

    /**
     * Same vertices as getPath_3_3.
     */
    public static Path getPath_3_24(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_3_10.
     */
    public static Path getPath_3_25(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1 / 2f);
    }

    /**
     * Upper-right half, above the top-left to bottom-right diagonal.
     */
    public static Path getPath_3_26(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_3.
     */
    public static Path getPath_3_27(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_2_3.
     */
    public static Path getPath_3_28(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1 / 2f, 1, 0);
    }

    /**
     * Whole box, listed in the reverse direction of getPathRect.
     */
    public static Path getPath_3_29(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_2_10.
     */
    public static Path getPath_3_30(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_2_6.
     */
    public static Path getPath_3_31(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1, 1 / 2f);
    }

    /**
     * Same vertices as getPath_2_8.
     */
    public static Path getPath_3_32(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 2f, 1, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_29.
     */
    public static Path getPath_3_33(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_2_9.
     */
    public static Path getPath_3_34(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1 / 2f, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_2_4.
     */
    public static Path getPath_3_35(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1 / 2f, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_3_29.
     */
    public static Path getPath_3_36(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_29.
     */
    public static Path getPath_3_37(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_2_5.
     */
    public static Path getPath_3_38(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1 / 2f, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_2_7.
     */
    public static Path getPath_3_39(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1 / 2f, 0);
    }

    /**
     * Same vertices as getPath_3_22.
     */
    public static Path getPath_3_40(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 0);
    }

    /**
     * Parallelogram spanning the top half of the right side and the bottom half of the left side,
     * joined by two parallel slants.
     */
    public static Path getPath_3_41(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1 / 2f, 0, 1, 1, 1 / 2f);
    }

    /**
     * Same vertices as getPath_3_18.
     */
    public static Path getPath_3_42(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_3_26.
     */
    public static Path getPath_3_43(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 1, 1, 0);
    }

    /**
     * Parallelogram spanning the top half of the left side and the bottom half of the right side.
     */
    public static Path getPath_3_44(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1 / 2f, 1, 1, 1, 1 / 2f);
    }

    /**
     * Same vertices as getPath_3_19.
     */
    public static Path getPath_3_45(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_3_19.
     */
    public static Path getPath_3_46(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1);
    }

    /**
     * Parallelogram spanning the left half of the top and the right half of the bottom.
     */
    public static Path getPath_3_47(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 2f, 1, 1, 1, 1 / 2f, 0);
    }

    /**
     * Same vertices as getPath_3_26.
     */
    public static Path getPath_3_48(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_22.
     */
    public static Path getPath_3_49(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 0);
    }

    /**
     * Parallelogram spanning the right half of the top and the left half of the bottom.
     */
    public static Path getPath_3_50(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1, 1 / 2f, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_18.
     */
    public static Path getPath_3_51(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_3_19.
     */
    public static Path getPath_3_52(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_3_4.
     */
    public static Path getPath_3_53(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 2f, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_18.
     */
    public static Path getPath_3_54(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_3_22.
     */
    public static Path getPath_3_55(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_3.
     */
    public static Path getPath_3_56(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1, 1, 1);
    }

    /**
     * Same vertices as getPath_3_26.
     */
    public static Path getPath_3_57(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 1, 1, 0);
    }

    /**
     * Full left side; the other corners are at (1, 4/5) and (2/3, 0).
     */
    public static Path getPath_3_58(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 4 / 5f, 2 / 3f, 0);
    }

    /**
     * Full top edge; the lower corners are at (1/3, 4/5) and (1, 9/10).
     */
    public static Path getPath_3_59(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 3f, 4 / 5f, 1, 9 / 10f, 1, 0);
    }

    /**
     * Pentagon on the bottom edge, rising to half height on the left and to 1/4 on the right, with
     * its top vertex at (3/5, 0).
     */
    public static Path getPath_3_60(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 3 / 5f, 0, 0, 1 / 2f, 0, 1, 1, 1, 1, 1 / 4f);
    }

    /**
     * Same vertices as getPath_2_5.
     */
    public static Path getPath_3_61(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1 / 2f, 1, 1, 1, 0);
    }

    /**
     * Trapezoid with the full left side, narrowing to a right side that runs from 1/4 to 3/4 of
     * the height.
     */
    public static Path getPath_3_62(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 3 / 4f, 1, 1 / 4f);
    }

    /**
     * Same vertices as getPath_2_4.
     */
    public static Path getPath_3_63(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1 / 2f, 0, 1, 1, 1);
    }

    /**
     * Hexagon under the full top edge, pointed at (1/2, 1) and notched in to (3/4, 2/5) on the
     * right.
     */
    public static Path getPath_4_1(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 4 / 5f, 1 / 2f, 1, 1, 4 / 5f, 3 / 4f, 2 / 5f,
                1, 0);
    }

    /**
     * Hexagon with the full right side, pointed out to (0, 1/2) and notched up to (3/5, 3/4) from
     * the bottom.
     */
    public static Path getPath_4_2(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 5f, 0, 0, 1 / 2f, 1 / 5f, 1, 3 / 5f, 3 / 4f, 1, 1,
                1, 0);
    }

    /**
     * Hexagon on the full bottom edge, peaked at (1/2, 0) and notched in to (1/4, 3/5) on the
     * left.
     */
    public static Path getPath_4_3(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1 / 5f, 1 / 4f, 3 / 5f, 0, 1, 1, 1,
                1, 1 / 5f);
    }

    /**
     * Hexagon with the full left side, pointed at (1, 1/2) and dipped to (2/5, 1/4) along the top.
     */
    public static Path getPath_4_4(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 4 / 5f, 1, 1, 1 / 2f, 4 / 5f, 0,
                2 / 5f, 1 / 4f);
    }

    /**
     * Full top edge; the other corners are at (0, 2/3) and (3/4, 1).
     */
    public static Path getPath_4_5(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 2 / 3f, 3 / 4f, 1, 1, 0);
    }

    /**
     * Full right side; the other corners are at (1/3, 0) and (0, 3/4).
     */
    public static Path getPath_4_6(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 3f, 0, 0, 3 / 4f, 1, 1, 1, 0);
    }

    /**
     * Full bottom edge; the other corners are at (1/4, 0) and (1, 1/3).
     */
    public static Path getPath_4_7(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 4f, 0, 0, 1, 1, 1, 1, 1 / 3f);
    }

    /**
     * Full left side; the other corners are at (2/3, 1) and (1, 1/4).
     */
    public static Path getPath_4_8(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 2 / 3f, 1, 1, 1 / 4f);
    }

    /**
     * Box with its bottom-right corner cut off a third along each side.
     */
    public static Path getPath_4_9(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 1, 2 / 3f, 2 / 3f, 1, 0, 1);
    }

    /**
     * Box with its top-left corner cut off a third along each side.
     */
    public static Path getPath_4_11(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 3f, 0, 1, 0, 1, 1, 0, 1, 0, 1 / 3f);
    }

    /**
     * Box with its bottom-left corner cut off a third along each side.
     */
    public static Path getPath_4_14(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 1, 1, 1 / 3f, 1, 0, 2 / 3f);
    }

    /**
     * Box with its top-right corner cut off a third along each side.
     */
    public static Path getPath_4_16(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 2 / 3f, 0, 1, 1 / 3f, 1, 1, 0, 1);
    }

    /**
     * Same vertices as getPath_3_10.
     */
    public static Path getPath_4_17(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1 / 2f);
    }

    /**
     * Same vertices as getPath_3_4.
     */
    public static Path getPath_4_18(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 2f, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_9.
     */
    public static Path getPath_4_19(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 1 / 2f, 1, 1);
    }

    /**
     * Same vertices as getPath_3_3.
     */
    public static Path getPath_4_20(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1, 1, 1);
    }

    /**
     * Pentagon with the full left side and half the bottom, rising to (1, 1/2) and back to (13/20,
     * 0), which is x = 130 in a 200-wide cell.
     */
    public static Path getPath_4_21(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1 / 2f, 1, 1, 1 / 2f, 13 / 20f, 0);
    }

    /**
     * Full right side; the left edge runs from (3/20, 0) to the bottom middle.
     */
    public static Path getPath_4_22(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 3 / 20f, 0, 1 / 2f, 1, 1, 1, 1, 0);
    }

    /**
     * Pentagon with the full right side; its left corners are at the top middle, the left middle
     * and (7/20, 1).
     */
    public static Path getPath_4_23(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1 / 2f, 7 / 20f, 1, 1, 1, 1, 0);
    }

    /**
     * Full left side; the right edge runs from (17/20, 1) to the top middle.
     */
    public static Path getPath_4_24(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 17 / 20f, 1, 1 / 2f, 0);
    }

    /**
     * Full left side; the other corners are at the bottom middle and (1, 2/3).
     */
    public static Path getPath_4_25(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1 / 2f, 1, 1, 2 / 3f);
    }

    /**
     * Same vertices as getPath_3_4.
     */
    public static Path getPath_4_26(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 2f, 1, 1, 0);
    }

    /**
     * Full right side; the other corners are at the top middle and (0, 1/3).
     */
    public static Path getPath_4_27(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1 / 3f, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_3.
     */
    public static Path getPath_4_28(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1, 1, 1);
    }

    /**
     * Box minus a thin top-right triangle whose cut ends at (4/5, 0).
     */
    public static Path getPath_4_29(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 4 / 5f, 0);
    }

    /**
     * Box minus a thin bottom-left triangle whose cut ends at (1/6, 1).
     */
    public static Path getPath_4_30(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 6f, 1, 1, 1, 1, 0);
    }

    /**
     * As getPath_4_30, with the cut ending at (1/5, 1).
     */
    public static Path getPath_4_31(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 5f, 1, 1, 1, 1, 0);
    }

    /**
     * As getPath_4_29, with the cut ending at (5/6, 0).
     */
    public static Path getPath_4_32(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 5 / 6f, 0);
    }

    /**
     * Same area as getPath_2_9, with the vertices in another order.
     */
    public static Path getPath_4_33(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 1 / 2f, 1, 0, 1);
    }

    /**
     * Same area as getPath_2_10, with the vertices in another order.
     */
    public static Path getPath_4_34(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 1, 0, 1, 1, 0, 1);
    }

    /**
     * Same vertices as getPath_4_34.
     */
    public static Path getPath_4_35(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 1, 0, 1, 1, 0, 1);
    }

    /**
     * Same vertices as getPath_4_33.
     */
    public static Path getPath_4_36(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 1 / 2f, 1, 0, 1);
    }

    /**
     * Full left side; the other corners are at (1, 6/7) and (4/5, 0).
     */
    public static Path getPath_4_37(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 6 / 7f, 4 / 5f, 0);
    }

    /**
     * Full top edge; the lower corners are at (1/6, 1) and (1, 2/3).
     */
    public static Path getPath_4_38(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1 / 6f, 1, 1, 2 / 3f, 1, 0);
    }

    /**
     * Full right side; the left corners are at (0, 2/7) and (1/5, 1).
     */
    public static Path getPath_4_39(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1, 0, 0, 2 / 7f, 1 / 5f, 1, 1, 1);
    }

    /**
     * Full bottom edge; the other corners are at (0, 1/5) and (5/6, 0).
     */
    public static Path getPath_4_40(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 5 / 6f, 0, 0, 1 / 5f, 0, 1, 1, 1);
    }

    /**
     * Trapezoid narrowing downward: full top edge, bottom from 1/3 to 2/3 of the width.
     */
    public static Path getPath_5_1(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 2 / 3f, 1, 1 / 3f, 1);
    }

    /**
     * Trapezoid narrowing to the left: full right side, left side from 1/3 to 2/3 of the height.
     */
    public static Path getPath_5_2(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 1 / 3f, 1, 0, 1, 1, 0, 2 / 3f);
    }

    /**
     * Trapezoid narrowing upward: full bottom edge, top from 1/3 to 2/3 of the width.
     */
    public static Path getPath_5_3(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 3f, 0, 2 / 3f, 0, 1, 1, 0, 1);
    }

    /**
     * Trapezoid narrowing to the right: full left side, right side from 1/3 to 2/3 of the height.
     */
    public static Path getPath_5_4(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 1 / 3f, 1, 2 / 3f, 0, 1);
    }

    /**
     * Same vertices as getPathRect.
     */
    public static Path getPath_5_5(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    /**
     * Diamond through the middles of the four sides; in a 200 by 100 cell its points are (100, 0),
     * (0, 50), (100, 100) and (200, 50).
     */
    public static Path getPath_5_6(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1 / 2f, 1 / 2f, 1, 1, 1 / 2f);
    }

    /**
     * Full top edge; the other corners are at (0, 1/2) and (1/3, 1).
     */
    public static Path getPath_5_8(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1 / 2f, 1 / 3f, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_4_27.
     */
    public static Path getPath_5_9(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 0, 1 / 3f, 1, 1, 1, 0);
    }

    /**
     * Full bottom edge; the other corners are at (2/3, 0) and (1, 1/2).
     */
    public static Path getPath_5_10(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 2 / 3f, 0, 0, 1, 1, 1, 1, 1 / 2f);
    }

    /**
     * Same vertices as getPath_4_25.
     */
    public static Path getPath_5_11(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1 / 2f, 1, 1, 2 / 3f);
    }

    /**
     * Box whose right edge slants in to (6/7, 1).
     */
    public static Path getPath_5_13(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 6 / 7f, 1, 0, 1);
    }

    /**
     * Box whose left edge slants in to (1/6, 0).
     */
    public static Path getPath_5_14(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 6f, 0, 1, 0, 1, 1, 0, 1);
    }

    /**
     * Box whose left edge slants in to (1/4, 0).
     */
    public static Path getPath_5_15(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 4f, 0, 1, 0, 1, 1, 0, 1);
    }

    /**
     * Trapezoid narrowing downward: full top edge, bottom from 1/6 to 5/6 of the width.
     */
    public static Path getPath_5_16(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 5 / 6f, 1, 1 / 6f, 1);
    }

    /**
     * Box whose right edge slants in to (3/4, 0).
     */
    public static Path getPath_5_17(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 3 / 4f, 0, 1, 1, 0, 1);
    }

    /**
     * Box whose right edge slants in to (4/5, 0).
     */
    public static Path getPath_5_18(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 4 / 5f, 0, 1, 1, 0, 1);
    }

    /**
     * Box whose left edge slants in to (1/8, 1).
     */
    public static Path getPath_5_19(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 1, 1, 1 / 8f, 1);
    }

    /**
     * Same vertices as getPathRect.
     */
    public static Path getPath_5_20(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    /**
     * Box whose left edge slants in to (1/5, 1).
     */
    public static Path getPath_5_21(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 1, 0, 1, 1, 1 / 5f, 1);
    }

    /**
     * Box whose right edge slants in to (7/8, 0).
     */
    public static Path getPath_5_22(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 7 / 8f, 0, 1, 1, 0, 1);
    }

    /**
     * Four-pointed star with its tips at the side middles and its inner corners at the thirds; in
     * a 300 by 300 cell the inner corners are (100, 100), (100, 200), (200, 200) and (200, 100).
     */
    public static Path getPath_5_23(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 2f, 0, 1 / 3f, 1 / 3f, 0, 1 / 2f, 1 / 3f, 2 / 3f,
                1 / 2f, 1, 2 / 3f, 2 / 3f, 1, 1 / 2f, 2 / 3f, 1 / 3f);
    }

    /**
     * Same vertices as getPath_3_29.
     */
    public static Path getPath_5_55(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_29.
     */
    public static Path getPath_5_66(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1, 0);
    }

    /**
     * Same vertices as getPath_3_22.
     */
    public static Path getPath_6_1(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0, 0, 0, 1, 1, 0);
    }

    /**
     * Touches the top from (1/4, 0) to the top-right corner; its other corners are at (0, 2/5) and
     * (3/8, 1).
     */
    public static Path getPath_6_2(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1 / 4f, 0, 0, 2 / 5f, 3 / 8f, 1, 1, 0);
    }

    public static Path getPath_6_3(float w, float h, CollageItemContainer container) {
        // Runs from the top-right corner to (0, 7/10), (3/7, 1) and (1, 3/5).
        return polygon(w, h, container, 1, 0, 0, 7 / 10f, 3 / 7f, 1, 1, 3 / 5f);
    }

    public static Path getPath_6_4(float w, float h, CollageItemContainer container) {
        // Same vertices as getPath_3_18.
        return polygon(w, h, container, 1, 0, 0, 1, 1, 1);
    }

    public static Path getPath_6_5(float w, float h, CollageItemContainer container) {
        // Corners at (5/8, 0), the bottom-left corner, (3/4, 1) and (1, 3/5).
        return polygon(w, h, container, 5 / 8f, 0, 0, 1, 3 / 4f, 1, 1, 3 / 5f);
    }

    public static Path getPath_6_6(float w, float h, CollageItemContainer container) {
        // Corners at (4/7, 0), (0, 2/5), the bottom-left corner and (1, 3/10).
        return polygon(w, h, container, 4 / 7f, 0, 0, 2 / 5f, 0, 1, 1, 3 / 10f);
    }

    public static Path getPath_6_7(float w, float h, CollageItemContainer container) {
        // Staircase: the left third is full height, the middle third starts at 1/3 and the right
        // third at 2/3, so the top edge steps down from left to right.
        return polygon(w, h, container, 0, 0, 1 / 3f, 0, 1 / 3f, 1 / 3f, 2 / 3f, 1 / 3f,
                2 / 3f, 2 / 3f, 1, 2 / 3f, 1, 1, 0, 1);
    }

    public static Path getPath_6_13(float w, float h, CollageItemContainer container) {
        // Staircase: the left third is full height, the middle third reaches down to 2/3 and the
        // right third to 1/3, so the bottom edge steps up from left to right.
        return polygon(w, h, container, 0, 0, 0, 1, 1 / 3f, 1, 1 / 3f, 2 / 3f, 2 / 3f, 2 / 3f,
                2 / 3f, 1 / 3f, 1, 1 / 3f, 1, 0);
    }

    public static Path getPath_6_14(float w, float h, CollageItemContainer container) {
        // Staircase: the right third is full height, the middle third starts at 1/3 and the left
        // third at 2/3, so the top edge steps up from left to right.
        return polygon(w, h, container, 2 / 3f, 0, 2 / 3f, 1 / 3f, 1 / 3f, 1 / 3f, 1 / 3f, 2 / 3f,
                0, 2 / 3f, 0, 1, 1, 1, 1, 0);
    }

    public static Path getPath_8_1(float w, float h, CollageItemContainer container) {
        // Upper-right half; same area as getPath_3_26, with the vertices in another order.
        return polygon(w, h, container, 0, 0, 1, 0, 1, 1);
    }

    public static Path getPath_8_2(float w, float h, CollageItemContainer container) {
        // Lower-left half, below the top-left to bottom-right diagonal.
        return polygon(w, h, container, 0, 0, 1, 1, 0, 1);
    }

    public static Path getPath_8_3(float w, float h, CollageItemContainer container) {
        // Upper-left half, above the top-right to bottom-left diagonal.
        return polygon(w, h, container, 0, 0, 1, 0, 0, 1);
    }

    public static Path getPath_8_4(float w, float h, CollageItemContainer container) {
        // Lower-right half, below the top-right to bottom-left diagonal.
        return polygon(w, h, container, 1, 0, 1, 1, 0, 1);
    }

    public static Path getPath_8_5(float w, float h, CollageItemContainer container) {
        // Same vertices as getPath_8_3.
        return polygon(w, h, container, 0, 0, 1, 0, 0, 1);
    }

    public static Path getPath_8_6(float w, float h, CollageItemContainer container) {
        // Same vertices as getPath_8_4.
        return polygon(w, h, container, 1, 0, 1, 1, 0, 1);
    }

    public static Path getPath_8_7(float w, float h, CollageItemContainer container) {
        // Same vertices as getPath_8_1.
        return polygon(w, h, container, 0, 0, 1, 0, 1, 1);
    }

    public static Path getPath_8_8(float w, float h, CollageItemContainer container) {
        // Same vertices as getPath_8_2.
        return polygon(w, h, container, 0, 0, 1, 1, 0, 1);
    }

    public static Path getPath_9_1(float w, float h, CollageItemContainer container) {
        // Box minus a top-right triangle whose cut ends at (2/3, 0).
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 2 / 3f, 0);
    }

    public static Path getPath_9_2(float w, float h, CollageItemContainer container) {
        // Trapezoid narrowing downward: bottom from 1/8 to 7/8 of the width.
        return polygon(w, h, container, 0, 0, 1 / 8f, 1, 7 / 8f, 1, 1, 0);
    }

    public static Path getPath_9_3(float w, float h, CollageItemContainer container) {
        // Box minus a top-left triangle whose cut starts at (1/3, 0).
        return polygon(w, h, container, 1 / 3f, 0, 0, 1, 1, 1, 1, 0);
    }

    public static Path getPath_9_4(float w, float h, CollageItemContainer container) {
        // As getPath_9_1, with the cut ending at (3/4, 0).
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 3 / 4f, 0);
    }

    public static Path getPath_9_5(float w, float h, CollageItemContainer container) {
        // Trapezoid narrowing downward: bottom from 1/6 to 5/6 of the width.
        return polygon(w, h, container, 0, 0, 1 / 6f, 1, 5 / 6f, 1, 1, 0);
    }

    public static Path getPath_9_6(float w, float h, CollageItemContainer container) {
        // As getPath_9_3, with the cut starting at (1/4, 0).
        return polygon(w, h, container, 1 / 4f, 0, 0, 1, 1, 1, 1, 0);
    }

    public static Path getPath_9_7(float w, float h, CollageItemContainer container) {
        // Same vertices as getPath_4_29.
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 4 / 5f, 0);
    }

    public static Path getPath_9_8(float w, float h, CollageItemContainer container) {
        // Trapezoid narrowing downward: bottom from 1/4 to 3/4 of the width.
        return polygon(w, h, container, 0, 0, 1 / 4f, 1, 3 / 4f, 1, 1, 0);
    }

    public static Path getPath_9_9(float w, float h, CollageItemContainer container) {
        // As getPath_9_3, with the cut starting at (1/5, 0).
        return polygon(w, h, container, 1 / 5f, 0, 0, 1, 1, 1, 1, 0);
    }

    public static Path getPath_9_11(float w, float h, CollageItemContainer container) {
        // Same vertices as getPath_3_29.
        return polygon(w, h, container, 0, 0, 0, 1, 1, 1, 1, 0);
    }

    public static Path getPath_9_22(float w, float h, CollageItemContainer container) {
        // Trapezoid narrowing downward: bottom from 3/10 to 7/10 of the width, which is x = 60 to
        // 140 in a 200-wide cell.
        return polygon(w, h, container, 0, 0, 3 / 10f, 1, 7 / 10f, 1, 1, 0);
    }

    public static Path getPath_9_24(float w, float h, CollageItemContainer container) {
        // Trapezoid narrowing to the left: left side from 3/10 to 7/10 of the height.
        return polygon(w, h, container, 1, 0, 0, 3 / 10f, 0, 7 / 10f, 1, 1);
    }

    public static Path getPath_9_26(float w, float h, CollageItemContainer container) {
        // Trapezoid narrowing upward: top from 3/10 to 7/10 of the width.
        return polygon(w, h, container, 3 / 10f, 0, 0, 1, 1, 1, 7 / 10f, 0);
    }

    public static Path getPath_9_28(float w, float h, CollageItemContainer container) {
        // Trapezoid narrowing to the right: right side from 3/10 to 7/10 of the height.
        return polygon(w, h, container, 0, 0, 0, 1, 1, 7 / 10f, 1, 3 / 10f);
    }

    public static Path getPath_9_29(float w, float h, CollageItemContainer container) {
        // Octagon: the box with each corner cut off 3/10 along both sides, so the cuts start 30
        // from every corner of a 100 by 100 cell.
        return polygon(w, h, container, 3 / 10f, 0, 0, 3 / 10f, 0, 7 / 10f, 3 / 10f, 1, 7 / 10f, 1,
                1, 7 / 10f, 1, 3 / 10f, 7 / 10f, 0);
    }

    public static Path getPath_9_34(float w, float h, CollageItemContainer container) {
        // Heptagon lying against the right side from 1/6 to 5/6 of the height, with tips at (2/3,
        // 0) and (2/3, 1) and its leftmost point at (1/6, 1/2).
        return polygon(w, h, container, 1 / 3f, 1 / 6f, 2 / 3f, 0, 1, 1 / 6f, 1, 5 / 6f, 2 / 3f, 1,
                1 / 3f, 5 / 6f, 1 / 6f, 1 / 2f);
    }

    public static Path getPath_9_38(float w, float h, CollageItemContainer container) {
        // Mirror image of getPath_9_34 across the vertical centre line: it lies against the left
        // side and points right to (5/6, 1/2).
        return polygon(w, h, container, 0, 1 / 6f, 1 / 3f, 0, 2 / 3f, 1 / 6f, 5 / 6f, 1 / 2f,
                2 / 3f, 5 / 6f, 1 / 3f, 1, 0, 5 / 6f);
    }

    public static Path getPath_9_39(float w, float h, CollageItemContainer container) {
        // Four-pointed star with its tips in the four corners and its inner corners a quarter in
        // from each side middle, e.g. (1/4, 1/2) and (1/2, 1/4).
        return polygon(w, h, container, 0, 0, 1 / 4f, 1 / 2f, 0, 1, 1 / 2f, 3 / 4f, 1, 1,
                3 / 4f, 1 / 2f, 1, 0, 1 / 2f, 1 / 4f);
    }
}
