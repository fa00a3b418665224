/*
 * Computes where six photo cells go inside a view of widthView by heightView, choosing one of
 * fifteen fixed arrangements by an integer code. getDefine clears the shared list field and then
 * adds six ItemCollage objects with order values 0 to 5 in insertion order. It builds each one by
 * writing the scratch fields order, tmpX, tmpY, tmpWidth and tmpHeight and passing them to the
 * ItemCollage constructor. Codes 1 to 12 cut the view into halves, thirds or quarters, while codes
 * 13 to 15 produce overlapping boxes and tag each cell with a TYPE_PATH constant. The same list
 * object is returned on every call, so a result from an earlier call is emptied and refilled by
 * the next one.
 */
package coffee.photo.frame.mug.photo.editor.ui.define;

import coffee.photo.frame.mug.photo.editor.Model.ItemCollage;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PATH;

import java.util.ArrayList;

/**
 * Declares no fields of its own: getDefine works only through fields it does not declare (list,
 * percentWidth, percentHeight, order, tmpX, tmpY, tmpWidth, tmpHeight, itemCollage). It overwrites
 * them on every call, so after a call they hold the values of the last cell built rather than any
 * lasting setting.
 */
public class SixShape extends BaseShape {

    /**
     * Only forwards the view size to BaseShape. Nothing here rejects a zero or negative size; such
     * sizes flow straight into getDefine's arithmetic and give zero-size or negative cells.
     */
    public SixShape(float widthView, float heightView) {
        super(widthView, heightView);
    }

