/*
 * Callback that receives the chosen Typeface through OnFont.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

import android.graphics.Typeface;

public interface IFont {

    void OnFont(Typeface font);
}
