/*
 * Marks whether a tool serves the photo editor or the collage editor.
 */
package coffee.photo.frame.mug.photo.editor.ui.enums;

public enum TypeTool {
    FOR_PHOTO_EDITOR,
    FOR_PHOTO_COLLAGE
}
