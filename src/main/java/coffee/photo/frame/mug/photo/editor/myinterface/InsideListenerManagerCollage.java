/*
 * Four collage callbacks: raw touch on an item view, item selection passing its
 * CollageItemContainer, photo change, and touch-down with an add icon.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

import android.view.MotionEvent;
import android.view.View;

import coffee.photo.frame.mug.photo.editor.ui.customview.CollageItemContainer;

public interface InsideListenerManagerCollage {

    void OnTouchImageViewCollage(View view, MotionEvent event);

     void OnViewItemCollageIsSelected(CollageItemContainer collageItemContainer);

    void OnChangePhotoForImageViewCollage();

    void OnTouchDownWithIconAdd(boolean notchange);

}
