/*
 * Empty implementation of IAsyncLoaderCallBack that stores a caller-supplied payload; TasksHandler
 * calls its workToDo on a worker thread and then calls onComplete.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

public class AsyncCallBack implements IAsyncLoaderCallBack {

    Object payload;

    public AsyncCallBack(Object payload) {

        this.payload = payload;
    }

    @Override
    public void workToDo() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onCancelled(boolean isCancelled) {

    }
}
