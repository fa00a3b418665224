/*
 * Callback that receives the position of the tapped item in the filmy list.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

public interface OnListFilmy {

    public void OnItemFilmyClick(int position);


}
