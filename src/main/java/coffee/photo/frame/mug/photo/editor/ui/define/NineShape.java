/*
 * Builds the nine cell rectangles for each of sixteen nine-photo collage layouts, computed from
 * the inherited widthView and heightView. getDefine(type) clears the inherited list, fills it with
 * ItemCollage cells numbered by order 0 to 8, and returns that same list object; any other type
 * returns null. Each branch writes its values through shared inherited scratch fields (order,
 * tmpX, tmpY, tmpWidth, tmpHeight, itemCollage) just before each constructor call, and leaves
 * percentWidth and percentHeight set as a side effect. Most layouts are plain tiled rectangles,
 * while types 13 to 16 attach a TYPE_PATH to some or all cells, and types 14 to 16 call
 * setCalculatePadding(false) on every cell.
 */
package coffee.photo.frame.mug.photo.editor.ui.define;

import android.graphics.PointF;

import coffee.photo.frame.mug.photo.editor.Model.ItemCollage;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PATH;

import java.util.ArrayList;

/**
 * Nine-cell layout table on top of BaseShape; the constructor only stores the view size, and all
 * geometry is produced on demand by getDefine.
 */
public class NineShape extends BaseShape {

    /**
     * Passes the view size on to BaseShape; no cells exist until getDefine is called.
     */
    public NineShape(float width, float height) {
        super(width, height);
    }

