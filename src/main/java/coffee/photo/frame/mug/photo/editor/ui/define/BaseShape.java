/*
 * Base for the collage layout builders. It keeps the view size given to the constructor, a list of
 * ItemCollage cells to fill, and scratch fields (order, percent and tmp values) that a subclass's
 * getDefine overwrites while it computes each cell.
 */
package coffee.photo.frame.mug.photo.editor.ui.define;

import coffee.photo.frame.mug.photo.editor.Model.ItemCollage;

import java.util.ArrayList;

public class BaseShape {

    public ItemCollage itemCollage;
    public float widthView = 0;
    public float heightView = 0;
    /**
     * Each instance has its own list, so lists returned by separate instances are distinct
     * objects.
     */
    public ArrayList<ItemCollage> list = new ArrayList<ItemCollage>();
    public int order = 0;

    public float percentWidth = 0;
    public float percentHeight = 0;
    public float tmpX = 0;
    public float tmpY = 0;
    public float tmpWidth = 0;
    public float tmpHeight = 0;

    public BaseShape(float widthView, float heightView) {
        this.widthView = widthView;
        this.heightView = heightView;
    }

    /**
     * The cells of layout type, 1-based; the shape classes override it. Null for an unknown type.
     */
    public ArrayList<ItemCollage> getDefine(int type) {
        return null;
    }
}
