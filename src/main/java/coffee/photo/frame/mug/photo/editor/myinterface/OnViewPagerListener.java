/*
 * Adds onPageChanged to the item-click and display-size callbacks it inherits.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public interface OnViewPagerListener extends OnGridHorizontalClickListener {

    void onPageChanged(int pos, Object data);
}
