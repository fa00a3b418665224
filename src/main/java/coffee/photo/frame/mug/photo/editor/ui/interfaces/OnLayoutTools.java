/*
 * Callback for layout tools: rotations and zooms take an int, flips take nothing, and further
 * methods toggle the bottom tools and change the photo.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnLayoutTools {

    void OnRotate360(int value);

    void OnRotateR(int value);

    void OnRotateL(int value);

    void OnFlipH();

    void OnFlipV();

    void OnZoomIn(int value);

    void OnZoomOut(int value);

    void OnShowHideLayoutToolsBottom(int value);

    void OnChangePhoto();

}
