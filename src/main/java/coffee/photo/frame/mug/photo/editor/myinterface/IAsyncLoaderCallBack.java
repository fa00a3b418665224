/*
 * Callback contract for background work, completion and cancellation notices.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public interface IAsyncLoaderCallBack {

    void workToDo();

    void onComplete();

    void onCancelled();

    void onCancelled(boolean isCancelled);

}
