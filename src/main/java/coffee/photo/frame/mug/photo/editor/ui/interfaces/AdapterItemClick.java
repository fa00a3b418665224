/*
 * Callback a list adapter receives, called with the clicked view and its position.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

import android.view.View;

public interface AdapterItemClick {
    void onClick(View v, int position);
}
