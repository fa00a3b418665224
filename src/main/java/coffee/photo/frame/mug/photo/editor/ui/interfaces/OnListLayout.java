/*
 * Callback that receives the position of the tapped item in the layout list.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnListLayout {
    public void OnItemLayoutClick(int position);


}
