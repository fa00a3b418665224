/*
 * Runs an AsyncCallBack's workToDo on a new Thread and then posts onComplete through a Handler, so
 * onComplete runs on the thread that called execute. execute must be called first, on a thread
 * that has a Looper. removeCall only acts on a live thread: it interrupts it, sets the cancelled
 * flag and calls onCancelled. Once that flag is set, workToDo and onComplete are both skipped.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

import android.os.Handler;
import android.os.Message;

public class TasksHandler {

    /**
     * Set only by removeCall, and checked before workToDo and again before onComplete.
     */
    private boolean isCancelled = false;

    private Thread mThread;

    private RunTask mTask;
    private AsyncCallBack mCallback;
    private TaskHandler mHandler;

    public TasksHandler(AsyncCallBack callBack) {

        this.mCallback = callBack;
    }

    public void execute() {
        mHandler = new TaskHandler();
        mTask = new RunTask();
        mThread = new Thread(mTask);
        mThread.start();
    }

    private class TaskHandler extends Handler {

        public TaskHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    }


    private class RunTask implements Runnable {

        @Override
        public void run() {

            if (mCallback != null && !isCancelled) {

                mCallback.workToDo();
                // Posting moves onComplete onto the Handler's thread instead of running it on this
                // worker thread.
                mHandler.post(new CompleteTask());
            }
        }

        class CompleteTask implements Runnable {

            @Override
            public void run() {

                if (mCallback != null && !isCancelled) {
                    mCallback.onComplete();
                }
            }
        }
    }

    public void removeCall() {
        if (mThread != null && mThread.isAlive()) {

            mThread.interrupt();
            mThread = null;
            isCancelled = true;
            if (mCallback != null) {
                mCallback.onCancelled();
            }

        }
    }
}
