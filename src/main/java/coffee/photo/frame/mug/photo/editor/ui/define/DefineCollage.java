/*
 * Maps a photo count to a layout. onePhoto fills one full-view cell itself; every other method
 * builds a new shape subclass with the same view size and returns that object's getDefine result
 * for the chosen type.
 */
package coffee.photo.frame.mug.photo.editor.ui.define;

import coffee.photo.frame.mug.photo.editor.Model.ItemCollage;

import java.util.ArrayList;

public class DefineCollage extends BaseShape {

    public DefineCollage(float widthView, float heightView) {
        super(widthView, heightView);
    }

    /**
     * Order is not set here, so the cell uses the current order field, which is 0 unless changed.
     * The list returned is this object's own, so a later call clears and refills a list that an
     * earlier caller may still hold.
     */
    public ArrayList<ItemCollage> onePhoto() {
        list.clear();
        // one
        tmpX = 0;
        tmpY = 0;
        tmpWidth = widthView;
        tmpHeight = heightView;
        itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
        list.add(itemCollage);
        return list;
    }

    public ArrayList<ItemCollage> towPhoto(int type) {
        list.clear();
        // A new TowShape is made on every call, so each returned list belongs to that new object.
        // An unknown type gives null, as TowShape.getDefine returns.
        TowShape towShape = new TowShape(widthView, heightView);
        return towShape.getDefine(type);
    }

    public ArrayList<ItemCollage> threePhoto(int type) {
        list.clear();
        ThreeShape threeShape = new ThreeShape(widthView, heightView);
        return threeShape.getDefine(type);
    }

    public ArrayList<ItemCollage> fourPhoto(int type) {
        list.clear();
        FourShape fourShape = new FourShape(widthView, heightView);
        return fourShape.getDefine(type);
    }

    public ArrayList<ItemCollage> fivePhoto(int type) {
        list.clear();
        FiveShape fiveShape = new FiveShape(widthView, heightView);
        return fiveShape.getDefine(type);
    }

    public ArrayList<ItemCollage> sixPhoto(int type) {
        list.clear();
        SixShape sixShape = new SixShape(widthView, heightView);
        return sixShape.getDefine(type);
    }

    public ArrayList<ItemCollage> sevenPhoto(int type) {
        list.clear();
        SevenShape sevenShape = new SevenShape(widthView, heightView);
        return sevenShape.getDefine(type);
    }

    public ArrayList<ItemCollage> eightPhoto(int type) {
        list.clear();
        EightShape eightShape = new EightShape(widthView, heightView);
        return eightShape.getDefine(type);
    }

    public ArrayList<ItemCollage> ninePhoto(int type) {
        list.clear();
        NineShape nineShape = new NineShape(widthView, heightView);
        return nineShape.getDefine(type);
    }

}