    // Builds the six cells of the given layout type; returns null for an unknown type.
    @Override
    public ArrayList<ItemCollage> getDefine(int typePin) {
        // Clearing first keeps the result at exactly six cells and makes each cell's order value
        // equal to its index in the list. It also means that an unknown typePin leaves the list
        // empty, even though null is returned.
        list.clear();
        // Layout 1 on a 3 by 3 grid: three unit cells across the top, a 2 by 2 block in the lower
        // left and two unit cells stacked in the right column, covering the view with no gaps or
        // overlap.
        if (typePin == 1) {
            //a
            percentWidth = widthView / 3f;
            // Dividing by 3f keeps the fractional part, so a width of 1000 gives units of about
            // 333.33 and the third column ends at about the view edge rather than short of it.
            percentHeight = heightView / 3f;

            // Order values here follow reading order, top row first, which is not true of every
            // layout below.
            order = 0;
            tmpX = 0f;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX =  percentWidth;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth*2;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The only double-size cell in this layout: in a 300 by 300 view it sits at (0,100)
            // and is 200 by 200, which leaves the column from x=200 for orders 2, 4 and 5.
            order = 3;
            tmpX = 0f;
            tmpY =  percentHeight;
            tmpWidth = percentWidth*2;
            tmpHeight = percentHeight*2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX =  percentWidth*2;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX =  percentWidth*2;
            tmpY = percentHeight*2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 2) {
            //b
            percentWidth = widthView / 3f;
            // Layout 2 puts the 2 by 2 block in the top left, with unit cells filling the right
            // column and the bottom row. Order values do not follow reading order: order 0 is the
            // bottom-left cell and the big block is order 3.
            percentHeight = heightView / 3f;


            order = 0;
            tmpX = 0;
            tmpY = percentHeight*2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX =  percentWidth;
            tmpY = percentHeight*2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX =  percentWidth*2;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // In a 300 by 300 view this block covers x 0 to 200 and y 0 to 200, which is exactly
            // the area the other five cells leave free.
            order = 3;
            tmpX = 0;
            tmpY = 0f;
            tmpWidth = percentWidth*2;
            tmpHeight = percentHeight*2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX =  percentWidth*2;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX =  percentWidth*2;
            tmpY = percentHeight*2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 3) {
            //c
            percentWidth = widthView / 3f;
            // Layout 3 mirrors layout 2 left to right: the 2 by 2 block moves to the top right and
            // the unit cells fill the left column and the bottom row. Order 0 is now the
            // bottom-right corner.
            percentHeight = heightView / 3f;


            order = 0;
            tmpX = percentWidth*2;
            tmpY = percentHeight*2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX =  percentWidth;
            tmpY = percentHeight*2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX =  0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Starting one unit from the left, this 2 by 2 block ends at the right edge, so orders
            // 2, 4 and 5 stack in column 0 and orders 1 and 0 finish the bottom row.
            order = 3;
            tmpX = percentWidth;
            tmpY = 0f;
            tmpWidth = percentWidth*2;
            tmpHeight = percentHeight*2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX =  0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX =  0;
            tmpY = percentHeight*2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 4) {
            //d
            percentWidth = widthView / 3f;
            // Layout 4 mirrors layout 1 left to right: the same top row, but the 2 by 2 block sits
            // in the lower right and the two remaining unit cells go down the left column.
            percentHeight = heightView / 3f;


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
            tmpX = percentWidth*2;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);



            // In a 300 by 300 view this block spans (100,100) to (300,300), which is layout 1's
            // block shifted right by one unit.
            order = 3;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth*2;
            tmpHeight = percentHeight*2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = 0;
            tmpY = percentHeight*2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 5) {
            //5
            percentWidth = widthView / 2f;
            // Layout 5 is a plain grid of two columns and three rows, built row by row. A 200 by
            // 300 view gives 100 by 100 cells, with order 5 at (100,200).
            percentHeight = heightView / 3f;

            order = 0;
            tmpX = 0f;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth ;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0f;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth ;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = 0f;
            tmpY = percentHeight*2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = percentWidth ;
            tmpY = percentHeight*2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 6) {
            //f
            percentWidth = widthView / 3f;
            // Layout 6 swaps the divisors of layout 5 to give three columns by two rows, again
            // built row by row. A 300 by 200 view gives 100 by 100 cells, with order 3 starting
            // the second row at (0,100).
            percentHeight = heightView / 2f;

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
            tmpX = percentWidth*2;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX =  0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = percentWidth*2;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 7) {
            //7
            percentWidth = widthView / 2f;
            // Layout 7: two half-width cells fill the top half, and the bottom half is split into
            // four quarter-width strips. The half-width unit is used only for the top row and for
            // the x of order 4.
            percentHeight = heightView / 2f;


            order = 0;
            tmpX = 0f;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The quarter width is computed inline rather than from percentWidth. For a 400 wide
            // view the four bottom strips start at x 0, 100, 200 and 300, each 100 wide.
            order = 2;
            tmpX = 0f;
            tmpY = percentHeight;
            tmpWidth = widthView / 4f;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView / 4f;
            tmpY = percentHeight;
            tmpWidth = widthView / 4f;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = widthView / 4f;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            // Half plus a quarter puts the last strip at three quarters of the width, so it ends
            // exactly at widthView.
            tmpX = percentWidth + widthView / 4f;
            tmpY = percentHeight;
            tmpWidth = widthView / 4f;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 8) {
            //8
            percentWidth = widthView / 2f;
            // Layout 8 turns layout 7 on its side: the right half holds two half-height cells
            // (orders 0 and 1), and the left half is cut into four quarter-height strips (orders 2
            // to 5).
            percentHeight = heightView / 2f;


            order = 0;
            tmpX = percentWidth;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The left-column strips use heightView / 4f, so in a 400 tall view they start at y 0,
            // 100, 200 and 300.
            order = 2;
            tmpX = 0f;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = heightView / 4f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0f;
            tmpY = heightView / 4f;
            tmpWidth = percentWidth;
            tmpHeight = heightView / 4f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = 0f;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = heightView / 4f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = 0f;
            // percentHeight plus a quarter is three quarters of the height, so this strip reaches
            // the bottom edge.
            tmpY = percentHeight + heightView / 4f;
            tmpWidth = percentWidth;
            tmpHeight = heightView / 4f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 9) {
            //9
            percentWidth = widthView / 2f;
            // Layout 9 mirrors layout 8 left to right: the two half-height cells take the left
            // column and the four quarter-height strips the right column, numbered the same way.
            percentHeight = heightView / 2f;

            order = 0;
            tmpX = 0;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = 0f;
            tmpWidth = percentWidth;
            tmpHeight = heightView / 4f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = heightView / 4f;
            tmpWidth = percentWidth;
            tmpHeight = heightView / 4f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = heightView / 4f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = percentWidth;
            // Same three-quarter offset as in layout 8, for example y 300 in a 400 tall view.
            tmpY = percentHeight + heightView / 4f;
            tmpWidth = percentWidth;
            tmpHeight = heightView / 4f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 10) {
            //10
            percentWidth = widthView / 2f;
            // Layout 10 mirrors layout 7 top to bottom: orders 0 and 1 split the bottom half, and
            // orders 2 to 5 are quarter-width strips across the top half.
            percentHeight = heightView / 2f;

            // The quarter-width step is half of percentWidth; this branch alone keeps it in a
            // local variable.
            float widthStep = widthView / 4f;

            order = 0;
            tmpX = 0f;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0f;
            tmpY = 0f;
            tmpWidth = widthStep;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthStep;
            tmpY = 0f;
            tmpWidth = widthStep;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = percentWidth;
            tmpY = 0f;
            tmpWidth = widthStep;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            // For an 800 wide view this is 400 + 200 = 600, so the 200 wide strip ends at 800.
            tmpX = percentWidth + widthStep;
            tmpY = 0f;
            tmpWidth = widthStep;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 11) {
            //11
            percentWidth = widthView / 3f;
            // Layout 11 is a centred pyramid of equal one-third cells: one in the top row, two in
            // the middle row and three across the bottom. Unlike layouts 1 to 10, it does not
            // cover the whole view.
            percentHeight = heightView / 3f;

            order = 0;
            // Centring subtracts half a cell from the midpoint. For a 300 wide view the top cell
            // starts at 150 - 50 = 100, leaving 100 uncovered on each side.
            tmpX = (widthView / 2f) - (percentWidth / 2f);
            tmpY = 0f;

            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            // The middle pair meets at the horizontal centre. In a 300 wide view order 1 spans 50
            // to 150 and order 2 spans 150 to 250, leaving 50 empty at each edge.
            tmpX = (widthView / 2f) - (percentWidth);
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = (widthView / 2f);
            tmpY = (percentHeight);
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            // heightView minus one unit equals two units, so the bottom row sits flush with the
            // lower edge. Order 5 uses widthView minus one unit in the same way to touch the right
            // edge.
            tmpY = (heightView - percentHeight);
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = percentWidth;
            tmpY = (heightView - percentHeight);
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = (widthView - percentWidth);
            tmpY = (heightView - percentHeight);
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 12) {
            //12
            percentWidth = widthView / 3f;
            // Layout 12 flips layout 11 vertically: the single centred cell moves to the bottom,
            // the middle pair keeps its positions and the row of three moves to the top.
            percentHeight = heightView / 3f;


            // Same centring as layout 11's top cell but placed one unit above the bottom edge,
            // which is (100,200) in a 300 by 300 view.
            order = 0;
            tmpX = (widthView / 2f) - (percentWidth / 2f);
            tmpY = (heightView - percentHeight);
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = (widthView / 2f) - (percentWidth);
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = (widthView / 2f);
            tmpY = (percentHeight);
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The three top cells start at x 0, at one unit and at widthView minus one unit, which
            // gives 0, 100 and 200 for a 300 wide view.
            order = 3;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 4;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 5;
            tmpX = (widthView - percentWidth);
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        } else if (typePin == 13) {
            //13
            percentWidth = widthView / 12f;
            // Layout 13 measures in twelfths of each side. The boxes overlap: order 0 spans x 0 to
            // 6 units and order 1 starts at 4 units on the same top rows, so as plain rectangles
            // they do not tile the view.
            percentHeight = heightView / 12f;


            // The six boxes form pairs that map onto each other under a half turn about the view
            // centre: order 0 (0,0 to 6,6 units) with order 3 (6,6 to 12,12), order 1 with order
            // 4, and order 2 with order 5.
            order = 0;
            tmpX = 0f;
            tmpY = 0f;
            tmpWidth = percentWidth * 6f;
            tmpHeight = percentHeight * 6f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            // Only layouts 13 to 15 call setTypePath. In layouts 1 to 12 each ItemCollage keeps
            // whatever path type its constructor gives it.
            itemCollage.setTypePath(TYPE_PATH.PATH_6_1);
            list.add(itemCollage);

            // In a 1200 by 1200 view this box sits at (400,0) and is 800 by 500, ending at the
            // right edge.
            order = 1;
            tmpX = percentWidth * 4f;
            tmpY = 0f;
            tmpWidth = percentWidth * 8f;
            tmpHeight = percentHeight * 5f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_2);

