/*
 * Initialises SharePrefUtils and ToastUtils with the application context at process start, before
 * any activity can call them.
 */
package coffee.photo.frame.mug.photo.editor;

import android.app.Application;

import coffee.util.SharePrefUtils;
import coffee.util.ToastUtils;

public class PhotoEditorApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharePrefUtils.init(this);
        ToastUtils.init(this);
    }
}
