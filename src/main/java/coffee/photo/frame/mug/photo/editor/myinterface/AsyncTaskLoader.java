package coffee.photo.frame.mug.photo.editor.myinterface;

import android.os.AsyncTask;

/**
 * Runs the work in the background, then its completion on the main thread. A cancelled task
 * never completes.
 */
public class AsyncTaskLoader extends AsyncTask<Void, Void, Void> {

    private final IDoBackGround doBackGround;

    public AsyncTaskLoader(IDoBackGround doBackGround) {
        this.doBackGround = doBackGround;
    }

    @Override
    protected Void doInBackground(Void... params) {
        doBackGround.onDoBackGround(isCancelled());
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        doBackGround.onCompleted();
    }
}
