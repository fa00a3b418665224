/*
 * Reports either a loaded Bitmap through OnResourceReady or a failure through onLoadFailed.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

import android.graphics.Bitmap;

public interface IOnResourceReady {

     void OnResourceReady(Bitmap bitmap);

     void onLoadFailed();
}
