/*
 * Content kinds that can be downloaded: filters, frames or backgrounds.
 */
package coffee.photo.frame.mug.photo.editor.ui.enums;

public enum Download {
    FILTER,
    FRAME,
    BACKGROUND
}
