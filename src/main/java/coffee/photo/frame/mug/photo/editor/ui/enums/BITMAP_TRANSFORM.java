package coffee.photo.frame.mug.photo.editor.ui.enums;

/**
 * Single image edits. The two rotations go opposite ways by 90.
 */
public enum BITMAP_TRANSFORM {
    ROTATE_L,           // rotate 90--
    ROTATE_R,           // rotate ++90
    FLIP_V,             // Flip vertical
    FLIP_H,             // Flip horizontal
    ZOOM_IN,            // Zoom in
    ZOOM_OUT,           // Zoom out
}
