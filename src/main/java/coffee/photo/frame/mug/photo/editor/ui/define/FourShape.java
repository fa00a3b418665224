/*
 * Builds the cell rectangles for four-photo collage templates. For a numeric template type,
 * getDefine splits the view's width and height into equal units and emits four ItemCollage
 * entries, each with an order index from 0 to 3 and an x, y, width, height rectangle in view
 * coordinates. All values are written into inherited scratch fields (units, order, tmp
 * coordinates, current item) and into an inherited list, which is cleared, refilled and returned
 * itself on every call. From type 13 on, most cells also get a path kind, and their rectangles
 * overlap.
 */
package coffee.photo.frame.mug.photo.editor.ui.define;

import coffee.photo.frame.mug.photo.editor.Model.ItemCollage;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PATH;

import java.util.ArrayList;

/**
 * Layout table for four cells, using the view size held by BaseShape. One instance reuses one
 * list, so a caller that keeps a returned list sees it emptied and refilled by the next getDefine
 * call on the same object.
 */
public class FourShape extends BaseShape {


    /**
     * The view size passed here is the only size input to getDefine; every rectangle is a multiple
     * or fraction of it, so a resize needs a new instance or a fresh size in the base fields.
     */
    public FourShape(float width, float height) {
        super(width, height);

    }

    /**
     * Returns the four cells for the given type, or null for any type outside 1 to 22. Each branch
     * derives a unit width and height from the view size, then sets order, tmpX, tmpY, tmpWidth
     * and tmpHeight before each ItemCollage is built. The first three cells are added inside the
     * branch. The fourth is only stored in itemCollage and is added by the single add after the
     * chain, so every valid type yields exactly four entries, in order 0, 1, 2, 3.
     */
    @Override
    public ArrayList<ItemCollage> getDefine(int type) {
        // Clearing first keeps cells from an earlier call out of the result. It also means an
        // unknown type empties the shared list before null is returned.
        list.clear();
        // Type 1 is four equal full-height columns. For a 1000 by 800 view, the unit is 250,
        // giving columns at x = 0, 250, 500 and 750, each 250 wide and 800 tall.
        if (type == 1) {
            percentWidth = widthView / 4;
            // A zero vertical unit fits this branch, because every cell here takes heightView
            // directly rather than a multiple of the unit.
            percentHeight = 0;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth * 2;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth * 3;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            // This fourth column is only held in itemCollage; the shared add after the chain puts
            // it into the list.
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 2) {
            // Type 2 is a 2 by 2 grid filled row by row: top-left, top-right, bottom-left,
            // bottom-right. For 1000 by 800 that gives four 500 by 400 cells.
            percentWidth = widthView / 2;
            percentHeight = heightView / 2;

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
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            // The bottom-right cell is left for the shared add after the chain.
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 3) {
            // Type 3 stacks three cells in the left half, each a third of the height, and puts one
            // full-height cell in the right half. Orders 0 to 2 run top to bottom on the left, and
            // order 3 is the right cell.
            percentWidth = widthView / 2;
            percentHeight = heightView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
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
            tmpX = 0;
            tmpY = percentHeight * 2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            // The right cell uses heightView rather than three units. This keeps it flush with the
            // bottom edge even when the third-height unit does not add up exactly to the view
            // height.
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 4) {
            // Type 4 mirrors type 3: a full-height cell on the left and three third-height cells
            // stacked on the right.
            percentWidth = widthView / 2;
            percentHeight = heightView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            // Only the left cell spans the whole height; the right-hand cells are placed at y = 0,
            // one unit and two units.
            tmpHeight = heightView;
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
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = percentHeight * 2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 5) {
            // Type 5 is a full-width top half over three equal cells in the bottom half. For a 900
            // by 600 view the top cell is 900 by 300, and the bottom cells start at x = 0, 300 and
            // 600, each 300 by 300.
            percentWidth = widthView / 3;
            percentHeight = heightView / 2;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            // The banner uses widthView instead of three units, so it spans the exact width.
            tmpWidth = widthView;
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
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth * 2;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 6) {
            // Type 6 flips type 5: the three small cells sit in the top half and the full-width
            // cell sits below. Order 0 stays the wide cell even though it is lower on screen, so
            // order follows the cell kind, not reading position.
            percentWidth = widthView / 3;
            percentHeight = heightView / 2;

            order = 0;
            tmpX = 0;
            // The wide cell starts at the half-height line, not at 0; the small cells below take y
            // = 0.
            tmpY = percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);


            order = 1;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth * 2;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
        } else if (type == 7) {

            // Type 7 uses thirds of the height: a full-width top band, two half-width cells in the
            // middle band, and a full-width bottom band.
            percentWidth = widthView / 2;
            percentHeight = heightView / 3;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            // The top and bottom bands both take widthView, while the middle cells split it into
            // two units.
            tmpWidth = widthView;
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
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 2;
            // The bottom band starts at two units of height and is one unit tall; it is completed
            // by the shared add after the chain.
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 8) {
            // Type 8 has a left cell two thirds tall, two stacked cells on the right in the same
            // upper two thirds, and a full-width strip along the bottom third.
            percentWidth = widthView / 2;
            percentHeight = heightView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            // Twice the third-height unit makes the left cell match the combined height of the two
            // right-hand cells beside it.
            tmpHeight = percentHeight * 2;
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
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 2;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 9) {
            // Type 9 uses half-width columns on a third-height grid. The left column is a one-unit
            // cell over a two-unit cell, and the right column is a two-unit cell over a one-unit
            // cell, so the two split lines sit at different heights.
            percentWidth = widthView / 2;
            percentHeight = heightView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            // The lower-left cell starts at one unit and is two units tall, so it reaches the
            // bottom of the view.
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = percentHeight * 2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 10) {
            // Type 10 uses thirds of the width and halves of the height. The top row is a
            // two-thirds cell then a one-third cell; the bottom row reverses this, with a
            // one-third cell then a two-thirds cell.
            percentWidth = widthView / 3;
            percentHeight = heightView / 2;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            // A double width unit makes the wide cells; on a 900-wide view, the top row splits at
            // x = 600 and the bottom row at x = 300.
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth * 2;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 11) {
            // Type 11 is on a 3 by 3 grid. The left two columns hold a one-row cell over a two-row
            // cell, and the right column holds a two-row cell over a one-row cell.
            percentWidth = widthView / 3;
            percentHeight = heightView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            // Two width units give the left cells two thirds of the width, leaving the third
            // column for orders 2 and 3.
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth * 2;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth * 2;
            tmpY = percentHeight * 2;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 12) {
            // Type 12 is also on a 3 by 3 grid: a small top-left cell, a large two-by-two cell to
            // its right, a tall cell down the left, and a wide cell along the bottom right.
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
            // The large cell spans columns 2 and 3 and rows 1 and 2. It meets the tall left cell
            // at the one-unit column line and the bottom cell at the two-unit row line.
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = percentHeight * 2;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 13) {
            // Type 13 uses an 8 by 8 unit grid with overlapping rectangles, each tagged with its
            // own TYPE_PATH. For an 800 by 800 view, unit 100, the cells are (0,0,400,500),
            // (300,0,500,400), (400,300,400,500) and (0,400,500,400).
            percentWidth = widthView / 8;
            percentHeight = heightView / 8;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            // Width four and height five units makes this cell overlap its neighbours; for
            // example, the order 1 cell starts at x = 300, inside this cell's 0 to 400 span.
            tmpWidth = percentWidth * 4;
            tmpHeight = percentHeight * 5;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_1);
            list.add(itemCollage);

