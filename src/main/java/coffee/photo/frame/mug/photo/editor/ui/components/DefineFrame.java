/*
 * Turns a layout number and the size of a drawing area into a list of ItemFrame rectangles, one
 * per photo cell of that layout. Each cell's position and size are fixed fractions of w and h
 * (halves, thirds, quarters, and tenths for margins), so one layout scales to any area size. From
 * how the values line up, each ItemFrame's arguments are an index, then left, top, width and
 * height, in the same units as w and h. The class keeps no state, so calls may come in any order
 * and depend only on their arguments.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import java.util.ArrayList;

/**
 * Has no fields and an empty constructor, so one instance can be shared and reused for any number
 * of getFrame calls.
 */
public class DefineFrame {
    public DefineFrame(){
    }

    // Returns the cells of layout frameNum inside a w x h area; an unknown layout gives an empty list.
    public ArrayList<ItemFrame> getFrame(int frameNum , float w, float h){
        // A new list is built on every call, so a caller may reorder or edit the returned cells
        // without changing what later calls return.
        ArrayList<ItemFrame> frames = new ArrayList<>();
        // These scratch values start unassigned, and Java's definite-assignment rule makes each
        // case set a variable before reading it, so a new case that reads one it never assigned
        // will not compile. Their meaning changes from case to case: w2 is half the width in some
        // layouts and two thirds, a third or a quarter in others, and c is a margin in cases 8 to
        // 10 but a column width in case 116.
        float w2, h2, w3, h3, tw, th, c;
        // frameNum is not range-checked; any value outside 1 to 124 matches no case and goes
        // straight to the return. List position and the first ItemFrame argument usually agree,
        // but several layouts add cells out of index order, so code that needs a cell's index
        // should read it from the cell, not from its place in the list.
        switch (frameNum) {
            // One cell covering the whole area; w = 1000, h = 800 gives a single 1000 x 800 cell
            // at (0, 0).
            case 1:
                frames.add(new ItemFrame(0, 0, 0, w, h));
                break;
            // Two equal full-height columns; with w = 1000, cell 0 spans x 0 to 500 and cell 1
            // starts at x = 500 with the same width.
            case 2:
                w2 = w / 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h));
                frames.add(new ItemFrame(1, w2, 0, w2, h));
                break;
            // Two equal full-width rows, the vertical form of case 2: cell 1 starts at y = h / 2.
            case 3:
                h2 = h / 2;
                frames.add(new ItemFrame(0, 0, 0, w, h2));
                frames.add(new ItemFrame(1, 0, h2, w, h2));
                break;
            // Split into two thirds and one third of the width; w = 900 gives cell 0 600 wide at x
            // = 0 and cell 1 300 wide at x = 600.
            case 4:
                tw = w/3;
                w2 = tw*2;
                frames.add(new ItemFrame(0,0,0,w2,h));
                frames.add(new ItemFrame(1,w2,0,tw,h));
                break;
            // Mirror of case 4, with the narrow third on the left and the two-thirds cell starting
            // at x = tw.
            case 5:
                tw = w/3;
                frames.add(new ItemFrame(0,0,0,tw,h));
                frames.add(new ItemFrame(1,tw,0,tw*2,h));
                break;
            // Rows of two thirds over one third of the height; case 7 below swaps them so the
            // short row is on top.
            case 6:
                th = h/3;
                h2 = th*2;
                frames.add(new ItemFrame(0,0,0,w,h2));
                frames.add(new ItemFrame(1,0,h2,w,th));
                break;
            case 7:
                th = h/3;
                frames.add(new ItemFrame(0,0,0,w,th));
                frames.add(new ItemFrame(1,0,th,w,th*2));
                break;
            // Cases 8 to 15 lay a full-area cell 0 under a smaller cell 1, so the two rectangles
            // overlap. Here c is a tenth of half the width and cell 1 is a square of side w2 - c:
            // with w = 1000, w2 = 500, c = 50 and tw = 450, so cell 1 sits at (50, 50) and is 450
            // x 450. Its size comes from w only, not from h.
            case 8:
                frames.add(new ItemFrame(0, 0, 0, w, h));
                w2 = w / 2;
                c = w2 / 10;
                tw = w2 - c;
                frames.add(new ItemFrame(1, c, c, tw, tw));
                break;
            // The same square as case 8 moved right so its left edge is on the centre line; with w
            // = 1000 it sits at (500, 50) and ends at x = 950, leaving a 50 margin on the right.
            case 9:
                frames.add(new ItemFrame(0, 0, 0, w, h));
                w2 = w / 2;
                c = w2 / 10;
                tw = w2 - c;
                frames.add(new ItemFrame(1, w2, c, tw, tw));
                break;
            // The same square as case 8, but its top is set to w2, half the width rather than half
            // the height; with w = 1000 the square starts at y = 500 whatever h is.
            case 10:
                frames.add(new ItemFrame(0, 0, 0, w, h));
                w2 = w / 2;
                c = w2 / 10;
                tw = w2 - c;
                frames.add(new ItemFrame(1, c, w2, tw, tw));
                break;
            // Works out the same side length as cases 8 to 10 in one expression and places the
            // square at (w2, w2); with w = 1000 it spans 500 to 950 on both axes.
            case 11:
                frames.add(new ItemFrame(0, 0, 0, w, h));
                w2 = w / 2;
                tw = w2 - w2 / 10;
                frames.add(new ItemFrame(1, w2, w2, tw, tw));
                break;
            // Cases 12 to 15 use a margin tw of a tenth of the width for an inset rectangle over
            // the full cell 0. Here the inset fills the top half minus margins: with w = 1000 and
            // h = 800, tw = 100, so cell 1 is at (100, 100) and is 800 x 300, its bottom edge on
            // the h / 2 line.
            case 12:
                frames.add(new ItemFrame(0, 0, 0, w, h));
                tw = w / 10;
                frames.add(new ItemFrame(1, tw, tw, w - tw * 2, h / 2 - tw));
                break;
            // Inset in the left half: with w = 1000 and h = 800, cell 1 is at (100, 100) and is
            // 400 x 600, so its right edge lands on the centre line while top and bottom keep the
            // margin.
            case 13:
                frames.add(new ItemFrame(0, 0, 0, w, h));
                tw = w / 10;
                frames.add(new ItemFrame(1, tw, tw, w / 2 - tw, h - tw * 2));
                break;
            // Bottom-half form of case 12: cell 1 starts at th = h / 2, and its height th - tw
            // stops one margin short of the bottom; w = 1000, h = 800 gives (100, 400), 800 x 300.
            case 14:
                frames.add(new ItemFrame(0, 0, 0, w, h));
                tw = w / 10;
                th = h / 2;
                frames.add(new ItemFrame(1, tw, th, w - tw * 2, th - tw));
                break;
            // Right-half form of case 13: cell 1 starts on the centre line, and its width w2 - tw
            // stops one margin short of the right edge.
            case 15:
                frames.add(new ItemFrame(0, 0, 0, w, h));
                tw = w / 10;
                w2 = w / 2;
                frames.add(new ItemFrame(1, w2, tw, w2 - tw, h - tw * 2));
                break;
            // Three case labels share one body, so layouts 16, 18 and 19 return the same three
            // equal columns; with w = 900 the columns start at x = 0, 300 and 600.
            case 16:
            case 18:
            case 19:
                tw = w / 3;
                frames.add(new ItemFrame(0, 0, 0, tw, h));
                frames.add(new ItemFrame(1, tw, 0, tw, h));
                frames.add(new ItemFrame(2, tw * 2, 0, tw, h));
                break;
            // Three equal full-width rows, the vertical form of case 16.
            case 17:
                th = h / 3;
                frames.add(new ItemFrame(0, 0, 0, w, th));
                frames.add(new ItemFrame(1, 0, th, w, th));
                frames.add(new ItemFrame(2, 0, th * 2, w, th));
                break;
            // Cases 20 to 23 pair one half-size cell with two quarter cells. Here the left half is
            // split into two stacked quarters (cells 0 and 1) and cell 2 takes the whole right
            // half; w = 800, h = 600 gives 400 x 300 quarters and a 400 x 600 right cell.
            case 20:
                w2 = w / 2;
                h2 = h / 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2));
                frames.add(new ItemFrame(2, w2, 0, w2, h));
                break;
            // Mirror of case 20: the full-height half is cell 0 on the left, and the stacked
            // quarters are cells 1 and 2 on the right.
            case 21:
                w2 = w / 2;
                h2 = h / 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, w2, h2, w2, h2));
                break;
            // A full-width top half over two bottom quarters; case 23 puts the two quarters on top
            // and the wide cell below.
            case 22:
                h2 = h / 2;
                w2 = w / 2;
                frames.add(new ItemFrame(0, 0, 0, w, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2));
                frames.add(new ItemFrame(2, w2, h2, w2, h2));
                break;
            case 23:
                w2 = w / 2;
                h2 = h / 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, 0, h2, w, h2));
                break;
            // A left cell two thirds wide beside a right third split at h / 2; w = 900, h = 600
            // gives cell 0 600 x 600 and cells 1 and 2 300 x 300 at x = 600.
            case 24:
                tw = w / 3;
                w2 = tw * 2;
                h2 = h / 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h));
                frames.add(new ItemFrame(1, w2, 0, tw, h2));
                frames.add(new ItemFrame(2, w2, h2, tw, h2));
                break;
            // The left half is full height and the right half is split two thirds over one third:
            // h = 900 gives cell 1 600 high and cell 2 300 high starting at y = 600.
            case 25:
                w2 = w / 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, w2, h2, w2, th));
                break;
            // Indices are added as 1, 2, 0: the two small left cells come first in the list, and
            // the large right cell is listed last but carries index 0.
            case 26:
                tw = w / 3;
                h2 = h / 2;
                frames.add(new ItemFrame(1, 0, 0, tw, h2));
                frames.add(new ItemFrame(2, 0, h2, tw, h2));
                frames.add(new ItemFrame(0, tw, 0, tw * 2, h));
                break;
            // Like case 24, but the right column is split two thirds over one third of the height;
            // the two-thirds width is computed inline as w / 3 * 2 and the column width as w / 3
            // where needed.
            case 27:
                w2 = w / 3 * 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h));
                frames.add(new ItemFrame(1, w2, 0, w / 3, h2));
                frames.add(new ItemFrame(2, w2, h2, w / 3, th));
                break;
            // Indices are out of list order again: the left column's cells, one third and two
            // thirds high, are indices 1 and 2, and the large right cell is index 0.
            case 28:
                tw = w / 3;
                th = h / 3;
                frames.add(new ItemFrame(1, 0, 0, tw, th));
                frames.add(new ItemFrame(2, 0, th, tw, th * 2));
                frames.add(new ItemFrame(0, tw, 0, tw * 2, h));
                break;
            // A wide top cell two thirds high, with the bottom third split two thirds and one
            // third across; w = h = 900 gives cell 1 at (0, 600), 600 x 300, and cell 2 at (600,
            // 600), 300 x 300.
            case 29:
                th = h / 3;
                h2 = th * 2;
                tw = w / 3;
                w2 = tw * 2;
                frames.add(new ItemFrame(0, 0, 0, w, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, th));
                frames.add(new ItemFrame(2, w2, h2, tw, th));
                break;
            // Four equal columns; with w = 800 they start at x = 0, 200, 400 and 600.
            case 30:
                tw = w / 4;
                frames.add(new ItemFrame(0, 0, 0, tw, h));
                frames.add(new ItemFrame(1, tw, 0, tw, h));
                frames.add(new ItemFrame(2, tw * 2, 0, tw, h));
                frames.add(new ItemFrame(3, tw * 3, 0, tw, h));
                break;
            // Four equal rows, the vertical form of case 30.
            case 31:
                th = h / 4;
                frames.add(new ItemFrame(0, 0, 0, w, th));
                frames.add(new ItemFrame(1, 0, th, w, th));
                frames.add(new ItemFrame(2, 0, th * 2, w, th));
                frames.add(new ItemFrame(3, 0, th * 3, w, th));
                break;
            // A two-by-two grid indexed row by row: 0 and 1 on top, 2 and 3 below.
            case 32:
                w2 = w / 2;
                h2 = h / 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, 0, h2, w2, h2));
                frames.add(new ItemFrame(3, w2, h2, w2, h2));
                break;
            // Three stacked thirds in the left half, with the whole right half as cell 3; case 34
            // mirrors this.
            case 33:
                w2 = w / 2;
                th = h / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, 0, th, w2, th));
                frames.add(new ItemFrame(2, 0, th * 2, w2, th));
                frames.add(new ItemFrame(3, w2, 0, w2, h));
                break;
            // The big left cell is added first but given index 3, so the three right-hand cells
            // take indices 0 to 2 even though they follow it in the list.
            case 34:
                w2 = w / 2;
                th = h / 3;
                frames.add(new ItemFrame(3, 0, 0, w2, h));
                frames.add(new ItemFrame(0, w2, 0, w2, th));
                frames.add(new ItemFrame(1, w2, th, w2, th));
                frames.add(new ItemFrame(2, w2, th * 2, w2, th));
                break;
            // The top half is one wide cell with index 3, added first; the bottom half is three
            // equal thirds indexed 0 to 2 from left to right.
            case 35:
                h2 = h / 2;
                tw = w / 3;
                frames.add(new ItemFrame(3, 0, 0, w, h2));
                frames.add(new ItemFrame(0, 0, h2, tw, h2));
                frames.add(new ItemFrame(1, tw, h2, tw, h2));
                frames.add(new ItemFrame(2, tw * 2, h2, tw, h2));
                break;
            // Index 2 is the wide bottom half and is added first, while the top half's thirds
            // carry 3, 0 and 1 from left to right, so the indices follow neither list order nor
            // reading order.
            case 36:
                h2 = h / 2;
                tw = w / 3;
                frames.add(new ItemFrame(2, 0, h2, w, h2));
                frames.add(new ItemFrame(3, 0, 0, tw, h2));
                frames.add(new ItemFrame(0, tw, 0, tw, h2));
                frames.add(new ItemFrame(1, tw * 2, 0, tw, h2));
                break;
            // Three bands of h / 3: a full-width top (index 2), a middle band split in two (3 on
            // the left, 0 on the right) and a full-width bottom (index 1).
            case 37:
                th = h / 3;
                w2 = w / 2;
                frames.add(new ItemFrame(2, 0, 0, w, th));
                frames.add(new ItemFrame(3, 0, th, w2, th));
                frames.add(new ItemFrame(0, w2, th, w2, th));
                frames.add(new ItemFrame(1, 0, th * 2, w, th));
                break;
            // The left cell is half wide and two thirds high, with two one-third-high cells
            // stacked beside it; cell 3 spans the full bottom third, so h = 900 puts it at y =
            // 600.
            case 38:
                w2 = w / 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, th));
                frames.add(new ItemFrame(2, w2, th, w2, th));
                frames.add(new ItemFrame(3, 0, h2, w, th));
                break;
            // Two half-width columns split out of step: the left is short then tall (one third
            // over two thirds), the right tall then short.
            case 39:
                w2 = w / 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, 0, th, w2, h2));
                frames.add(new ItemFrame(2, w2, 0, w2, h2));
                frames.add(new ItemFrame(3, w2, h2, w2, th));
                break;
            // Two rows of h / 2, each split unevenly: the top row is two thirds then one third,
            // the bottom row one third then two thirds, so with w = 900 cell 3 starts at x = 300
            // and is 600 wide.
            case 40:
                tw = w / 3;
                w2 = tw * 2;
                h2 = h / 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, tw, h2));
                frames.add(new ItemFrame(2, 0, h2, tw, h2));
                frames.add(new ItemFrame(3, tw, h2, w2, h2));
                break;
            // A left column two thirds wide split one third over two thirds, and a right third
            // split two thirds over one third; w = h = 900 gives cell 1 at (0, 300), 600 x 600,
            // and cell 3 at (600, 600), 300 x 300.
            case 41:
                tw = w / 3;
                w2 = tw * 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, 0, th, w2, h2));
                frames.add(new ItemFrame(2, w2, 0, tw, h2));
                frames.add(new ItemFrame(3, w2, h2, tw, th));
                break;
            // Cells are not added in reading order: cell 0 is the small bottom-left square at (0,
            // h2), cell 1 the large top-left block, and cell 2 the bottom strip starting one third
            // across.
            case 42:
                th = h / 3;
                h2 = th * 2;
                tw = w / 3;
                w2 = tw * 2;
                frames.add(new ItemFrame(0, 0, h2, tw, th));
                frames.add(new ItemFrame(1, 0, 0, w2, h2));
                frames.add(new ItemFrame(2, tw, h2, w2, th));
                frames.add(new ItemFrame(3, w2, 0, tw, h2));
                break;
            // With w = h = 900: cell 0 is 300 x 300 at the origin, cell 1 is 600 x 600 at (300,
            // 0), cell 2 runs 300 x 600 down the left from y = 300, and cell 3 is 600 x 300 along
            // the bottom from x = 300.
            case 43:
                tw = w / 3;
                th = h / 3;
                w2 = tw * 2;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, w2, h2));
                frames.add(new ItemFrame(2, 0, th, tw, h2));
                frames.add(new ItemFrame(3, tw, h2, w2, th));
                break;
            // With w = h = 900, the top third is a 600 x 300 cell and a 300 x 300 cell; below them
            // are a 300 x 600 left cell at (0, 300) and a 600 x 600 block at (300, 300).
            case 44:
                tw = w / 3;
                w2 = tw * 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, w2, 0, tw, th));
                frames.add(new ItemFrame(2, 0, th, tw, h2));
                frames.add(new ItemFrame(3, tw, th, w2, h2));
                break;
            // Like case 44, but the top row is split one third then two thirds; the lower two
            // thirds hold the same narrow left cell and wide right block.
            case 45:
                tw = w / 3;
                th = h / 3;
                w2 = tw * 2;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, w2, th));
                frames.add(new ItemFrame(2, 0, th, tw, h2));
                frames.add(new ItemFrame(3, tw, th, w2, h2));
                break;
            // Two columns, two thirds and one third wide, each split the same way: one third of
            // the height on top and two thirds below.
            case 46:
                tw = w / 3;
                w2 = tw * 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, 0, th, w2, h2));
                frames.add(new ItemFrame(2, w2, 0, tw, th));
                frames.add(new ItemFrame(3, w2, th, tw, h2));
                break;
            // The same columns as case 46 with the split flipped: two thirds of the height on top
            // and one third below.
            case 47:
                tw = w / 3;
                w2 = tw * 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, th));
                frames.add(new ItemFrame(2, w2, 0, tw, h2));
                frames.add(new ItemFrame(3, w2, h2, tw, th));
                break;
            // Columns one third and two thirds wide, each split two thirds over one third of the
            // height.
            case 48:
                tw = w / 3;
                th = h / 3;
                h2 = th * 2;
                w2 = tw * 2;
                frames.add(new ItemFrame(0, 0, 0, tw, h2));
                frames.add(new ItemFrame(1, tw, 0, w2, h2));
                frames.add(new ItemFrame(2, 0, h2, tw, th));
                frames.add(new ItemFrame(3, tw, h2, w2, th));
                break;
            // A two-by-two grid of one-third-high cells above a full-width bottom strip, with cell
            // 4 starting at y = 2h/3.
            case 49:
                w2 = w / 2;
                th = h / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, w2, 0, w2, th));
                frames.add(new ItemFrame(2, 0, th, w2, th));
                frames.add(new ItemFrame(3, w2, th, w2, th));
                frames.add(new ItemFrame(4, 0, th * 2, w, th));
                break;
            // Mixes thirds and halves: the left two thirds hold two small top cells and a block
            // twice their size in each direction below, while the right third splits at h / 2, so
            // its cells do not line up with the left-hand rows.
            case 50:
                tw = w / 3;
                th = h / 3;
                w2 = tw * 2;
                h2 = h / 2;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, 0, th, w2, th * 2));
                frames.add(new ItemFrame(3, w2, 0, tw, h2));
                frames.add(new ItemFrame(4, w2, h2, tw, h2));
                break;
            // The upper two thirds are a two-thirds-square block beside two small cells, while the
            // bottom third splits at w / 2; w = 900 gives bottom cells 450 wide at x = 0 and 450.
            case 51:
                tw = w / 3;
                w2 = tw * 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, tw, th));
                frames.add(new ItemFrame(2, w2, th, tw, th));
                frames.add(new ItemFrame(3, 0, h2, w / 2, th));
                frames.add(new ItemFrame(4, w / 2, h2, w / 2, th));
                break;
            // The left third is split at h / 2; the right two thirds hold a block 2h/3 high above
            // two cells one third wide, at x = tw and x = w2.
            case 52:
                tw = w / 3;
                h2 = h / 2;
                w2 = tw * 2;
                th = h / 3;
                frames.add(new ItemFrame(0, 0, 0, tw, h2));
                frames.add(new ItemFrame(1, 0, h2, tw, h2));
                frames.add(new ItemFrame(2, tw, 0, w2, th * 2));
                frames.add(new ItemFrame(3, tw, th * 2, tw, th));
                frames.add(new ItemFrame(4, w2, th * 2, tw, th));
                break;
            // The top third is split into halves, with a narrow left column of two cells and a
            // large block below it; w = 600, h = 900 gives cell 4 at (200, 300), 400 x 600.
            case 53:
                w2 = w / 2;
                th = h / 3;
                tw = w / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, w2, 0, w2, th));
                frames.add(new ItemFrame(2, 0, th, tw, th));
                frames.add(new ItemFrame(3, 0, h2, tw, th));
                frames.add(new ItemFrame(4, tw, th, tw * 2, h2));
                break;
            // The left half is split into two and the right half into three, so the two columns
            // use different row lines (h / 2 and h / 3).
            case 54:
                w2 = w / 2;
                h2 = h / 2;
                th = h / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2));
                frames.add(new ItemFrame(2, w2, 0, w2, th));
                frames.add(new ItemFrame(3, w2, th, w2, th));
                frames.add(new ItemFrame(4, w2, th * 2, w2, th));
                break;
            // Mirror of case 54: the two half-height cells are on the right and come first in
            // index order.
            case 55:
                w2 = w / 2;
                h2 = h / 2;
                th = h / 3;
                frames.add(new ItemFrame(0, w2, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, h2, w2, h2));
                frames.add(new ItemFrame(2, 0, 0, w2, th));
                frames.add(new ItemFrame(3, 0, th, w2, th));
                frames.add(new ItemFrame(4, 0, th * 2, w2, th));
                break;
            // The top half is two columns and the bottom half is three; case 57 swaps which half
            // gets which.
            case 56:
                w2 = w / 2;
                h2 = h / 2;
                tw = w / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, 0, h2, tw, h2));
                frames.add(new ItemFrame(3, tw, h2, tw, h2));
                frames.add(new ItemFrame(4, tw * 2, h2, tw, h2));
                break;
            case 57:
                w2 = w / 2;
                h2 = h / 2;
                tw = w / 3;
                frames.add(new ItemFrame(0, 0, h2, w2, h2));
                frames.add(new ItemFrame(1, w2, h2, w2, h2));
                frames.add(new ItemFrame(2, 0, 0, tw, h2));
                frames.add(new ItemFrame(3, tw, 0, tw, h2));
                frames.add(new ItemFrame(4, tw * 2, 0, tw, h2));
                break;
            // Cases 58 to 61 put a block two thirds square in one corner of a three-by-three grid
            // and fill the other five places with single-third cells. Here the block (cell 3) is
            // at the bottom left, under a full top row of three small cells.
            case 58:
                tw = w / 3;
                th = h / 3;
                w2 = tw * 2;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, w2, h2));
                frames.add(new ItemFrame(4, w2, th, tw, th));
                frames.add(new ItemFrame(5, w2, h2, tw, th));
                break;
            // The block is at the top left (cell 3 at the origin), with small cells along the
            // bottom row and down the right column; index 0 is the bottom-left cell.
            case 59:
                tw = w / 3;
                th = h / 3;
                w2 = tw * 2;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, h2, tw, th));
                frames.add(new ItemFrame(1, tw, h2, tw, th));
                frames.add(new ItemFrame(2, w2, 0, tw, th));
                frames.add(new ItemFrame(3, 0, 0, w2, h2));
                frames.add(new ItemFrame(4, w2, th, tw, th));
                frames.add(new ItemFrame(5, w2, h2, tw, th));
                break;
            // The block is at the top right, at (tw, 0); index 0 is the bottom-right cell, and the
            // other small cells run down the left column and along the bottom row.
            case 60:
                tw = w / 3;
                th = h / 3;
                w2 = tw * 2;
                h2 = th * 2;
                frames.add(new ItemFrame(0, w2, h2, tw, th));
                frames.add(new ItemFrame(1, tw, h2, tw, th));
                frames.add(new ItemFrame(2, 0, 0, tw, th));
                frames.add(new ItemFrame(3, tw, 0, w2, h2));
                frames.add(new ItemFrame(4, 0, th, tw, th));
                frames.add(new ItemFrame(5, 0, h2, tw, th));
                break;
            // The block is at the bottom right, at (tw, th), with a full top row of three small
            // cells and two more down the left.
            case 61:
                tw = w / 3;
                th = h / 3;
                w2 = tw * 2;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, tw, th));
                frames.add(new ItemFrame(3, tw, th, w2, h2));
                frames.add(new ItemFrame(4, 0, th, tw, th));
                frames.add(new ItemFrame(5, 0, h2, tw, th));
                break;
            // Three rows by two columns, indexed row by row.
            case 62:
                w2 = w / 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, w2, 0, w2, th));
                frames.add(new ItemFrame(2, 0, th, w2, th));
                frames.add(new ItemFrame(3, w2, th, w2, th));
                frames.add(new ItemFrame(4, 0, h2, w2, th));
                frames.add(new ItemFrame(5, w2, h2, w2, th));
                break;
            // Two rows by three columns, indexed row by row.
            case 63:
                tw = w / 3;
                h2 = h / 2;
                w2 = tw * 2;
                frames.add(new ItemFrame(0, 0, 0, tw, h2));
                frames.add(new ItemFrame(1, tw, 0, tw, h2));
                frames.add(new ItemFrame(2, w2, 0, tw, h2));
                frames.add(new ItemFrame(3, 0, h2, tw, h2));
                frames.add(new ItemFrame(4, tw, h2, tw, h2));
                frames.add(new ItemFrame(5, w2, h2, tw, h2));
                break;
            // The top half is two columns and the bottom half four quarters; the last quarter
            // starts at w2 + tw, so w = 800 puts the bottom cells at x = 0, 200, 400 and 600.
            case 64:
                w2 = w / 2;
                h2 = h / 2;
                tw = w / 4;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, 0, h2, tw, h2));
                frames.add(new ItemFrame(3, tw, h2, tw, h2));
                frames.add(new ItemFrame(4, w2, h2, tw, h2));
                frames.add(new ItemFrame(5, w2 + tw, h2, tw, h2));
                break;
            // The right half is split into two half-height cells and the left half into four
            // quarter-high cells at y = 0, th, h2 and h2 + th.
            case 65:
                w2 = w / 2;
                h2 = h / 2;
                th = h / 4;
                frames.add(new ItemFrame(0, w2, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, h2, w2, h2));
                frames.add(new ItemFrame(2, 0, 0, w2, th));
                frames.add(new ItemFrame(3, 0, th, w2, th));
                frames.add(new ItemFrame(4, 0, h2, w2, th));
                frames.add(new ItemFrame(5, 0, h2 + th, w2, th));
                break;
            // Mirror of case 65: the two half-height cells are on the left and the four
            // quarter-high cells on the right.
            case 66:
                w2 = w / 2;
                h2 = h / 2;
                th = h / 4;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2));
                frames.add(new ItemFrame(2, w2, 0, w2, th));
                frames.add(new ItemFrame(3, w2, th, w2, th));
                frames.add(new ItemFrame(4, w2, h2, w2, th));
                frames.add(new ItemFrame(5, w2, h2 + th, w2, th));
                break;
            // Vertical mirror of case 64: the quarter-wide cells are on top and the two halves
            // below.
            case 67:
                w2 = w / 2;
                h2 = h / 2;
                tw = w / 4;
                frames.add(new ItemFrame(0, 0, h2, w2, h2));
                frames.add(new ItemFrame(1, w2, h2, w2, h2));
                frames.add(new ItemFrame(2, 0, 0, tw, h2));
                frames.add(new ItemFrame(3, tw, 0, tw, h2));
                frames.add(new ItemFrame(4, w2, 0, tw, h2));
                frames.add(new ItemFrame(5, w2 + tw, 0, tw, h2));
                break;
            // Six cells, each a third by a third, forming a pyramid above a bottom row. With w = h
            // = 900, tw = th = 300, w2 = 450 and h2 = 600: cell 0 is centred at x = 300, cells 1
            // and 2 sit side by side at x = 150 and 450 in the middle band, and cells 3 to 5 fill
            // the bottom row at x = 0, 300 and 600. The top corners stay empty.
            case 68:
                tw = w / 3;
                th = h / 3;
                w2 = w / 2;
                h2 = h - th;
                frames.add(new ItemFrame(0, w2 - tw / 2, 0, tw, th));
                frames.add(new ItemFrame(1, w2 - tw, th, tw, th));
                frames.add(new ItemFrame(2, w2, th, tw, th));
                frames.add(new ItemFrame(3, 0, h2, tw, th));
                frames.add(new ItemFrame(4, tw, h2, tw, th));
                frames.add(new ItemFrame(5, w - tw, h2, tw, th));
                break;
            // Upside-down form of case 68: the full row of three is at the top, the pair sits in
            // the middle band, and the single centred cell is at y = h - th.
            case 69:
                tw = w / 3;
                th = h / 3;
                w2 = w / 2;
                frames.add(new ItemFrame(0, w2 - tw / 2, h - th, tw, th));
                frames.add(new ItemFrame(1, w2 - tw, th, tw, th));
                frames.add(new ItemFrame(2, w2, th, tw, th));
                frames.add(new ItemFrame(3, 0, 0, tw, th));
                frames.add(new ItemFrame(4, tw, 0, tw, th));
                frames.add(new ItemFrame(5, w - tw, 0, tw, th));
                break;
            // Sideways form of case 68: cell 0 is at the left, vertically centred at h2 - th / 2;
            // cells 1 and 2 stack on either side of the centre line in the middle column; the
            // right column is a full stack of three at x = w - tw. With h = 900, cells 1 and 2
            // start at y = 150 and 450.
            case 70:
                tw = w / 3;
                th = h / 3;
                h2 = h / 2;
                w2 = w - tw;
                frames.add(new ItemFrame(0, 0, h2 - th / 2, tw, th));
                frames.add(new ItemFrame(1, tw, h2 - th, tw, th));
                frames.add(new ItemFrame(2, tw, h2, tw, th));
                frames.add(new ItemFrame(3, w2, 0, tw, th));
                frames.add(new ItemFrame(4, w2, th, tw, th));
                frames.add(new ItemFrame(5, w2, h - th, tw, th));
                break;
            // Mirror of case 70: the single centred cell is at x = w - tw and the full stack of
            // three is in the left column.
            case 71:
                tw = w / 3;
                th = h / 3;
                h2 = h / 2;
                frames.add(new ItemFrame(0, w - tw, h2 - th / 2, tw, th));
                frames.add(new ItemFrame(1, tw, h2 - th, tw, th));
                frames.add(new ItemFrame(2, tw, h2, tw, th));
                frames.add(new ItemFrame(3, 0, 0, tw, th));
                frames.add(new ItemFrame(4, 0, th, tw, th));
                frames.add(new ItemFrame(5, 0, h - th, tw, th));
                break;
            // A left column of three one-third-high cells; the middle and right columns each split
            // at h / 2 and are indexed across the top (3, 4), then across the bottom (5, 6).
            case 72:
                tw = w / 3;
                th = h / 3;
                h2 = h / 2;
                w2 = w - tw;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, 0, th, tw, th));
                frames.add(new ItemFrame(2, 0, h - th, tw, th));
                frames.add(new ItemFrame(3, tw, 0, tw, h2));
                frames.add(new ItemFrame(4, w2, 0, tw, h2));
                frames.add(new ItemFrame(5, tw, h2, tw, h2));
                frames.add(new ItemFrame(6, w2, h2, tw, h2));
                break;
            // Mirror of case 72: the thirds column is on the right, indices 3 and 5 are the middle
            // column, and 4 and 6 are the left column.
            case 73:
                tw = w / 3;
                th = h / 3;
                w2 = w - tw;
                h2 = h / 2;
                frames.add(new ItemFrame(0, w2, 0, tw, th));
                frames.add(new ItemFrame(1, w2, th, tw, th));
                frames.add(new ItemFrame(2, w2, h - th, tw, th));
                frames.add(new ItemFrame(3, tw, 0, tw, h2));
                frames.add(new ItemFrame(4, 0, 0, tw, h2));
                frames.add(new ItemFrame(5, tw, h2, tw, h2));
                frames.add(new ItemFrame(6, 0, h2, tw, h2));
                break;
            // A top row of three thirds, then two rows split in halves: w = h = 900 gives cells 3
            // to 6 as 450 x 300 at y = 300 and y = 600.
            case 74:
                tw = w / 3;
                th = h / 3;
                w2 = w / 2;
                h2 = h - th;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w - tw, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, w2, th));
                frames.add(new ItemFrame(4, w2, th, w2, th));
                frames.add(new ItemFrame(5, 0, h2, w2, th));
                frames.add(new ItemFrame(6, w2, h2, w2, th));
                break;
            // Vertical mirror of case 74: the row of thirds is at the bottom, and indices 5 and 6
            // are the top row.
            case 75:
                tw = w / 3;
                th = h / 3;
                h2 = h - th;
                w2 = w / 2;
                frames.add(new ItemFrame(0, 0, h2, tw, th));
                frames.add(new ItemFrame(1, tw, h2, tw, th));
                frames.add(new ItemFrame(2, w - tw, h2, tw, th));
                frames.add(new ItemFrame(3, 0, th, w2, th));
                frames.add(new ItemFrame(4, w2, th, w2, th));
                frames.add(new ItemFrame(5, 0, 0, w2, th));
                frames.add(new ItemFrame(6, w2, 0, w2, th));
                break;
            // Two rows of three around a full-width middle strip, with cell 3 at y = th.
            case 76:
                tw = w / 3;
                th = h / 3;
                w2 = w - tw;
                h2 = h - th;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, w, th));
                frames.add(new ItemFrame(4, 0, h2, tw, th));
                frames.add(new ItemFrame(5, tw, h2, tw, th));
                frames.add(new ItemFrame(6, w2, h2, tw, th));
                break;
            // Two rows of three above a full-width bottom strip.
            case 77:
                tw = w / 3;
                th = h / 3;
                w2 = w - tw;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, tw, th));
                frames.add(new ItemFrame(4, tw, th, tw, th));
                frames.add(new ItemFrame(5, w2, th, tw, th));
                frames.add(new ItemFrame(6, 0, h - th, w, th));
                break;
            // Quarter-wide columns: the first is full height and the other three split at h / 2.
            // w2 and w3 are computed as w * 2 / 4 and w * 3 / 4, so w = 800 gives column starts of
            // 200, 400 and 600.
            case 78:
                tw = w / 4;
                h2 = h / 2;
                w2 = w * 2 / 4;
                w3 = w * 3 / 4;
                frames.add(new ItemFrame(0, 0, 0, tw, h));
                frames.add(new ItemFrame(1, tw, 0, tw, h2));
                frames.add(new ItemFrame(2, w2, 0, tw, h2));
                frames.add(new ItemFrame(3, w3, 0, tw, h2));
                frames.add(new ItemFrame(4, tw, h2, tw, h2));
                frames.add(new ItemFrame(5, w2, h2, tw, h2));
                frames.add(new ItemFrame(6, w3, h2, tw, h2));
                break;
            // Rows of three, two and three cells: with w = h = 900, the middle row splits at w3 =
            // 450 while the top and bottom rows use thirds.
            case 79:
                tw = w / 3;
                th = h / 3;
                w2 = w - tw;
                w3 = w / 2;
                h2 = h - th;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, w3, th));
                frames.add(new ItemFrame(4, w3, th, w3, th));
                frames.add(new ItemFrame(5, 0, h2, tw, th));
                frames.add(new ItemFrame(6, tw, h2, tw, th));
                frames.add(new ItemFrame(7, w2, h2, tw, th));
                break;
            // Four quadrants of w / 2 by h / 2, split in turn: with w = h = 800, the top-left and
            // bottom-right quadrants hold two 200 x 400 columns, and the other two hold two 400 x
            // 200 rows.
            case 80:
                tw = w / 4;
                h2 = h / 2;
                w2 = w / 2;
                th = h / 4;
                frames.add(new ItemFrame(0, 0, 0, tw, h2));
                frames.add(new ItemFrame(1, tw, 0, tw, h2));
                frames.add(new ItemFrame(2, w2, 0, w2, th));
                frames.add(new ItemFrame(3, w2, th, w2, th));
                frames.add(new ItemFrame(4, 0, h2, w2, th));
                frames.add(new ItemFrame(5, 0, h - th, w2, th));
                frames.add(new ItemFrame(6, w2, h2, tw, h2));
                frames.add(new ItemFrame(7, w - tw, h2, tw, h2));
                break;
            // The outer columns hold three one-third-high cells each and the middle column two
            // halves; h3 = h - th places the last outer cells flush with the bottom.
            case 81:
                tw = w / 3;
                th = h / 3;
                h3 = h - th;
                h2 = h / 2;
                w2 = w - tw;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, 0, th, tw, th));
                frames.add(new ItemFrame(2, 0, h3, tw, th));
                frames.add(new ItemFrame(3, tw, 0, tw, h2));
                frames.add(new ItemFrame(4, tw, h2, tw, h2));
                frames.add(new ItemFrame(5, w2, 0, tw, th));
                frames.add(new ItemFrame(6, w2, th, tw, th));
                frames.add(new ItemFrame(7, w2, h3, tw, th));
                break;
            // Quarter-high strips above and below a half-height middle band: with w = h = 800,
            // cells 3 and 4 are 400 x 400 at y = 200, the top strip splits 400 + 200 + 200 and the
            // bottom one 200 + 200 + 400.
            case 82:
                w2 = w / 2;
                th = h / 4;
                tw = w / 4;
                h2 = h / 2;
                h3 = h - th;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, w2, 0, tw, th));
                frames.add(new ItemFrame(2, w - tw, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, w2, h2));
                frames.add(new ItemFrame(4, w2, th, w2, h2));
                frames.add(new ItemFrame(5, 0, h3, tw, th));
                frames.add(new ItemFrame(6, tw, h3, tw, th));
                frames.add(new ItemFrame(7, w2, h3, w2, th));
                break;
            // Columns w/4, w/2 and w/4 wide. The left column lists its cells bottom to top (0 is
            // the lower half), and the right column lists its bottom quarter, then the quarter
            // above it, then its upper half.
            case 83:
                h2 = h / 2;
                tw = w / 4;
                th = h / 4;
                w2 = w / 2;
                w3 = w - tw;
                frames.add(new ItemFrame(0, 0, h2, tw, h2));
                frames.add(new ItemFrame(1, 0, th, tw, th));
                frames.add(new ItemFrame(2, 0, 0, tw, th));
                frames.add(new ItemFrame(3, tw, 0, w2, h2));
                frames.add(new ItemFrame(4, tw, h2, w2, h2));
                frames.add(new ItemFrame(5, w3, h - th, tw, th));
                frames.add(new ItemFrame(6, w3, h2, tw, th));
                frames.add(new ItemFrame(7, w3, 0, tw, h2));
                break;
            // The left two thirds hold a two-by-two grid of quarter-high cells above a half-height
            // block, and the right third holds three one-third-high cells. With w = 900, w2 = 600
            // and tw = 300, so the grid's two columns meet the right column at x = 600.
            case 84:
                w2 = w * 2 / 3;
                tw = w2 / 2;
                th = h / 4;
                h2 = h / 2;
                w3 = w / 3;
                h3 = h / 3;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, 0, th, tw, th));
                frames.add(new ItemFrame(3, tw, th, tw, th));
                frames.add(new ItemFrame(4, 0, h2, w2, h2));
                frames.add(new ItemFrame(5, w - w3, 0, w3, h3));
                frames.add(new ItemFrame(6, w - w3, h3, w3, h3));
                frames.add(new ItemFrame(7, w - w3, h - h3, w3, h3));
                break;
            // Four quarter-high rows, each of two halves, indexed row by row.
            case 85:
                w2 = w / 2;
                th = h / 4;
                h2 = h / 2;
                h3 = h - th;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, w2, 0, w2, th));
                frames.add(new ItemFrame(2, 0, th, w2, th));
                frames.add(new ItemFrame(3, w2, th, w2, th));
                frames.add(new ItemFrame(4, 0, h2, w2, th));
                frames.add(new ItemFrame(5, w2, h2, w2, th));
                frames.add(new ItemFrame(6, 0, h3, w2, th));
                frames.add(new ItemFrame(7, w2, h3, w2, th));
                break;
            // Two rows of four quarter-wide cells; w3 = w - tw sets the left edge of the last
            // column.
            case 86:
                tw = w / 4;
                h2 = h / 2;
                w2 = w / 2;
                w3 = w - tw;
                frames.add(new ItemFrame(0, 0, 0, tw, h2));
                frames.add(new ItemFrame(1, tw, 0, tw, h2));
                frames.add(new ItemFrame(2, w2, 0, tw, h2));
                frames.add(new ItemFrame(3, w3, 0, tw, h2));
                frames.add(new ItemFrame(4, 0, h2, tw, h2));
                frames.add(new ItemFrame(5, tw, h2, tw, h2));
                frames.add(new ItemFrame(6, w2, h2, tw, h2));
                frames.add(new ItemFrame(7, w3, h2, tw, h2));
                break;
            // A three-by-three grid with a doubled centre: columns and rows are a quarter, a half
            // and a quarter. With w = h = 800, the corners are 200 x 200, the centre cell 4 is 400
            // x 400 at (200, 200), and the edge cells are 400 x 200 or 200 x 400.
            case 87:
                tw = w / 4;
                th = h / 4;
                w2 = w / 2;
                w3 = w - tw;
                h2 = h / 2;
                h3 = h - th;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, w2, th));
                frames.add(new ItemFrame(2, w3, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, tw, h2));
                frames.add(new ItemFrame(4, tw, th, w2, h2));
                frames.add(new ItemFrame(5, w3, th, tw, h2));
                frames.add(new ItemFrame(6, 0, h3, tw, th));
                frames.add(new ItemFrame(7, tw, h3, w2, th));
                frames.add(new ItemFrame(8, w3, h3, tw, th));
                break;
            // A top row in thirds, then three rows of halves; every row is th = h / 4 high, so the
            // rows start at 0, th, h2 and h3.
            case 88:
                tw = w / 3;
                th = h / 4;
                w2 = w / 2;
                h2 = h / 2;
                h3 = h - th;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w - tw, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, w2, th));
                frames.add(new ItemFrame(4, w2, th, w2, th));
                frames.add(new ItemFrame(5, 0, h2, w2, th));
                frames.add(new ItemFrame(6, w2, h2, w2, th));
                frames.add(new ItemFrame(7, 0, h3, w2, th));
                frames.add(new ItemFrame(8, w2, h3, w2, th));
                break;
            // Eight cells ring a larger centre square. With w = h = 800: w2 = h2 = 600, tw = 300,
            // th = 200, w3 = 200 and h3 = 300, so cell 4 is w2 * 2 / 3 = 400 square at (200, 200).
            // It is framed by 300 x 200 cells above and below and 200 x 300 cells at the sides,
            // each pair offset so together they wrap the square.
            case 89:
                w2 = w * 3 / 4;
                h2 = h * 3 / 4;
                tw = w2 / 2;
                th = h / 4;
                w3 = w / 4;
                h3 = h2 / 2;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, w3, h3));
                frames.add(new ItemFrame(3, 0, th, w3, h3));
                frames.add(new ItemFrame(4, w3, th, w2 * 2 / 3, h2 * 2 / 3));
                frames.add(new ItemFrame(5, w2, h3, w3, h3));
                frames.add(new ItemFrame(6, 0, h - h3, w3, h3));
                frames.add(new ItemFrame(7, w3, h - th, tw, th));
                frames.add(new ItemFrame(8, w - tw, h - th, tw, th));
                break;
            // Top half: a cell two thirds wide beside two quarter-high cells in the right third.
            // Bottom half: two rows of three quarter-high cells at y = h2 and h3.
            case 90:
                h2 = h / 2;
                tw = w / 3;
                w2 = w - tw;
                th = h / 4;
                h3 = h - th;
                frames.add(new ItemFrame(0, 0, 0, tw * 2, h2));
                frames.add(new ItemFrame(1, w2, 0, tw, th));
                frames.add(new ItemFrame(2, w2, th, tw, th));
                frames.add(new ItemFrame(3, 0, h2, tw, th));
                frames.add(new ItemFrame(4, tw, h2, tw, th));
                frames.add(new ItemFrame(5, w2, h2, tw, th));
                frames.add(new ItemFrame(6, 0, h3, tw, th));
                frames.add(new ItemFrame(7, tw, h3, tw, th));
                frames.add(new ItemFrame(8, w2, h3, tw, th));
                break;
            // A plain three-by-three grid indexed row by row; w2 and h2 are taken as w - tw and h
            // - th, so the last column and row start one third from the far edge.
            case 91:
                tw = w / 3;
                th = h / 3;
                w2 = w - tw;
                h2 = h - th;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, tw, th));
                frames.add(new ItemFrame(4, tw, th, tw, th));
                frames.add(new ItemFrame(5, w2, th, tw, th));
                frames.add(new ItemFrame(6, 0, h2, tw, th));
                frames.add(new ItemFrame(7, tw, h2, tw, th));
                frames.add(new ItemFrame(8, w2, h2, tw, th));
                break;
            // Rows of three, two and four cells, each one third high; the bottom row uses w3 = w /
            // 4 and starts its cells at 0, w3, w2 and w - w3.
            case 92:
                tw = w / 3;
                th = h / 3;
                w2 = w / 2;
                h2 = h - th;
                w3 = w / 4;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w - tw, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, w2, th));
                frames.add(new ItemFrame(4, w2, th, w2, th));
                frames.add(new ItemFrame(5, 0, h2, w3, th));
                frames.add(new ItemFrame(6, w3, h2, w3, th));
                frames.add(new ItemFrame(7, w2, h2, w3, th));
                frames.add(new ItemFrame(8, w - w3, h2, w3, th));
                break;
            // Columns of three, two and four cells; the right column uses h3 = h / 4, so its cells
            // start at 0, h3, h2 and h - h3.
            case 93:
                tw = w / 3;
                th = h / 3;
                h2 = h / 2;
                w2 = w - tw;
                h3 = h / 4;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, 0, th, tw, th));
                frames.add(new ItemFrame(2, 0, h - th, tw, th));
                frames.add(new ItemFrame(3, tw, 0, tw, h2));
                frames.add(new ItemFrame(4, tw, h2, tw, h2));
                frames.add(new ItemFrame(5, w2, 0, tw, h3));
                frames.add(new ItemFrame(6, w2, h3, tw, h3));
                frames.add(new ItemFrame(7, w2, h2, tw, h3));
                frames.add(new ItemFrame(8, w2, h - h3, tw, h3));
                break;
            // Like case 29 but with the bottom third split in halves, and indices added as 1, 2,
            // 0: the large top cell is index 1 and the bottom-right half is index 0.
            case 94:
                th = h / 3;
                h2 = th * 2;
                w2 = w / 2;
                frames.add(new ItemFrame(1, 0, 0, w, h2));
                frames.add(new ItemFrame(2, 0, h2, w2, th));
                frames.add(new ItemFrame(0, w2, h2, w2, th));
                break;
            // A full-height left third beside a two-by-two grid of cells one third wide and half
            // the height.
            case 95:
                tw = w / 3;
                h2 = h / 2;
                w2 = tw * 2;
                frames.add(new ItemFrame(0, 0, 0, tw, h));
                frames.add(new ItemFrame(1, tw, 0, tw, h2));
                frames.add(new ItemFrame(2, w2, 0, tw, h2));
                frames.add(new ItemFrame(3, tw, h2, tw, h2));
                frames.add(new ItemFrame(4, w2, h2, tw, h2));
                break;
            // With w = h = 900, a 600 x 300 top cell and a 300 x 300 corner make up the top row;
            // below them, cells 2 and 3 stack down the left third and cell 4 fills the 600 x 600
            // remainder.
            case 96:
                tw = w / 3;
                w2 = tw * 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, w2, 0, tw, th));
                frames.add(new ItemFrame(2, 0, th, tw, th));
                frames.add(new ItemFrame(3, 0, h2, tw, th));
                frames.add(new ItemFrame(4, tw, th, w2, h2));
                break;
            // Two small top cells, a right column two thirds high, a block two thirds square at
            // (0, th), and a small bottom-right cell at (w2, h2).
            case 97:
                tw = w / 3;
                th = h / 3;
                w2 = tw * 2;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, tw, h2));
                frames.add(new ItemFrame(3, 0, th, w2, h2));
                frames.add(new ItemFrame(4, w2, h2, tw, th));
                break;
            // A block two thirds square at the top left, two small cells down the right, a small
            // bottom-left cell, and a strip two thirds wide along the bottom from x = tw.
            case 98:
                tw = w / 3;
                w2 = tw * 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, tw, th));
                frames.add(new ItemFrame(2, w2, th, tw, th));
                frames.add(new ItemFrame(3, 0, h2, tw, th));
                frames.add(new ItemFrame(4, tw, h2, w2, th));
                break;
            // Quarter-high rows of halves above and below a full-width middle band of h / 2; with
            // h = 800 the band spans y = 200 to 600.
            case 99:
                w2 = w / 2;
                th = h / 4;
                h2 = h - th;
                frames.add(new ItemFrame(0, 0, 0, w2, th));
                frames.add(new ItemFrame(1, w2, 0, w2, th));
                frames.add(new ItemFrame(2, 0, th, w, h / 2));
                frames.add(new ItemFrame(3, 0, h2, w2, th));
                frames.add(new ItemFrame(4, w2, h2, w2, th));
                break;
            // Two half-width columns split out of step: the left is two thirds then one third of
            // the height, the right one third then two thirds; index 2 is the bottom-left cell and
            // index 3 the tall bottom-right one.
            case 100:
                w2 = w / 2;
                th = h / 3;
                h2 = th * 2;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, th));
                frames.add(new ItemFrame(2, 0, h2, w2, th));
                frames.add(new ItemFrame(3, w2, th, w2, h2));
                break;
            // The middle column is one full-height cell (index 3) between two columns of three
            // one-third-high cells.
            case 101:
                tw = w / 3;
                th = h / 3;
                h2 = h - th;
                w2 = w - tw;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, 0, th, tw, th));
                frames.add(new ItemFrame(2, 0, h2, tw, th));
                frames.add(new ItemFrame(3, tw, 0, tw, h));
                frames.add(new ItemFrame(4, w2, 0, tw, th));
                frames.add(new ItemFrame(5, w2, th, tw, th));
                frames.add(new ItemFrame(6, w2, h2, tw, th));
                break;
            // A full-height left third (index 0), with the other two columns holding three thirds
            // each, indexed row by row.
            case 102:
                tw = w / 3;
                th = h / 3;
                w2 = w - tw;
                h2 = h - th;
                frames.add(new ItemFrame(0, 0, 0, tw, h));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, tw, th));
                frames.add(new ItemFrame(3, tw, th, tw, th));
                frames.add(new ItemFrame(4, w2, th, tw, th));
                frames.add(new ItemFrame(5, tw, h2, tw, th));
                frames.add(new ItemFrame(6, w2, h2, tw, th));
                break;
            // A full-width top third (index 0) above two rows of three.
            case 103:
                tw = w / 3;
                th = h / 3;
                w2 = w - tw;
                h2 = h - th;
                frames.add(new ItemFrame(0, 0, 0, w, th));
                frames.add(new ItemFrame(1, 0, th, tw, th));
                frames.add(new ItemFrame(2, tw, th, tw, th));
                frames.add(new ItemFrame(3, w2, th, tw, th));
                frames.add(new ItemFrame(4, 0, h2, tw, th));
                frames.add(new ItemFrame(5, tw, h2, tw, th));
                frames.add(new ItemFrame(6, w2, h2, tw, th));
                break;
            // The right third is one full-height cell, index 2, which falls between the top row's
            // cells and the middle row's cells in index order.
            case 104:
                tw = w / 3;
                th = h / 3;
                h2 = h - th;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w - tw, 0, tw, h));
                frames.add(new ItemFrame(3, 0, th, tw, th));
                frames.add(new ItemFrame(4, tw, th, tw, th));
                frames.add(new ItemFrame(5, 0, h2, tw, th));
                frames.add(new ItemFrame(6, tw, h2, tw, th));
                break;
            // The left half is four quarter-wide cells in two rows; the upper two thirds of the
            // right half is one block (cell 2); the bottom row has four quarter-wide cells.
            case 105:
                tw = w / 4;
                th = h / 3;
                w2 = w / 2;
                h2 = h - th;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, w2, th * 2));
                frames.add(new ItemFrame(3, 0, th, tw, th));
                frames.add(new ItemFrame(4, tw, th, tw, th));
                frames.add(new ItemFrame(5, 0, h2, tw, th));
                frames.add(new ItemFrame(6, tw, h2, tw, th));
                frames.add(new ItemFrame(7, w2, h2, tw, th));
                frames.add(new ItemFrame(8, w - tw, h2, tw, th));
                break;
            // The top half is two quarter-high rows in thirds. Below h2, cells 6 and 8 stack down
            // the left third beside cell 7, a block two thirds wide and half the height.
            case 106:
                tw = w / 3;
                th = h / 4;
                w2 = w - tw;
                h2 = h / 2;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, tw, 0, tw, th));
                frames.add(new ItemFrame(2, w2, 0, tw, th));
                frames.add(new ItemFrame(3, 0, th, tw, th));
                frames.add(new ItemFrame(4, tw, th, tw, th));
                frames.add(new ItemFrame(5, w2, th, tw, th));
                frames.add(new ItemFrame(6, 0, h2, tw, th));
                frames.add(new ItemFrame(7, tw, h2, tw * 2, h2));
                frames.add(new ItemFrame(8, 0, h - th, tw, th));
                break;
            // Columns of four, two and three cells: the left at quarter heights, the middle at
            // halves, and the right at thirds via h3 = h / 3.
            case 107:
                tw = w / 3;
                th = h / 4;
                h2 = h / 2;
                w2 = w - tw;
                h3 = h / 3;
                frames.add(new ItemFrame(0, 0, 0, tw, th));
                frames.add(new ItemFrame(1, 0, th, tw, th));
                frames.add(new ItemFrame(2, 0, h2, tw, th));
                frames.add(new ItemFrame(3, 0, h - th, tw, th));
                frames.add(new ItemFrame(4, tw, 0, tw, h2));
                frames.add(new ItemFrame(5, tw, h2, tw, h2));
                frames.add(new ItemFrame(6, w2, 0, tw, h3));
                frames.add(new ItemFrame(7, w2, h3, tw, h3));
                frames.add(new ItemFrame(8, w2, h - h3, tw, h3));
                break;
            // The left half is full height; the right half holds four quarter-high cells at y = 0,
            // h2, h / 2 and h - h2, because h2 here is a quarter of the height.
            case 108:
                w2 = w / 2;
                h2 = h / 4;
                frames.add(new ItemFrame(0, 0, 0, w2, h));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, w2, h2, w2, h2));
                frames.add(new ItemFrame(3, w2, h / 2, w2, h2));
                frames.add(new ItemFrame(4, w2, h - h2, w2, h2));
                break;
            // Mirror of case 108: four quarter-high cells on the left and the full-height half on
            // the right as index 4.
            case 109:
                w2 = w / 2;
                h2 = h / 4;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2));
                frames.add(new ItemFrame(2, 0, h / 2, w2, h2));
                frames.add(new ItemFrame(3, 0, h - h2, w2, h2));
                frames.add(new ItemFrame(4, w2, 0, w2, h));
                break;
            // h2 here is a third of the height: the left half is a short cell above one twice as
            // tall, and the right half is three equal thirds.
            case 110:
                w2 = w / 2;
                h2 = h / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2 * 2));
                frames.add(new ItemFrame(2, w2, 0, w2, h2));
                frames.add(new ItemFrame(3, w2, h2, w2, h2));
                frames.add(new ItemFrame(4, w2, h - h2, w2, h2));
                break;
            // w2 and h2 are thirds here: outer columns of three one-third-high cells, with a
            // full-height middle column as index 3.
            case 111:
                w2 = w / 3;
                h2 = h / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2));
                frames.add(new ItemFrame(2, 0, h - h2, w2, h2));
                frames.add(new ItemFrame(3, w2, 0, w2, h));
                frames.add(new ItemFrame(4, w - w2, 0, w2, h2));
                frames.add(new ItemFrame(5, w - w2, h2, w2, h2));
                frames.add(new ItemFrame(6, w - w2, h - h2, w2, h2));
                break;
            // A full-width top third, then the left column's two cells (1, 2), then the rest row
            // by row.
            case 112:
                w2 = w / 3;
                h2 = h / 3;
                frames.add(new ItemFrame(0, 0, 0, w, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2));
                frames.add(new ItemFrame(2, 0, h - h2, w2, h2));
                frames.add(new ItemFrame(3, w2, h2, w2, h2));
                frames.add(new ItemFrame(4, w - w2, h2, w2, h2));
                frames.add(new ItemFrame(5, w2, h - h2, w2, h2));
                frames.add(new ItemFrame(6, w - w2, h - h2, w2, h2));
                break;
            // The right third is full height as index 0 and added first, with the left two thirds
            // a grid of two columns and three rows indexed row by row.
            case 113:
                w2 = w / 3;
                h2 = h / 3;
                frames.add(new ItemFrame(0, w - w2, 0, w2, h));
                frames.add(new ItemFrame(1, 0, 0, w2, h2));
                frames.add(new ItemFrame(2, w2, 0, w2, h2));
                frames.add(new ItemFrame(3, 0, h2, w2, h2));
                frames.add(new ItemFrame(4, w2, h2, w2, h2));
                frames.add(new ItemFrame(5, 0, h - h2, w2, h2));
                frames.add(new ItemFrame(6, w2, h - h2, w2, h2));
                break;
            // Mirror of case 113: the full-height third is on the left, with the grid on the
            // right.
            case 114:
                w2 = w / 3;
                h2 = h / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, h));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, w - w2, 0, w2, h2));
                frames.add(new ItemFrame(3, w2, h2, w2, h2));
                frames.add(new ItemFrame(4, w - w2, h2, w2, h2));
                frames.add(new ItemFrame(5, w2, h - h2, w2, h2));
                frames.add(new ItemFrame(6, w - w2, h - h2, w2, h2));
                break;
            // Quarter-wide columns: the right one (index 3) is full height, and the three on the
            // left split at h / 2, indexed across the top (0 to 2) and then across the bottom (4
            // to 6).
            case 115:
                h2 = h / 2;
                w2 = w / 4;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, w / 2, 0, w2, h2));
                frames.add(new ItemFrame(3, w - w2, 0, w2, h));
                frames.add(new ItemFrame(4, 0, h2, w2, h2));
                frames.add(new ItemFrame(5, w2, h2, w2, h2));
                frames.add(new ItemFrame(6, w / 2, h2, w2, h2));
                break;
            // c is reused as a third of the width for the bottom row. With w = 1200, h = 900: cell
            // 0 is 600 x 600, the right half holds four 300 x 300 cells at x = 600 and 900, and
            // the bottom third holds three 400 x 300 cells at x = 0, 400 and 800.
            case 116:
                w2 = w / 2;
                th = h / 3;
                tw = w / 4;
                w3 = w - tw;
                h2 = h - th;
                c = w / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, th * 2));
                frames.add(new ItemFrame(1, w2, 0, tw, th));
                frames.add(new ItemFrame(2, w3, 0, tw, th));
                frames.add(new ItemFrame(3, w2, th, tw, th));
                frames.add(new ItemFrame(4, w3, th, tw, th));
                frames.add(new ItemFrame(5, 0, h2, c, th));
                frames.add(new ItemFrame(6, c, h2, c, th));
                frames.add(new ItemFrame(7, w - c, h2, c, th));
                break;
            // The left column is in thirds; the right two thirds are a half-height block above a
            // two-by-two grid of quarter-high cells.
            case 117:
                w2 = w / 3;
                h2 = h / 3;
                h3 = h / 4;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2));
                frames.add(new ItemFrame(2, 0, h - h2, w2, h2));
                frames.add(new ItemFrame(3, w2, 0, w2 * 2, h / 2));
                frames.add(new ItemFrame(4, w2, h / 2, w2, h3));
                frames.add(new ItemFrame(5, w - w2, h / 2, w2, h3));
                frames.add(new ItemFrame(6, w2, h - h3, w2, h3));
                frames.add(new ItemFrame(7, w - w2, h - h3, w2, h3));
                break;
            // A top row in thirds; below it, a right-half block 2h/3 high beside a two-by-two grid
            // of quarter-wide cells.
            case 118:
                w2 = w / 3;
                h2 = h / 3;
                w3 = w / 4;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, w - w2, 0, w2, h2));
                frames.add(new ItemFrame(3, w / 2, h2, w / 2, h2 * 2));
                frames.add(new ItemFrame(4, 0, h2, w3, h2));
                frames.add(new ItemFrame(5, w3, h2, w3, h2));
                frames.add(new ItemFrame(6, 0, h - h2, w3, h2));
                frames.add(new ItemFrame(7, w3, h - h2, w3, h2));
                break;
            // h2 is h / 4 * 3 / 2, three eighths of the height. With w = 900, h = 800: h2 = 300,
            // th = 200 and h3 = 600, so the left two thirds stack 300 + 300 + 200 (two wide cells,
            // then two 300 x 200 cells), while the right third holds four 200-high cells at y = 0,
            // 200, 400 and 600.
            case 119:
                tw = w / 3;
                w2 = tw * 2;
                h2 = h / 4 * 3 / 2;
                th = h / 4;
                h3 = h - th;
                w3 = w - tw;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2));
                frames.add(new ItemFrame(2, 0, h3, tw, th));
                frames.add(new ItemFrame(3, tw, h3, tw, th));
                frames.add(new ItemFrame(4, w3, 0, tw, th));
                frames.add(new ItemFrame(5, w3, th, tw, th));
                frames.add(new ItemFrame(6, w3, h / 2, tw, th));
                frames.add(new ItemFrame(7, w3, h3, tw, th));
                break;
            // Three quarter-wide columns split at h / 2, beside a right column of three
            // one-third-high cells.
            case 120:
                w2 = w / 4;
                h2 = h / 2;
                h3 = h / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, 0, h2, w2, h2));
                frames.add(new ItemFrame(2, w2, 0, w2, h2));
                frames.add(new ItemFrame(3, w2, h2, w2, h2));
                frames.add(new ItemFrame(4, w / 2, 0, w2, h2));
                frames.add(new ItemFrame(5, w / 2, h2, w2, h2));
                frames.add(new ItemFrame(6, w - w2, 0, w2, h3));
                frames.add(new ItemFrame(7, w - w2, h3, w2, h3));
                frames.add(new ItemFrame(8, w - w2, h - h3, w2, h3));
                break;
            // Three quarter-high rows of halves, then a bottom quarter row in thirds using w3 = w
            // / 3.
            case 121:
                w2 = w / 2;
                h2 = h / 4;
                w3 = w / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, 0, h2, w2, h2));
                frames.add(new ItemFrame(3, w2, h2, w2, h2));
                frames.add(new ItemFrame(4, 0, h / 2, w2, h2));
                frames.add(new ItemFrame(5, w2, h / 2, w2, h2));
                frames.add(new ItemFrame(6, 0, h - h2, w3, h2));
                frames.add(new ItemFrame(7, w3, h - h2, w3, h2));
                frames.add(new ItemFrame(8, w - w3, h - h2, w3, h2));
                break;
            // Mirror of case 120: the thirds column is at the left with indices 6 to 8, and the
            // half-height pairs start at x = w2.
            case 122:
                w2 = w / 4;
                h2 = h / 2;
                h3 = h / 3;
                frames.add(new ItemFrame(0, w2, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, h2, w2, h2));
                frames.add(new ItemFrame(2, w / 2, 0, w2, h2));
                frames.add(new ItemFrame(3, w / 2, h2, w2, h2));
                frames.add(new ItemFrame(4, w - w2, 0, w2, h2));
                frames.add(new ItemFrame(5, w - w2, h2, w2, h2));
                frames.add(new ItemFrame(6, 0, 0, w2, h3));
                frames.add(new ItemFrame(7, 0, h3, w2, h3));
                frames.add(new ItemFrame(8, 0, h - h3, w2, h3));
                break;
            // The left half's upper two thirds is a two-by-two grid of cells a quarter wide and a
            // third high; the bottom third is a row of four; the top right is a block w / 2 wide
            // and 2h/3 high, added last as index 8.
            case 123:
                w2 = w / 4;
                h2 = h / 3;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, 0, h2, w2, h2));
                frames.add(new ItemFrame(3, w2, h2, w2, h2));
                frames.add(new ItemFrame(4, 0, h - h2, w2, h2));
                frames.add(new ItemFrame(5, w2, h - h2, w2, h2));
                frames.add(new ItemFrame(6, w / 2, h - h2, w2, h2));
                frames.add(new ItemFrame(7, w - w2, h - h2, w2, h2));
                frames.add(new ItemFrame(8, w / 2, 0, w / 2, h2 * 2));
                break;
            // Two rows of thirds, each a quarter high, on top; the bottom half is a left third
            // split in two beside a block two thirds wide (cell 8).
            case 124:
                w2 = w / 3;
                h2 = h / 4;
                frames.add(new ItemFrame(0, 0, 0, w2, h2));
                frames.add(new ItemFrame(1, w2, 0, w2, h2));
                frames.add(new ItemFrame(2, w - w2, 0, w2, h2));
                frames.add(new ItemFrame(3, 0, h2, w2, h2));
                frames.add(new ItemFrame(4, w2, h2, w2, h2));
                frames.add(new ItemFrame(5, w - w2, h2, w2, h2));
                frames.add(new ItemFrame(6, 0, h / 2, w2, h2));
                frames.add(new ItemFrame(7, 0, h - h2, w2, h2));
                frames.add(new ItemFrame(8, w2, h / 2, w2 * 2, h / 2));
                break;
        }
        // For a matched layout the list holds between 1 and 9 cells.
        return frames;
    }
}
