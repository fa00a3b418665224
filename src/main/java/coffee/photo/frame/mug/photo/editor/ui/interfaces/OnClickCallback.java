/*
 * Callback taking a string list, a current index, a folder name and an activity; the type
 * parameters T to T3 appear in no signature.
 */
package coffee.photo.frame.mug.photo.editor.ui.interfaces;

import android.app.Activity;

import java.util.ArrayList;

public interface OnClickCallback<T, T1, T2, T3> {

    void onClickCallBack(ArrayList<String> mListData, Integer currentItem, String foldername, Activity activity);

}