    /**
     * Returns nine cells for type 1 to 16 and null for anything else. The cells are (order, x, y,
     * width, height) boxes in view coordinates; for types 1 to 14 and 16 the order 8 cell is held
     * back in item and appended by the shared add at the end, while type 15 appends its own cells
     * and returns early. The worked numbers below use a 1200 by 1200 view unless stated.
     */
    public ArrayList<ItemCollage> getDefine(int type) {
        // The returned list is the inherited field itself, so this clear also empties any list a
        // caller kept from an earlier call; a caller that needs two layouts at once must copy the
        // first.
        list.clear();
        // Every branch that falls through to the final add assigns item, and the else branch
        // returns before that add, so the add never receives this null.
        ItemCollage item = null;
        // Type 1 is a 3 by 3 grid with quarter, half and quarter bands in both directions: corners
        // 300 by 300, the middle of each edge 600 by 300 or 300 by 600, and a 600 by 600 centre at
        // (300, 300). Orders run row by row.
        if (type == 1) {
            // Plain grid types reset percentWidth and percentHeight to 0; types 3 and 13 to 16
            // leave other values there after the call.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            // itemCollage is reassigned for each cell, but each call creates a new ItemCollage and
            // the list keeps that object, so reusing the field does not change cells already
            // added.
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            // The right column starts at widthView - widthView / 4 rather than 3/4 of the width,
            // so its right edge lands on widthView; 1200 - 300 gives x 900.
            tmpX = widthView - widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = heightView / 4;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 4;
            tmpY = heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthView - widthView / 4;
            tmpY = heightView / 4;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = 0;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView / 4;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            tmpX = widthView - widthView / 4;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            // The order 8 cell is stored in item and not added here; the shared list.add at the
            // end appends it as the ninth entry.
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 2) {
            // Type 2 is a top row of three thirds, 400 by 300 each, above three rows of two
            // halves, 600 by 300 at y 300, 600 and 900; 3 + 2 + 2 + 2 gives the nine cells.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = widthView - widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 2;
            tmpY = heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = widthView / 2;
            tmpY = heightView / 2;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = 0;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            tmpX = widthView / 2;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 3) {
            // Type 3 is a pinwheel around a centre square, built from 3/4 of each side; with 1200
            // both widthNine and heightNine are 900, and that value is what percentWidth and
            // percentHeight keep after the call.
            float widthNine = widthView * 3 / 4;
            float heightNine = heightView * 3 / 4;
            percentWidth = widthNine;
            percentHeight = heightNine;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            // The top band splits the first 900 of width into two 450 by 300 cells at x 0 and 450,
            // leaving x 900 to 1200 for the right column.
            tmpWidth = widthNine / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthNine / 2;
            tmpY = 0;
            tmpWidth = widthNine / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            // Right column cells are 300 wide and 450 high, at y 0 and y 450, so together they
            // cover the first 900 of height.
            tmpX = widthNine;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightNine / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            // Left column cells are also 300 by 450, but start lower, at y 300 and y 750, so the
            // left and right columns are offset by 300 to interlock with the top and bottom bands.
            tmpX = 0;
            tmpY = heightView / 4;
            tmpWidth = widthView / 4;
            tmpHeight = heightNine / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            // The centre is 2/3 of widthNine by 2/3 of heightNine at (300, 300), giving 600 by 600
            // and meeting every band and column edge.
            tmpX = widthView / 4;
            tmpY = heightView / 4;
            tmpWidth = widthNine * 2 / 3;
            tmpHeight = heightNine * 2 / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthNine;
            tmpY = heightNine / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightNine / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = 0;
            tmpY = heightView - heightNine / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightNine / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView / 4;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthNine / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            // widthView - widthNine / 2 gives 1200 - 450 = 750, so the two bottom cells at x 300
            // and 750 reach the right edge while the top pair starts at x 0.
            tmpX = widthView - widthNine / 2;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthNine / 2;
            tmpHeight = heightView / 4;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 4) {
            // Type 4 puts one 800 by 600 cell in the top-left, two 400 by 300 cells stacked to its
            // right, then two rows of three 400 by 300 cells below.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            // widthView / 3 * 2 divides before multiplying; with 1200 that is 400 * 2 = 800, the
            // same as the two stacked cells' left edge at 1200 - 400.
            tmpWidth = widthView / 3 * 2;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView - widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = widthView - widthView / 3;
            tmpY = heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 3;
            tmpY = heightView / 2;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthView - widthView / 3;
            tmpY = heightView / 2;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = 0;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView / 3;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            // Order 8 sets only its position; its width and height are whatever order 7 left in
            // tmpWidth and tmpHeight, widthView / 3 by heightView / 4, that is 400 by 300 at (800,
            // 900).
            tmpX = widthView - widthView / 3;
            tmpY = heightView - heightView / 4;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 5) {
            // Type 5 is an even 3 by 3 grid of 400 by 400 cells, numbered row by row; the last
            // column and row use size minus a third so their far edges land on the view edge.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = widthView - widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 3;
            tmpY = heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthView - widthView / 3;
            tmpY = heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = 0;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView / 3;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            tmpX = widthView - widthView / 3;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 6) {
            // Type 6 keeps row heights at a third but varies the columns: three 400-wide cells on
            // top, two 600-wide halves in the middle at y 400, and four 300-wide quarters on the
            // bottom at y 800.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = widthView - widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = heightView / 3;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 2;
            tmpY = heightView / 3;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = 0;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = widthView / 4;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView / 2;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            tmpX = widthView - widthView / 4;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 7) {
            // Type 7 numbers its cells column by column: orders 0 to 2 are the left column of 400
            // by 400 cells, 3 and 4 the middle column of two 400 by 600 halves, and 5 to 8 the
            // right column.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 3;
            tmpY = heightView / 2;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            // The right column splits into four 400 by 300 cells at y 0, 300, 600 and 900.
            tmpX = widthView - widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = widthView - widthView / 3;
            tmpY = heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 3;
            tmpY = heightView / 2;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            tmpX = widthView - widthView / 3;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
        } else if (type == 8) {
            // Type 8 is four columns of 300 width: the first three each hold two 300 by 600
            // halves, numbered top then bottom per column (orders 0 to 5), and the last column
            // holds three cells.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView / 4;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 2;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthView / 2;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            // The last column at x 900 splits into thirds, 300 by 400 cells at y 0, 400 and 800,
            // for orders 6 to 8.
            tmpX = widthView - widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 4;
            tmpY = heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            tmpX = widthView - widthView / 4;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
        } else if (type == 9) {
            // Type 9 is three rows of two 600 by 300 halves at y 0, 300 and 600, numbered left
            // then right, above a bottom row of three.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 2;
            tmpY = 0;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView / 2;
            tmpY = heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthView / 2;
            tmpY = heightView / 2;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            // The bottom row at y 900 splits into thirds, three 400 by 300 cells at x 0, 400 and
            // 800.
            tmpX = 0;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView / 3;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            tmpX = widthView - widthView / 3;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
        } else if (type == 10) {
            // Type 10 numbers from the second column: orders 0 to 5 are three columns of two 300
            // by 600 halves at x 300, 600 and 900, and the left column is filled last.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 4;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = widthView / 2;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView / 2;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView - widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthView - widthView / 4;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            // Orders 6 to 8 fill the left column at x 0 with three 300 by 400 cells at y 0, 400
            // and 800.
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = 0;
            tmpY = heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            tmpX = 0;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
        } else if (type == 11) {
            // Type 11 fills the left half with a 2 by 3 block of 300 by 400 cells (orders 0 to 5,
            // row by row), and then the bottom right and the upper right.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView / 4;
            tmpY = heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = 0;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthView / 4;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            // Orders 6 and 7 sit in the bottom third of the right half, 300 by 400 at x 600 and
            // 900.
            tmpX = widthView / 2;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 4;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            // Order 8 takes the rest of the right half, x 600 and y 0, sized widthView / 2 by
            // heightView / 3 * 2, that is 600 by 800, down to the top of orders 6 and 7.
            tmpX = widthView / 2;
            tmpY = 0;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 3 * 2;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
        } else if (type == 12) {
            // Type 12 has two rows of three 400 by 300 cells (orders 0 to 5), then two more down
            // the left column, then one large cell to their right.
            percentWidth = 0;
            percentHeight = 0;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpX = widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = widthView - widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 3;
            tmpY = heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthView - widthView / 3;
            tmpY = heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            // Orders 6 and 7 continue the left column at y 600 and 900, 400 by 300 each.
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = 0;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 8;
            // Order 8 covers the lower right, (400, 600) sized widthView / 3 * 2 by heightView /
            // 2, that is 800 by 600, and ends on both far edges.
            tmpX = widthView / 3;
            tmpY = heightView / 2;
            tmpWidth = widthView / 3 * 2;
            tmpHeight = heightView / 2;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
        } else if (type == 13) {
            // Type 13 works on a grid of twelfths across and thirds down; with 1200 one unit is
            // 100 wide and 400 high, and those unit sizes stay in percentWidth and percentHeight.
            float singleWidth = widthView / 12;
            float singleHeight = heightView / 3;
            percentWidth = singleWidth;
            percentHeight = singleHeight;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = singleWidth * 3;
            tmpHeight = singleHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            // Each of the nine cells gets its own TYPE_PATH, PATH_9_1 to PATH_9_9 in order; the
            // paths are what is set for these cells, because the boxes below overlap their
            // neighbours.
            itemCollage.setTypePath(TYPE_PATH.PATH_9_1);
            list.add(itemCollage);

            order = 1;
            // Top row boxes span x 0 to 300, 200 to 1000 and 900 to 1200, so neighbours overlap by
            // one unit, 100.
            tmpX = singleWidth * 2;
            tmpY = 0;
            tmpWidth = singleWidth * 8;
            tmpHeight = singleHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_9_2);
            list.add(itemCollage);

            order = 2;
            tmpX = singleWidth * 9;
            tmpY = 0;
            tmpWidth = singleWidth * 3;
            tmpHeight = singleHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_9_3);
            list.add(itemCollage);

