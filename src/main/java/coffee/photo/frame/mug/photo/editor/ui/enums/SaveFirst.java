/*
 * Marks which edit, blur or effect, needs saving before continuing.
 */
package coffee.photo.frame.mug.photo.editor.ui.enums;

public enum SaveFirst {
    BLUR,
    EFFECT
}
