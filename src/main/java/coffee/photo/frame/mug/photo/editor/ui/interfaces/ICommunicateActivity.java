/*
 * Link from a fragment to its host activity: it pushes a target, an item, a position and a folder
 * name, and pulls data back.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

import coffee.photo.frame.mug.photo.editor.ui.enums.Redirect;

public interface ICommunicateActivity {
    void onPassDataToActivity(Redirect target, Object data, int position, String foldername);
    Object getDataFromActivity();
}
