package coffee.photo.frame.mug.photo.editor.ui.components;

/**
 * One cell of a numbered frame layout: its slot number and its box (left, top, width, height).
 */
public class ItemFrame {
    private final int slot;
    private final float left;
    private final float top;
    private final float width;
    private final float height;

    public ItemFrame(int slot, float left, float top, float width, float height) {
        this.slot = slot;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
