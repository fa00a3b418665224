/*
 * Callback that receives the position of the tapped item in the scratch list.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnListScratch {
    public void OnItemScratchClick(int position);


}
