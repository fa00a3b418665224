/*
 * Where to navigate next; NONE means stay without redirecting.
 */
package coffee.photo.frame.mug.photo.editor.ui.enums;

public enum Redirect {
    NONE,
    FRAME_CATEGORY_CLICK,
    PHOTO_FRAME_ITEM_CLICK
}
