/*
 * Callback for the bottom toolbar, with one no-argument method per tool button, from layout,
 * overlay, filter, blur and color through text, stickers, frames, effects, crop and share.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnToolsMasterBottom {

    void OnLayoutClick();

    void OnOverlayClick();

    void OnFilterClick();

    void OnFilmyoverlayClick();

    void OnBlurClick();

    void OnColorClick();

    void OnBorderClick();

    void OnTextClick();

    void OnScratchesClick();

    void OnStickerClick();

    void OnFrameClick();

    void OnAddPhotoClick();

    void OnEffectClick();
    void OnCropClick();

    void OnShareClick();
}
