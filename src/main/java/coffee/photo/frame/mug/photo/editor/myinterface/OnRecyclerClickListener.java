/*
 * Item click callback that passes the position, the clicked view and an untyped data object.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

import android.view.View;

public interface OnRecyclerClickListener {
    void onItemClicked(int pos, View view, Object data);
}
