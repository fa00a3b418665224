/*
 * Single click callback that carries only the clicked item's int position.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public interface OnAlbum {

    void OnItemAlbumClick(int position);
}
