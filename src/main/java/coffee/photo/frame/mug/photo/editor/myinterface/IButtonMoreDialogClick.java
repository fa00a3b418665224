/*
 * Three click callbacks named yes, no and rate, each receiving the clicked View.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

import android.view.View;

public interface IButtonMoreDialogClick {

    void onclickYes(View v);

    void onclickNo(View v);

    void onclickRate(View v);

}
