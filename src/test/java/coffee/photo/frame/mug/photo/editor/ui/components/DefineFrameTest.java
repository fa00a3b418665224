package coffee.photo.frame.mug.photo.editor.ui.components;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DefineFrameTest {
    private final DefineFrame defineFrame = new DefineFrame();

    @Test
    public void layoutNumberGivesItsCellCount() {
        assertEquals(1, defineFrame.getFrame(1, 900, 600).size());
        assertEquals(2, defineFrame.getFrame(2, 900, 600).size());
        assertEquals(3, defineFrame.getFrame(26, 900, 600).size());
        assertEquals(7, defineFrame.getFrame(111, 900, 600).size());
    }

    @Test
    public void unknownLayoutGivesEmptyList() {
        assertEquals(0, defineFrame.getFrame(0, 900, 600).size());
        assertEquals(0, defineFrame.getFrame(10000, 900, 600).size());
    }
}
