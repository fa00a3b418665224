/*
 * The host activity implements this to receive the tapped sticker item and its grid position.
 */
package coffee.libsticker;

public interface OnStickerClickListenerLibSticker {
    public void onStickerClick(Object item, int position);
}
