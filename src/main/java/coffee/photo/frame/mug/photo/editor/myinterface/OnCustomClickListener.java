/*
 * Single click callback that receives both the View and the MotionEvent behind it.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

import android.view.MotionEvent;
import android.view.View;

public interface OnCustomClickListener {

    void   OnCustomClick(View v ,MotionEvent event);
}
