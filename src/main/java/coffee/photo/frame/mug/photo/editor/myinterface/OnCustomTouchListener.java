/*
 * Splits a touch stream into down, move-out, up and other phases, each passing the View and
 * MotionEvent.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

import android.view.MotionEvent;
import android.view.View;

public interface OnCustomTouchListener {

    void OnCustomTouchDown(View v,MotionEvent event);

    void OnCustomTouchMoveOut(View v,MotionEvent event);

    void OnCustomTouchUp(View v,MotionEvent event);

    void OnCustomTouchOther(View v,MotionEvent event);
}
