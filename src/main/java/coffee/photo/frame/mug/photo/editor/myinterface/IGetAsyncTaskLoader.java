/*
 * Single callback that passes an AsyncTaskLoader instance to the implementer.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public interface IGetAsyncTaskLoader {

     void OnAsyncCallBackReady(AsyncTaskLoader loader);
}