            order = 1;
            // Each cell's path kind is set right after it is built and before it is added. The
            // fourth cell gets its path before the shared add.
            tmpX = percentWidth * 3;
            tmpY = 0;
            tmpWidth = percentWidth * 5;
            tmpHeight = percentHeight * 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_2);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth * 4;
            tmpY = percentHeight * 3;
            tmpWidth = percentWidth * 4;
            tmpHeight = percentHeight * 5;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_3);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 4;
            tmpWidth = percentWidth * 5;
            tmpHeight = percentHeight * 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            // The path kind is set on the pending fourth cell, which the shared add after the
            // chain puts into the list.
            itemCollage.setTypePath(TYPE_PATH.PATH_4_4);

        } else if (type == 14) {
            // Type 14 uses a 6 by 6 unit grid. For 600 by 600 the cells are (0,0,400,300),
            // (300,0,300,400), (200,300,400,300) and (0,200,300,400), each tagged with a path kind
            // from PATH_4_5 to PATH_4_8.
            percentWidth = widthView / 6;
            percentHeight = heightView / 6;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 4;
            tmpHeight = percentHeight * 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_5);
            list.add(itemCollage);

            order = 1;
            // Starting at three units while the first cell is four wide gives a one-unit overlap
            // between orders 0 and 1.
            tmpX = percentWidth * 3;
            tmpY = 0;
            tmpWidth = percentWidth * 3;
            tmpHeight = percentHeight * 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_6);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth * 2;
            tmpY = percentHeight * 3;
            tmpWidth = percentWidth * 4;
            tmpHeight = percentHeight * 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_7);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 2;
            tmpWidth = percentWidth * 3;
            tmpHeight = percentHeight * 4;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_8);

        } else if (type == 15) {
            // Type 15 uses a 5 by 5 unit grid: two large three-by-three cells on one diagonal and
            // two small two-by-two cells on the other. For 500 by 500 the cells are (0,0,300,300),
            // (300,0,200,200), (200,200,300,300) and (0,300,200,200).
            percentWidth = widthView / 5;
            percentHeight = heightView / 5;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 3;
            tmpHeight = percentHeight * 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            // Only the two large cells get a path kind in this type; the small cells at orders 1
            // and 3 keep whatever ItemCollage sets by default.
            itemCollage.setTypePath(TYPE_PATH.PATH_4_9);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth * 3;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            // This small cell is added with no setTypePath call, unlike most cells from type 13
            // on.
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth * 2;
            tmpY = percentHeight * 2;
            tmpWidth = percentWidth * 3;
            tmpHeight = percentHeight * 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_11);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 3;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);

        } else if (type == 16) {
            // Type 16 mirrors type 15's layout: small cells at top-left and bottom-right, and
            // large path-tagged cells at top-right and bottom-left.
            percentWidth = widthView / 5;
            percentHeight = heightView / 5;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth * 2;
            tmpY = 0;
            tmpWidth = percentWidth * 3;
            tmpHeight = percentHeight * 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_14);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth * 3;
            tmpY = percentHeight * 3;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            // As in type 15, the small cells are added without a path kind.
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 2;
            tmpWidth = percentWidth * 3;
            tmpHeight = percentHeight * 3;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_16);

        } else if (type == 17) {
            // Type 17 lays two half-width full-height cells over two full-width half-height cells,
            // so each rectangle covers half the view and each overlaps the others. Which part of
            // each rectangle is used depends on its path kind, PATH_4_17 to PATH_4_20.
            percentWidth = widthView / 2;
            percentHeight = heightView / 2;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_17);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = 0;
            // This full-width top half overlaps both vertical halves; only the path kinds tell
            // these cells apart where they overlap.
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_18);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_19);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_20);

        } else if (type == 18) {
            // Type 18 uses a 3 by 3 grid: two-by-two cells at top-left and bottom-right, and
            // two-by-one strips at top-right and bottom-left, each tagged PATH_4_21 to PATH_4_24.
            percentWidth = widthView / 3;
            percentHeight = heightView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_21);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_22);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight * 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_23);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 2;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_24);

        } else if (type == 19) {
            // Type 19 pairs two full-height cells two thirds wide, one from the left edge and one
            // ending at the right edge, with two one-third-tall strips. The first strip starts at
            // the origin and the second is at the bottom right.
            percentWidth = widthView / 3;
            percentHeight = heightView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_25);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_26);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_27);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = percentHeight * 2;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_28);

        } else if (type == 20) {
            // Type 20 splits the width into tenths and the height into halves. For 1000 by 800,
            // the top row is (0,0,500,400) and (400,0,600,400), and the bottom row is
            // (500,400,500,400) and (0,400,600,400).
            percentWidth = widthView / 10;
            percentHeight = heightView / 2;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 5;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_29);
            list.add(itemCollage);

            order = 1;
            // The top-right cell starts one tenth before the top-left cell ends, and in the bottom
            // row the left cell runs one tenth past the right cell's start. This gives the two
            // rows overlaps on opposite sides.
            tmpX = percentWidth * 4;
            tmpY = 0;
            tmpWidth = percentWidth * 6;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_30);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth * 5;
            tmpY = percentHeight;
            tmpWidth = percentWidth * 5;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_31);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth * 6;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_32);

        } else if (type == 21) {
            // Type 21 uses thirds of the width and halves of the height. Each row holds two
            // two-thirds-wide cells, one from each edge, overlapping across the middle third.
            percentWidth = widthView / 3;
            percentHeight = heightView / 2;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_33);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_34);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_35);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth * 2;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_36);

        } else if (type == 22) {
            // Type 22 uses tenths of the width and elevenths of the height. For 1000 by 1100, with
            // 100 units each way, the cells are (0,0,500,700), (400,0,600,600), (500,400,500,700)
            // and (0,600,600,500). Unlike every other type, each cell here also calls
            // setCalculatePadding(false).
            percentWidth = widthView / 10;
            percentHeight = heightView / 11;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 5;
            tmpHeight = percentHeight * 7;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_37);
            // Every cell in this type turns padding calculation off, including the pending fourth
            // cell before the shared add.
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth * 4;
            tmpY = 0;
            tmpWidth = percentWidth * 6;
            tmpHeight = percentHeight * 6;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_38);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth * 5;
            tmpY = percentHeight * 4;
            tmpWidth = percentWidth * 5;
            tmpHeight = percentHeight * 7;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_39);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 6;
            tmpWidth = percentWidth * 6;
            tmpHeight = percentHeight * 5;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_40);
            itemCollage.setCalculatePadding(false);

        } else {
            // An unknown type returns before the shared add, so no cell is added, but the list has
            // already been cleared.
            return null;
        }
        // Adds the fourth cell, which each valid branch leaves in itemCollage. If a branch added
        // its fourth cell itself, that cell would appear twice.
        list.add(itemCollage);
        // The returned list is the inherited field itself, not a copy, so the next getDefine call
        // on this object clears and refills it.
        return list;
    }
}
