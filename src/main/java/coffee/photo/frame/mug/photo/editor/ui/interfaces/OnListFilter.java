/*
 * Callback that receives the position of the tapped item in the filter list.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnListFilter {

    public void OnItemFilterClick(int position);


}