            order = 3;
            // Middle row boxes span x 0 to 400, 300 to 900 and 800 to 1200, again overlapping by
            // one unit, with the centre box two units narrower than the top one.
            tmpX = 0;
            tmpY = singleHeight;
            tmpWidth = singleWidth * 4;
            tmpHeight = singleHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_9_4);
            list.add(itemCollage);

            order = 4;
            tmpX = singleWidth * 3;
            tmpY = singleHeight;
            tmpWidth = singleWidth * 6;
            tmpHeight = singleHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_9_5);
            list.add(itemCollage);

            order = 5;
            tmpX = singleWidth * 8;
            tmpY = singleHeight;
            tmpWidth = singleWidth * 4;
            tmpHeight = singleHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_9_6);
            list.add(itemCollage);

            order = 6;
            // Bottom row boxes span x 0 to 500, 400 to 800 and 700 to 1200, overlapping by one
            // unit each.
            tmpX = 0;
            tmpY = singleHeight * 2;
            tmpWidth = singleWidth * 5;
            tmpHeight = singleHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_9_7);
            list.add(itemCollage);

            order = 7;
            tmpX = singleWidth * 4;
            tmpY = singleHeight * 2;
            tmpWidth = singleWidth * 4;
            tmpHeight = singleHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_9_8);
            list.add(itemCollage);

            order = 8;
            tmpX = singleWidth * 7;
            tmpY = singleHeight * 2;
            tmpWidth = singleWidth * 5;
            tmpHeight = singleHeight;
            item = itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            // item and itemCollage point to the same object here, so setting the path through item
            // tags the order 8 cell that the final add appends.
            item.setTypePath(TYPE_PATH.PATH_9_9);
        } else if (type == 14) {
            // Type 14 gives each quadrant a 600 by 600 box and places two cells in it, so eight
            // cells share four boxes and differ only in their TYPE_PATH; padding calculation is
            // switched off on every cell.
            percentWidth = widthView / 2;
            percentHeight = heightView / 2;
            order = 0;

            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            // Orders 0 and 1 share the top-left box, 2 and 3 the top-right at x 600, 4 and 5 the
            // bottom-left at y 600, and 6 and 7 the bottom-right.
            itemCollage.setTypePath(TYPE_PATH.PATH_9_10);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_2);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_3);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_4);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 4;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_5);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 5;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_6);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 6;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_7);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 7;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_8);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            // percentWidth and percentHeight are changed to a third before order 8, so after the
            // call they hold 400 rather than the 600 quadrant size used above.
            percentWidth = widthView / 3;
            percentHeight = heightView / 3;
            order = 8;
            // Order 8 is the middle third, (400, 400, 400, 400), on top of the quadrant cells
            // because it is appended last.
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            // Only item holds this cell; itemCollage still holds order 7, which is already in the
            // list, so the final add appends order 8 once.
            item = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            item.setTypePath(TYPE_PATH.PATH_9_11);
            item.setCalculatePadding(false);
        } else if (type == 15) {
            float singleWidth = widthView / (float) 10;
            float singleHeight = heightView / (float) 10;
            percentWidth = singleWidth;
            percentHeight = singleHeight;

            order = 0;
            // The centre box is 4.5 tenths per side, 540 by 540, and innerWidth and innerHeight
            // are a tenth of that, 54.
            float width = singleWidth * 4.5f;
            float height = singleHeight * 4.5f;

            float innerWidth = width / 10;
            float innerHeight = height / 10;

            // Centering: x = 600 - 270 = 330 and y = 330, so the centre covers 330 to 870 on both
            // axes.
            float x = (widthView / 2) - (width / 2);
            float y = (heightView / 2) - (height / 2);


            tmpWidth = width;
            tmpHeight = height;
            tmpX = x;
            tmpY = y;

            // The centre cell (order 0) is kept aside here and appended last of all, after the
            // eight surrounding cells.
            ItemCollage center = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            center.setTypePath(TYPE_PATH.PATH_9_29);
            center.setCalculatePadding(false);

            // The points are measured from the centre box's own top-left corner, at 3/10 and 7/10
            // along each edge; with 54 per tenth, p1 is (162, 0) and p8 is (0, 162).
            PointF p1 = new PointF(innerWidth * 3, 0);
            PointF p2 = new PointF(innerWidth * 7, 0);

            PointF p3 = new PointF(width, innerHeight * 3);
            PointF p4 = new PointF(width, innerHeight * 7);

            PointF p5 = new PointF(innerWidth * 7, height);
            PointF p6 = new PointF(innerWidth * 3, height);

            PointF p7 = new PointF(0, innerHeight * 7);
            PointF p8 = new PointF(0, innerHeight * 3);

            order = 1;
            tmpX = 0;
            tmpY = 0;
            // left_top spans from the view corner to p8 in view coordinates: width 0 + 330 = 330,
            // height 162 + 330 = 492, so it reaches 162 below the top of the left box at y 330.
            tmpWidth = p8.x + x;
            tmpHeight = p8.y + y;

            ItemCollage left_top = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            left_top.setTypePath(TYPE_PATH.PATH_9_21);
            left_top.setCalculatePadding(false);
            list.add(left_top);

            order = 2;
            // top fills the gap above the centre, x 330, y 0, the centre's width by y, that is 540
            // by 330.
            tmpX = x;
            tmpY = 0;
            tmpWidth = center.getWidth();
            tmpHeight = y;

            ItemCollage top = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            top.setTypePath(TYPE_PATH.PATH_9_22);
            top.setCalculatePadding(false);

            order = 3;
            // Anchored to the right edge, as bottom_right is.
            tmpX = widthView - left_top.getWidth();
            tmpY = 0;
            tmpWidth = left_top.getWidth();
            tmpHeight = left_top.getHeight();

            ItemCollage right_top = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            right_top.setTypePath(TYPE_PATH.PATH_9_23);
            right_top.setCalculatePadding(false);
            list.add(right_top);

            order = 4;
            // right starts at the centre's right edge, x 330 + 540 = 870, and is x wide, 330,
            // which reaches the view edge only because the centre is horizontally centred.
            tmpX = x + center.getWidth();
            tmpY = y;
            tmpWidth = x;
            tmpHeight = center.getHeight();

            ItemCollage right = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            right.setTypePath(TYPE_PATH.PATH_9_24);
            right.setCalculatePadding(false);

            order = 5;
            // bottom_right copies left_top's 330 by 492 size and is anchored to the bottom-right
            // corner at (870, 708).
            tmpWidth = left_top.getWidth();
            tmpHeight = left_top.getHeight();
            tmpX = widthView - tmpWidth;
            tmpY = heightView - tmpHeight;

            ItemCollage bottom_right = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            bottom_right.setTypePath(TYPE_PATH.PATH_9_25);
            bottom_right.setCalculatePadding(false);
            list.add(bottom_right);

            order = 6;
            // bottom copies top's size and starts at heightView - y, 1200 - 330 = 870, mirroring
            // top below the centre.
            tmpWidth = top.getWidth();
            tmpHeight = top.getHeight();
            tmpX = x;
            tmpY = heightView - y;

            ItemCollage bottom = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            bottom.setTypePath(TYPE_PATH.PATH_9_26);
            bottom.setCalculatePadding(false);

            order = 7;
            tmpWidth = left_top.getWidth();
            tmpHeight = left_top.getHeight();
            // bottom_left has the corner size 330 by 492 at (0, 708), overlapping left's lower
            // part just as left_top overlaps its upper part.
            tmpX = 0;
            tmpY = heightView - tmpHeight;

            ItemCollage bottom_left = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            bottom_left.setTypePath(TYPE_PATH.PATH_9_27);
            bottom_left.setCalculatePadding(false);
            list.add(bottom_left);


            // percentWidth and percentHeight end as a third of the view, 400, replacing the tenth
            // set at the start of this branch.
            percentWidth = widthView / 3;
            percentHeight = heightView / 3;
            order = 8;
            // left mirrors right on the left edge, copying its size, (0, 330, 330, 540).
            tmpX = 0;
            tmpY = y;
            tmpWidth = right.getWidth();
            tmpHeight = right.getHeight();

            ItemCollage left = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            left.setTypePath(TYPE_PATH.PATH_9_28);
            left.setCalculatePadding(false);

            // The four side boxes are appended after the four corners and the centre after them,
            // so for overlapping pixels the later cells come last in the list.
            list.add(top);
            list.add(right);
            list.add(bottom);
            list.add(left);
            list.add(center);
            // Type 15 returns here instead of at the shared add at the end. The list ends up
            // ordered left_top, right_top, bottom_right, bottom_left, top, right, bottom,
            // left, center, so list position does not match each cell's order value.
            return list;

        } else if (type == 16) {
            // Type 16 uses sixths across and twelfths down; with a 600 by 1200 view, the example
            // used below, both units are 100.
            float singleWidth = widthView / (float) 6;
            float singleHeight = heightView / (float) 12;
            percentWidth = singleWidth;
            percentHeight = singleHeight;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            // Order 0 is the top-left box, 200 by 400; orders 1 and 2 beside it are one unit
            // taller, 200 by 500.
            tmpWidth = singleWidth * 2;
            tmpHeight = singleHeight * 4;

            item = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            item.setCalculatePadding(false);
            list.add(item);

            order = 1;
            tmpX = singleWidth * 2;
            tmpY = 0;
            tmpWidth = singleWidth * 2;
            tmpHeight = singleHeight * 5;

            item = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            item.setCalculatePadding(false);
            list.add(item);

            order = 2;
            tmpX = singleWidth * 4;
            tmpY = 0;
            // item still holds order 1 here, so order 2 copies its 200 by 500 size at x 400,
            // giving (400, 0, 200, 500).
            tmpWidth = item.getWidth();
            tmpHeight = item.getHeight();

            item = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            item.setCalculatePadding(false);
            list.add(item);

            order = 3;
            // Order 3 is right-aligned, 300 by 600 at (300, 300) with PATH_9_34; it is held in
            // item and added only after order 7.
            tmpWidth = singleWidth * 3;
            tmpHeight = singleHeight * 6;
            tmpX = widthView - tmpWidth;
            tmpY = singleHeight * 3;

            item = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            item.setCalculatePadding(false);
            item.setTypePath(TYPE_PATH.PATH_9_34);

            order = 4;
            tmpWidth = item.getWidth();
            tmpHeight = item.getHeight();
            // Order 4 reads order 3's x and size through item before item is reused for order 8.
            tmpX = item.getStartX();
            // Anchored to the bottom edge. In the example this gives (300, 600, 300, 600).
            tmpY = heightView - tmpHeight;

            ItemCollage item1 = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            item1.setCalculatePadding(false);
            list.add(item1);

            order = 5;
            tmpWidth = singleWidth * 2;
            tmpHeight = singleHeight * 5;
            // Order 5 mirrors order 1 at the bottom, 200 by 500 at x 200 and y 1200 - 500 = 700.
            tmpX = singleWidth * 2;
            tmpY = heightView - tmpHeight;

            ItemCollage item2 = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            item2.setCalculatePadding(false);
            list.add(item2);

            order = 6;
            tmpWidth = item2.getWidth();
            tmpHeight = item2.getHeight();
            tmpX = 0;
            // Order 6 takes order 5's size against the left edge, giving (0, 700, 200, 500).
            tmpY = heightView - tmpHeight;

            ItemCollage item3 = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            item3.setCalculatePadding(false);
            list.add(item3);

            order = 7;
            tmpX = 0;
            tmpY = singleHeight * 3;
            // Order 7 is the left-edge mirror of order 3, (0, 300, 300, 600) with PATH_9_38,
            // overlapping orders 0 and 6.
            tmpWidth = singleWidth * 3;
            tmpHeight = singleHeight * 6;

            ItemCollage item4 = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            item4.setTypePath(TYPE_PATH.PATH_9_38);
            item4.setCalculatePadding(false);
            list.add(item4);
            // Order 3 goes above the plain boxes of orders 4 to 6, which overlap its region.
            list.add(item);

            order = 8;
            // Order 8 is the central box, (200, 400, 200, 400) with PATH_9_39, appended last by
            // the shared add.
            tmpX = singleWidth * 2;
            tmpY = singleHeight * 4;
            tmpWidth = singleWidth * 2;
            tmpHeight = singleHeight * 4;

            item = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            item.setTypePath(TYPE_PATH.PATH_9_39);
            item.setCalculatePadding(false);


        } else {
            // Any type other than 1 to 16 returns null, and because the list was cleared above,
            // the list from the previous call is empty as well.
            return null;
        }

        // Appends the order 8 cell held in item for every branch except type 15, so each of these
        // lists has nine entries with order 8 last.
        list.add(item);
        return list;
    }
}
