/*
 * Bitmap transform kinds, with a single ROTATE step plus two flip directions.
 */
package coffee.photo.frame.mug.photo.editor.ui.enums;

public enum BitmapTransform {
    ROTATE,           // rotate 90++
    FLIP_V,           // Flip vertical
    FLIP_H,

}
