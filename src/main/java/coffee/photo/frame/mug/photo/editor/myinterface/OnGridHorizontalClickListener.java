/*
 * Adds an onDisplaySize width and height callback to OnRecyclerClickListener's item click.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public interface OnGridHorizontalClickListener extends OnRecyclerClickListener {
    void onDisplaySize(int width, int heigth);
}
