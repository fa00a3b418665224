/*
 * Callback for the sticker toolbar: apply or cancel the sticker edit, and show or hide the tools.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnToolsSticker {
    void OnApplyToolsSticker();

    void OnCancelToolsSticker();

    void OnShowToolsSticker();

    void OnHideToolsSticker();
}
