/*
 * Single click callback that passes the chosen Item model object, not a position.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

import coffee.photo.frame.mug.photo.editor.Model.Item;

public interface OnListAlbum {

    void OnItemListAlbumClick(Item item);
}
