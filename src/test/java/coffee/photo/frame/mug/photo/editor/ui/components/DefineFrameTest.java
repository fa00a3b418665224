/*
 * Checks DefineFrame.getFrame(layout, width, height). The returned list's size is the layout's
 * cell count, and unknown layout numbers give an empty list. For six box layouts, in both a
 * 900x600 and a 600x900 area, each cell must lie inside the area, the cell areas must sum to the
 * whole, and the slots must be exactly 0 to n-1. ItemFrame's fields are read by reflection.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class DefineFrameTest {
    private final DefineFrame defineFrame = new DefineFrame();

    @Test
    public void layoutNumberGivesItsCellCount() {
        // For example, layout 1 gives one cell and layout 111 gives seven, all on a 900x600 area.
        assertEquals(1, defineFrame.getFrame(1, 900, 600).size());
        assertEquals(2, defineFrame.getFrame(2, 900, 600).size());
        assertEquals(3, defineFrame.getFrame(26, 900, 600).size());
        assertEquals(7, defineFrame.getFrame(111, 900, 600).size());
    }

    @Test
    public void unknownLayoutGivesEmptyList() {
        // Both 0 and 10000 fall outside the known layouts.
        assertEquals(0, defineFrame.getFrame(0, 900, 600).size());
        assertEquals(0, defineFrame.getFrame(10000, 900, 600).size());
    }

    @Test
    public void layoutsOfBoxesTileAWideOrATallArea() throws Exception {
        for (int layout : new int[]{26, 27, 28, 88, 89, 90}) {
            // Each layout is tried on a landscape and a portrait area.
            for (float[] size : new float[][]{{900, 600}, {600, 900}}) {
                ArrayList<ItemFrame> cells = defineFrame.getFrame(layout, size[0], size[1]);
                float area = 0;
                Set<Integer> slots = new HashSet<>();
                for (ItemFrame cell : cells) {
                    float left = read(cell, "left"), top = read(cell, "top");
                    float width = read(cell, "width"), height = read(cell, "height");
                    // The 0.01 margin absorbs float rounding at the right and bottom edges.
                    assertTrue(left >= 0 && left + width <= size[0] + 0.01f);
                    assertTrue(top >= 0 && top + height <= size[1] + 0.01f);
                    area += width * height;
                    slots.add((int) read(cell, "slot"));
                }
                // For 900x600 the cell areas must add up to 540000, within 1.
                assertEquals(size[0] * size[1], area, 1f);
                // Slots 0 to n-1 must all appear; since there are n cells, each slot is then used
                // exactly once.
                for (int slot = 0; slot < cells.size(); slot++) {
                    assertTrue(slots.contains(slot));
                }
            }
        }
    }

    /**
     * ItemFrame keeps its values to itself; the test reads them as they are stored.
     */
    private static float read(ItemFrame cell, String name) throws Exception {
        Field field = ItemFrame.class.getDeclaredField(name);
        field.setAccessible(true);
        // The fields may be int or float, so the value goes through Number before becoming a
        // float.
        return ((Number) field.get(cell)).floatValue();
    }
}
