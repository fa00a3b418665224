/*
 * Builds eight-cell collage layouts: for a layout type from 1 to 13 it fills the shared list with
 * eight ItemCollage cells, each placed and sized as a fraction of the view width and height given
 * to the constructor. Each branch sets the inherited scratch fields order, tmpX, tmpY, tmpWidth
 * and tmpHeight before each constructor call and appends cells in order 0 to 7. The list is
 * cleared first, and the same list object is returned on every call, so a later call replaces the
 * cells a caller got earlier. Any other type returns null after the clear. Only type 13 tags its
 * cells with a TYPE_PATH.
 */
package coffee.photo.frame.mug.photo.editor.ui.define;

import coffee.photo.frame.mug.photo.editor.Model.ItemCollage;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PATH;

import java.util.ArrayList;

/**
 * Declares no fields of its own; everything getDefine writes is inherited, so the percent and
 * scratch fields keep the values of the last branch that ran.
 */
public class EightShape extends BaseShape {

    /**
     * Hands the view size to the superclass; getDefine reads widthView and heightView, which this
     * class does not declare, to size every cell.
     */
    public EightShape(float widthView, float heightView) {
        super(widthView, heightView);
    }

    /**
     * Each accepted type from 1 to 13 appends exactly eight cells with order 0 through 7 in the
     * order they are added, and returns the list field itself rather than a new list. In the notes
     * below W and H stand for widthView and heightView, top means y = 0 and left means x = 0, and
     * examples use a view of 1200 by 900.
     */
    public ArrayList<ItemCollage> getDefine(int type) {
        // Clearing first keeps a call from appending to the previous layout's cells; because the
        // same list is handed out every time, a list a caller kept from an earlier call is emptied
        // and refilled here too.
        list.clear();
        // Type 1: three rows, each H/3 tall, holding three, two and three cells. For 1200 by 900
        // the outer rows have cells 400 wide and 300 tall at x 0, 400 and 800, and the middle row
        // has two cells 600 wide.
        if (type == 1) {
            // Unlike most branches, type 1 sizes its thirds through percentWidth and
            // percentHeight, which still hold W/3 and H/3 (400 and 300) after the call returns.
            percentWidth = widthView / 3;
            percentHeight = heightView / 3;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            // widthView - percentWidth puts the third cell flush with the right edge: 1200 - 400 =
            // 800, the same as twice percentWidth, so the three cells meet without gaps.
            tmpX = widthView - percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The middle row ignores percentWidth and splits the width in half, so cells 3 and 4
            // are wider than the rest; they start at y = percentHeight, directly under the top
            // row.
            order = 3;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = widthView / 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 2;
            tmpY = percentHeight;
            tmpWidth = widthView / 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The last row starts at heightView - percentHeight, which is 2H/3 (600 for 900), so
            // it meets the middle row with no gap and repeats the top row's x positions.
            order = 5;
            tmpX = 0;
            tmpY = heightView - percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = percentWidth;
            tmpY = heightView - percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - percentWidth;
            tmpY = heightView - percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 2) {
            // Each accepted type writes both percent fields, here as 0, so they never carry
            // numbers from an earlier call with a different type; after a type 2 call both read 0.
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
            tmpX = widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Cells 2 and 3 stack in the top-right quadrant at y 0 and H/4; for a height of 900
            // each is 225 tall and they meet at 225.
            order = 2;
            tmpX = widthView / 2;
            tmpY = 0;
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

            // Cells 4 and 5 stack in the bottom-left quadrant; cell 5's y of heightView -
            // heightView / 4 equals 3H/4 (675), exactly where cell 4 ends.
            order = 4;
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = 0;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Cells 6 and 7 split the bottom-right quadrant into columns at x W/2 and W - W/4,
            // which are 600 and 900 for a width of 1200.
            order = 6;
            tmpX = widthView / 2;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 4;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 3) {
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

            // The middle column splits the height in half, so cells 3 and 4 are taller than the
            // six third-height cells beside them: 450 against 300 for a height of 900.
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
            // The right column's x of widthView - widthView / 3 equals 2W/3 (800), so it touches
            // the middle column; its three cells repeat the left column's y values.
            tmpX = widthView - widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = widthView - widthView / 3;
            tmpY = heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 3;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 4) {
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
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = widthView - widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Cells 3 and 4 fill the middle band from y = H/4 with height H/2, so the last band
            // starts at 3H/4, which is 675 for a height of 900.
            order = 3;
            tmpX = 0;
            tmpY = heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 2;
            tmpY = heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = 0;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = widthView / 4;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView / 2;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 5) {
            percentWidth = 0;
            percentHeight = 0;

            order = 0;
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = heightView / 4;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView / 4;
            tmpY = heightView / 2;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The right column is the left one reflected through the center. It is also added from
            // the far end, as quarters at 3H/4 and H/2 and then the half-height cell 7 at y = 0,
            // so the two tall side cells sit at opposite ends.
            order = 5;
            tmpX = widthView - widthView / 4;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = widthView - widthView / 4;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 6) {
            percentWidth = widthView * 2 / 3;
            percentHeight = 0;

            // Cells 0 to 3 form a 2 by 2 grid in the top half of the left part, each percentWidth
            // / 2 wide (400) and H/4 tall, added row by row.
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth / 2;
            tmpY = 0;
            tmpWidth = percentWidth / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = heightView / 4;
            tmpWidth = percentWidth / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth / 2;
            tmpY = heightView / 4;
            tmpWidth = percentWidth / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Cell 4 spans the whole left part under that grid, the full percentWidth wide and
            // half the height tall.
            order = 4;
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = percentWidth;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The right column starts at widthView - widthView / 3, which equals percentWidth, so
            // it borders the left part; its three cells split the height into thirds, unlike the
            // quarter-based left side.
            order = 5;
            tmpX = widthView - widthView / 3;
            tmpY = 0;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = widthView - widthView / 3;
            tmpY = heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 3;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 7) {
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
            tmpX = 0;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView / 2;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 8) {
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
            tmpX = widthView / 4;
            tmpY = 0;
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
            tmpX = widthView - widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthView / 4;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = widthView / 2;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 4;
            tmpY = heightView / 2;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 9) {
            percentWidth = 0;
            percentHeight = 0;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 2;
            // heightView / 3 * 2 gives 2H/3 (600 for 900), which is exactly where the last row, at
            // heightView - heightView / 3, begins.
            tmpHeight = heightView / 3 * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 2;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = widthView - widthView / 4;
            tmpY = 0;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView / 2;
            tmpY = heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = widthView - widthView / 4;
            tmpY = heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The last row switches from halves and quarters to thirds of the width, so its cell
            // edges at 400 and 800 do not line up with the edges at 600 and 900 above it.
            order = 5;
            tmpX = 0;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = widthView / 3;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 3;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 10) {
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
            // widthView / 3 * 2 makes cell 3 span both right-hand columns, 800 wide for 1200;
            // since it starts at W/3, it ends at the right edge.
            tmpWidth = widthView / 3 * 2;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Cells 4 to 7 fill the lower half in two rows of H/4, the second at heightView -
            // heightView / 4 (675 for 900), row by row with x at W/3 and then W - W/3.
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
            tmpX = widthView / 3;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 3;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 11) {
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

            // Cell 3 is added before the grid, so order 3 is the large cell even though it lies to
            // the right of cells 4 to 7; its height of heightView / 3 * 2 runs from H/3 to the far
            // edge.
            order = 3;
            tmpX = widthView / 2;
            tmpY = heightView / 3;
            tmpWidth = widthView / 2;
            tmpHeight = heightView / 3 * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = 0;
            tmpY = heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = widthView / 4;
            tmpY = heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 6;
            tmpX = 0;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView / 4;
            tmpY = heightView - heightView / 3;
            tmpWidth = widthView / 4;
            tmpHeight = heightView / 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 12) {
            percentWidth = 0;
            percentHeight = 0;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 3 * 2;
            // Three eighths of the height. Together with cell 1, the two upper cells cover 3/4 of
            // heightView and meet the bottom row at heightView - heightView / 4. For 800 by 1000
            // each cell is 375 tall and the stack reaches 750, where the bottom row starts.
            tmpHeight = heightView / 4 * 3 / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Set only here, partway through the branch, so percentHeight holds heightView / 4
            // after a type 12 call. Cell 1 starts where cell 0 ends, since percentHeight * 3 / 2
            // equals heightView / 4 * 3 / 2.
            percentHeight = heightView / 4;
            order = 1;
            tmpX = 0;
            tmpY = percentHeight * 3 / 2;
            tmpWidth = widthView / 3 * 2;
            tmpHeight = percentHeight * 3 / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView / 3;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Cells 4 to 7 fill the right column in quarters from y = 0; cell 7 shares its y of
            // heightView - heightView / 4 with cells 2 and 3, so the last row spans the full width
            // in three W/3 cells.
            order = 4;
            tmpX = widthView - widthView / 3;
            tmpY = 0;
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
            tmpX = widthView - widthView / 3;
            tmpY = heightView / 2;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 7;
            tmpX = widthView - widthView / 3;
            tmpY = heightView - heightView / 4;
            tmpWidth = widthView / 3;
            tmpHeight = heightView / 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (type == 13) {
            percentWidth = widthView / 2;
            percentHeight = heightView / 2;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            // Each cell gets its own PATH_8_ value, from 1 for order 0 up to 8 for order 7, so the
            // path number is always the order plus one.
            itemCollage.setTypePath(TYPE_PATH.PATH_8_1);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_2);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_3);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_4);
            list.add(itemCollage);

            // Orders 4 and 5 take the quadrant at x = 0, y = percentHeight, and orders 6 and 7 the
            // one at percentWidth, percentHeight; for 1200 by 900 these start at (0, 450) and
            // (600, 450), and each is 600 by 450.
            order = 4;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_5);
            list.add(itemCollage);

            order = 5;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_6);
            list.add(itemCollage);

            order = 6;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_7);
            list.add(itemCollage);

            order = 7;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_8_8);
            list.add(itemCollage);
        } else {
            // Any type outside 1 to 13, including 0 and negatives, returns null rather than an
            // empty list, but the clear above has already run, so the shared list is left empty.
            return null;
        }
        // Reached only by the thirteen handled types, each of which has added exactly eight cells.
        return list;
    }
}
