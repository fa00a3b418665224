/*
 * Rotation direction: counter-clockwise (ROTATE_L) or clockwise (ROTATE_R).
 */
package coffee.photo.frame.mug.photo.editor.ui.enums;

public enum TYPE_ROTATE {
    ROTATE_L,           // rotate 90--
    ROTATE_R,           // rotate ++90
}
