/*
 * Callback that receives a finished Bitmap once the work producing it completes.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

import android.graphics.Bitmap;

public interface IBitmap {
    void onCompleted(Bitmap bitmap);
}
