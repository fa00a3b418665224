/*
 * Callback that receives a frame's asset string and its position when a frame item is tapped.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnListFrame {

    public void OnItemFrameClick(String asset, int position);


}
