/*
 * Download callback: onStart gets the URL, onDownloadProgress gets progress as an int, and then
 * either onCompleted gets the Bitmap or onFail is called.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

import android.graphics.Bitmap;

public interface OnLoadImageFromURL {

    void onStart(String url);

    void onDownloadProgress(int progress);

    void onCompleted(Bitmap bitmap);

    void onFail();

}
