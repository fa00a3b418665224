package coffee.photo.frame.mug.photo.editor.ui.enums;

/**
 * ZOOM_OUT comes first here, unlike BITMAP_TRANSFORM, so the ordinals differ.
 */
public enum TYPE_ZOOM {
    ZOOM_OUT,           // Zoom out
    ZOOM_IN,            // Zoom in
}
