/*
 * Computes two-photo collage layouts. getDefine picks a layout by type and returns a list of
 * cells, each an ItemCollage built from an order index (0, then 1) plus x, y, width and height in
 * the units of the view size. Split layouts divide the view between the two cells, some of them
 * overlapping with their own path types. Frame layouts pair a full-view background cell with a
 * smaller overlay cell. Every step writes the inherited scratch fields in place and reuses the
 * instance's list, so a second call replaces the cells of the first in that same list.
 */
package coffee.photo.frame.mug.photo.editor.ui.define;

import coffee.photo.frame.mug.photo.editor.Model.ItemCollage;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PATH;

import java.util.ArrayList;

public class TowShape extends BaseShape {

    public TowShape(float widthView, float heightView) {
        super(widthView, heightView);
    }

    /**
     * Handles types 1 to 22. Branches that end without returning leave their second cell in
     * itemCollage for the shared add after the chain; the others add both cells and return on
     * their own. The examples below use a 600 by 900 view.
     */
    public ArrayList<ItemCollage> getDefine(int type) {
        // Clearing first makes a repeat call on the same instance replace the previous cells
        // rather than append to them.
        list.clear();
        if (type == 1) {
            // left
            order = 0;
            tmpX = 0;
            tmpY = 0;
            // Two equal halves side by side: a width of 600 gives two 300-wide cells at x 0 and x
            // 300, both full height.
            tmpWidth = widthView / 2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // right
            order = 1;
            tmpX = widthView / 2;
            tmpY = 0;
            tmpWidth = widthView / 2;
            tmpHeight = heightView;
            // The second cell is not added here; the add after the if chain appends it.
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 2) {
            // top
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            // Halves stacked: a height of 900 gives two 450-high cells at y 0 and y 450.
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // bottom
            order = 1;
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = widthView;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 3) {
            // Thirds of the width: 600 gives 200, so the left cell is 400 wide and the right cell
            // starts at x 400 with a width of 200.
            percentWidth = widthView / 3;
            // left
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // right
            order = 1;
            tmpX = percentWidth * 2;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 4) {
            // Thirds of the height: 900 gives 300, so the top cell is 300 high and the bottom cell
            // starts at y 300 and is 600 high.
            percentHeight = heightView / 3;
            // top
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // bottom
            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 5) {
            percentWidth = 0;
            percentHeight = 0;
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay
            order = 1;
            // The overlay is a square sized from the width alone. Half the width is 300 and the
            // margin is 30, so the square is 270 by 270 at (30, 30), whatever the height.
            percentWidth = widthView / 2;
            tmpX = (percentWidth / 10);
            tmpY = tmpX;
            tmpWidth = percentWidth - tmpX;
            tmpHeight = percentWidth - tmpX;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.RECT);
        } else if (type == 6) {
            percentWidth = 0;
            percentHeight = 0;
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay
            percentWidth = widthView / 2;
            order = 1;
            tmpX = (percentWidth / 10);
            tmpY = tmpX;
            tmpWidth = percentWidth - tmpX;
            tmpHeight = percentWidth - tmpX;
            // After the size is taken from the margin, x moves to half the width, so the 270
            // square sits at (300, 30).
            tmpX = percentWidth;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.RECT);
        } else if (type == 7) {
            percentWidth = 0;
            percentHeight = 0;
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay
            percentWidth = widthView / 2;
            order = 1;
            tmpX = (percentWidth / 10);
            tmpY = tmpX;
            tmpWidth = percentWidth - tmpX;
            tmpHeight = percentWidth - tmpX;
            // Here y moves instead, to half the width, which puts the 270 square at (30, 300).
            // Note that y comes from the width, not the height.
            tmpY = percentWidth;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.RECT);
        } else if (type == 8) {
            percentWidth = 0;
            percentHeight = 0;
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay
            float half = widthView / 2;
            order = 1;
            tmpX = (half / 10);
            tmpY = tmpX;
            tmpWidth = half - tmpX;
            tmpHeight = half - tmpX;
            // Both x and y move to half the width, so the 270 square lands at (300, 300).
            tmpX = half;
            tmpY = half;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.RECT);
        } else if (type == 9) {
            percentWidth = 0;
            percentHeight = 0;
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay
            order = 1;
            // The margin is a tenth of the width, and it is used for y as well: 60. The overlay is
            // 600 - 120 = 480 wide at (60, 60) and 450 - 60 = 390 high.
            tmpX = (widthView / 10);
            tmpY = tmpX;
            tmpWidth = widthView - tmpX * 2;
            tmpHeight = (heightView / 2) - tmpY;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.RECT);
        } else if (type == 10) {
            percentWidth = 0;
            percentHeight = 0;
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay
            order = 1;
            // Uses the same width-based margin of 60. The result is a left-half panel 300 - 60 =
            // 240 wide and 900 - 120 = 780 high, placed at (60, 60).
            tmpY = (widthView / 10);
            tmpX = tmpY;
            tmpWidth = (widthView / 2) - tmpX;
            tmpHeight = heightView - tmpY * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.RECT);
        } else if (type == 11) {
            percentWidth = 0;
            percentHeight = 0;
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay
            order = 1;
            tmpX = (widthView / 10);
            // Bottom-half panel: it starts at y 450 and x 60, is 480 wide, and is 450 - 60 = 390
            // high.
            tmpY = heightView / 2;
            tmpWidth = widthView - tmpX * 2;
            tmpHeight = heightView / 2 - tmpX;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.RECT);
        } else if (type == 12) {
            percentWidth = 0;
            percentHeight = 0;
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay
            order = 1;
            tmpX = (widthView / 10);
            tmpY = tmpX;
            tmpWidth = (widthView / 2) - tmpX;
            tmpHeight = heightView - tmpY * 2;
            // x is reset to half the width only after the width has been computed, so the 240 by
            // 780 panel sits at (300, 60).
            tmpX = widthView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.RECT);
        } else if (type == 13) {
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay, kept out of itemCollage
            order = 1;
            // Four fifths of each side, centred: 480 by 720 at ((600 - 480) / 2, (900 - 720) / 2)
            // = (60, 90), with the HEART path type.
            tmpWidth = (widthView / 5) * 4;
            tmpHeight = (heightView / 5) * 4;
            tmpX = (widthView - tmpWidth) / 2;
            tmpY = (heightView - tmpHeight) / 2;
            ItemCollage inner = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            inner.setTypePath(TYPE_PATH.HEART);
            list.add(inner);
            return list;

        } else if (type == 14) {
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay, kept out of itemCollage
            order = 1;
            // Three fifths of each side, centred: 360 by 540 at (120, 180), with the CIRCLE path
            // type and padding calculation switched off.
            tmpWidth = (widthView / 5) * 3;
            tmpHeight = (heightView / 5) * 3;
            tmpX = (widthView - tmpWidth) / 2;
            tmpY = (heightView - tmpHeight) / 2;
            ItemCollage inner = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            inner.setTypePath(TYPE_PATH.CIRCLE);
            inner.setCalculatePadding(false);
            list.add(inner);
            return list;

        } else if (type == 15) {
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // overlay, kept out of itemCollage
            order = 1;
            // Half of each side, centred: 300 by 450 at (150, 225), with the RECT path type.
            tmpWidth = (widthView / 2);
            tmpHeight = (heightView / 2);
            tmpX = (widthView - tmpWidth) / 2;
            tmpY = (heightView - tmpHeight) / 2;
            ItemCollage inner = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            inner.setTypePath(TYPE_PATH.RECT);
            list.add(inner);
            return list;

        } else if (type == 16) {
            // In sixths, each cell is four sixths of the height, 600 of 900. The bottom cell
            // starts at y 300, so the two rectangles overlap across the middle third, and each
            // cell gets its own path type.
            percentWidth = widthView / 6;
            percentHeight = heightView / 6;

            // top
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = percentHeight * 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_1);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            // bottom
            order = 1;
            tmpX = 0;
            tmpY = percentHeight * 2;
            tmpWidth = widthView;
            tmpHeight = percentHeight * 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_2);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            // Returns here because both cells were already added inside the branch; falling
            // through would add the bottom cell a second time.
            return list;

        } else if (type == 17) {
            // Same rectangles as type 16, written in thirds: top is 600 high at y 0, bottom is 600
            // high at y 300, overlapping from 300 to 600. Only the path types differ.
            percentHeight = heightView / 3;
            // top
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_3);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);
            // bottom
            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_4);
            itemCollage.setCalculatePadding(false);

        } else if (type == 18) {
            // Same rectangles as type 17, with the PATH_2_5 and PATH_2_6 path types.
            percentHeight = heightView / 3;
            // top
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_5);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);
            // bottom
            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_6);
            itemCollage.setCalculatePadding(false);

        } else if (type == 19) {
            // Width thirds of 200: the left cell is 400 wide at x 0 and the right cell is 400 wide
            // at x 200, so they overlap from 200 to 400.
            percentWidth = widthView / 3;
            // left
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_7);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);
            // right
            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_8);
            itemCollage.setCalculatePadding(false);

        } else if (type == 20) {
            // Same rectangles as type 19, with the PATH_2_9 and PATH_2_10 path types.
            percentWidth = widthView / 3;
            // left
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_9);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);
            // right
            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_10);
            itemCollage.setCalculatePadding(false);

        } else if (type == 21) {
            // Each cell is four sixths of the width, 400 of 600, with the right cell at x 200. The
            // rectangles match types 19 and 20; only the path types differ.
            percentWidth = widthView / 6;
            percentHeight = heightView / 6;

            // left
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 4;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_11);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            // right
            order = 1;
            tmpX = percentWidth * 2;
            tmpY = 0;
            tmpWidth = percentWidth * 4;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_12);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            // Both cells were added inside this branch, so it returns before the shared add.
            return list;

        } else if (type == 22) {
            // background
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            // hexagon overlay, width from the 1000:866 hexagon ratio
            percentHeight = (heightView / 2);
            // Evaluated left to right in float: 450 * 1000 / 866 ≈ 519.6. The box is therefore
            // about 519.6 by 450, centred at about (40.2, 225). On a view narrower than that
            // width, x comes out negative.
            percentWidth = percentHeight * 1000 / 866;
            order = 1;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            tmpX = (widthView - tmpWidth) / 2;
            tmpY = (heightView - tmpHeight) / 2;
            ItemCollage inner = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            inner.setTypePath(TYPE_PATH.HEXAGON_SHAPE_2);
            inner.setCalculatePadding(false);
            list.add(inner);
            return list;
        } else {
            // Any type outside 1 to 22, including 0 and negative values, returns null rather than
            // an empty list.
            return null;
        }
        // Reached only by types 1 to 12 and 17 to 20, which leave their second cell in
        // itemCollage; this line appends it after the first.
        list.add(itemCollage);
        return list;
    }

}
