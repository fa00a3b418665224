/*
 * Callback that receives the position of the tapped item in the overlay list.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnListOverlay {

    void OnItemOverlayClick(int position);


}
