/*
 * Editor mode choosing between the collage and frame workflows.
 */
package coffee.photo.frame.mug.photo.editor.ui.enums;

public enum TYPE_PHOTO_EDITOR {
    PHOTO_COLLAGE,          // Collage
    PHOTO_FRAME             // Frame
}