            list.add(itemCollage);

            // This box is 7 units wide and 10 tall, starting at x 5 units, which is (500,0) and
            // 700 by 1000 in a 1200 square view.
            order = 2;
            tmpX = percentWidth * 5f;
            tmpY = 0f;
            tmpWidth = percentWidth * 7f;
            tmpHeight = percentHeight * 10f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_3);

            list.add(itemCollage);

            // Both offsets and both sizes are 6 units, so this box is exactly the lower-right
            // quarter of the view.
            order = 3;
            tmpX = percentWidth * 6f;
            tmpY = percentHeight * 6f;
            tmpWidth = percentWidth * 6f;
            tmpHeight = percentHeight * 6f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_4);

            list.add(itemCollage);

            // Order 4 starts 7 units down and is 5 units tall, so it ends at 12 units, the bottom
            // edge.
            order = 4;
            tmpX = 0f;
            tmpY = percentHeight * 7f;
            tmpWidth = percentWidth * 8f;
            tmpHeight = percentHeight * 5f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_5);

            list.add(itemCollage);

            // Starting 2 units down with a height of 10 units, this box also ends at the bottom
            // edge, like order 4.
            order = 5;
            tmpX = 0f;
            tmpY = percentHeight * 2f;
            tmpWidth = percentWidth * 7f;
            tmpHeight = percentHeight * 10f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_6);

            list.add(itemCollage);
        } else if (typePin == 14) {
            //14
            percentWidth = widthView / 4f;
            // Layout 14 uses quarter units: two overlapping 3 by 3 boxes offset toward opposite
            // corners, plus four unit boxes stepping down the main diagonal from the top left,
            // each tagged with its own TYPE_PATH.
            percentHeight = heightView / 4f;

            // Order 0 covers x 0 to 3 and y 1 to 4 units, while order 1 covers x 1 to 4 and y 0 to
            // 3. In a 400 square view they sit at (0,100) and (100,0), both 300 by 300.
            order = 0;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth * 3f;
            tmpHeight = percentHeight * 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_7);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth * 3f;
            tmpHeight = percentHeight * 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_8);
            list.add(itemCollage);

            // Orders 2 to 5 sit at (k,k) units for k from 0 to 3, which is (0,0), (100,100),
            // (200,200) and (300,300) in a 400 square view. Orders 3 and 4 lie inside both large
            // boxes.
            order = 2;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_9);

            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_10);
            list.add(itemCollage);

            order = 4;
            tmpX = percentWidth * 2f;
            tmpY = percentHeight * 2f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_11);
            list.add(itemCollage);

            order = 5;
            tmpX = percentWidth * 3f;
            tmpY = percentHeight * 3f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_12);
            list.add(itemCollage);
        } else if (typePin == 15) {
            // Layout 15 is layout 14 mirrored left to right: the two 3 by 3 boxes sit at (0,0) and
            // (1,1) units, and the four unit boxes step down the anti-diagonal from the top right.
            percentWidth = widthView / 4f;
            percentHeight = heightView / 4f;

            // Order 0 spans 0 to 3 units on both axes and order 1 spans 1 to 4, so the two large
            // boxes share a 2 by 2 unit middle.
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 3f;
            tmpHeight = percentHeight * 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_13);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth * 3f;
            tmpHeight = percentHeight * 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_14);

            list.add(itemCollage);

            // The small boxes run from (3,0) through (2,1) and (1,2) to (0,3) units, which is
            // (300,0), (200,100), (100,200) and (0,300) in a 400 square view.
            order = 2;
            tmpX = percentWidth * 3f;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_15);

            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth * 2f;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_16);
            list.add(itemCollage);

            order = 4;
            tmpX = percentWidth;
            tmpY = percentHeight * 2f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_17);
            list.add(itemCollage);

            order = 5;
            tmpX = 0;
            tmpY = percentHeight * 3f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_6_18);
            list.add(itemCollage);
        } else {
            // Codes below 1 or above 15 end here. The list field has already been cleared, so a
            // caller that kept an earlier result now holds an empty list.
            return null;
        }
        // Returns the shared field itself rather than a copy, so the next call to getDefine clears
        // and refills the same object.
        return list;
    }

}
