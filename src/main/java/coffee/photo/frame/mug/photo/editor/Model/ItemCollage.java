package coffee.photo.frame.mug.photo.editor.Model;

import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PATH;

/**
 * One cell of a collage template: its box in collage pixels, the shape that clips it and the
 * padding factors that ManagerCollage multiplies by the spacing (1 on an outer edge, 0.5 on an
 * edge shared with another cell).
 */
public class ItemCollage {

    /**
     * Position in the template's list, which is also the drawing order.
     */
    private int order;
    private float startX;
    private float startY;
    private float width;
    private float height;
    private TYPE_PATH typePath = TYPE_PATH.NONE;
    private boolean calculatePadding = true;
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float paddingBottom;

    public ItemCollage(int order, float startX, float startY, float width, float height) {
        this.order = order;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public TYPE_PATH getTypePath() {
        return typePath;
    }

    public void setTypePath(TYPE_PATH typePath) {
        this.typePath = typePath;
    }

    public boolean isCalculatePadding() {
        return calculatePadding;
    }

    public void setCalculatePadding(boolean calculatePadding) {
        this.calculatePadding = calculatePadding;
    }

    public float getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public float getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;
    }

    public float getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(float paddingRight) {
        this.paddingRight = paddingRight;
    }

    public float getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(float paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
