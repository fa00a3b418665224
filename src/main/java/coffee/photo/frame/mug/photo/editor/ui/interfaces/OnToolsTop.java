/*
 * Callback for the top bar's back and save buttons.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnToolsTop {

    void OnBackClick();

    void OnSaveClick();
}
