/*
 * Plain holder pairing a filter type with an optional preview bitmap and display name. The full
 * constructor sets all three values, while the type-only constructor leaves bitmap and name null
 * until setBitmap and setName are called. Setters allow each field to be replaced later.
 */
package coffee.photo.frame.mug.photo.editor.pics.model;

import android.graphics.Bitmap;

import coffee.photo.frame.mug.photo.editor.pics.filter.helper.MagicFilterType;

public class FilterItem {
    private Bitmap bitmap;
    private MagicFilterType type;
    private String name;

    public FilterItem(Bitmap bitmap, MagicFilterType type, String name) {
        this.bitmap = bitmap;
        this.type = type;
        this.name = name;
    }

    public FilterItem(MagicFilterType type) {
        this.type = type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getName() {
        return name;
    }

    public MagicFilterType getType() {
        return type;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(MagicFilterType type) {
        this.type = type;
    }
}
