/*
 * Callback for border settings: size, spacing and corner changes, each passed as an int.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnBorder {

    void OnSizeChange(int size);

    void OnSpaceChange(int space);

    void OnCornerChange(int corner);

}
