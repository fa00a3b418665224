/*
 * Exercises three UtilLib helpers under Robolectric: unwrapping a frame-list reply, a touch
 * listener that reports a click, and a background loader. The frame test fetches real HTTP from
 * the ContentServer started before any test. The loader tests start work through doBackGround and
 * capture the returned AsyncTaskLoader. They then pump the main looper until the task reports
 * FINISHED, because completion is delivered there.
 */
package coffee.util;

import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.Model.FrameCategory;
import coffee.photo.frame.mug.photo.editor.myinterface.AsyncTaskLoader;
import coffee.photo.frame.mug.photo.editor.myinterface.IDoBackGround;
import coffee.photo.frame.mug.photo.editor.myinterface.IGetAsyncTaskLoader;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilLibTest {

    @BeforeClass
    public static void startServer() {
        // ensureStarted starts the server only once per JVM, so other test classes that call it
        // share the same instance.
        ContentServer.ensureStarted();
    }

    @Test
    public void frameCategoryReplyParsesAsMenuNativeDoes() throws Exception {
        String json;
        try (InputStream in = new URL(Constant.URL + "action=get_frame_list&app_id=test").openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as a single token.
            json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }

        // The reply goes through getData first, and Gson then reads the result as an array of
        // FrameCategory.
        FrameCategory[] items = new Gson().fromJson(UtilLib.getInstance().getData(json), FrameCategory[].class);

        // One category per folder of stubs/content/uploads/frame, in name order.
        assertEquals(3, items.length);
        // The first category is the folder that sorts first by name. Its title comes from that
        // folder's info.json, and frame_number counts image1.png, image2.png and so on as a
        // string.
        assertEquals("classic", items[0].getFolder());
        assertEquals("Classic", items[0].getTitle());
        assertEquals("3", items[0].getFrame_number());
        assertEquals("frame/classic/thumb.png", items[0].getImage());
    }

    @Test
    public void touchReleasedInsideClicksOnceAndOutsideNot() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Laying the view out gives it bounds of 0..100 on both axes, so a release at x=150 falls
        // outside it.
        view.layout(0, 0, 100, 100);
        final List<View> clicked = new ArrayList<>();
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(view, new OnCustomClickListener() {
            @Override
            public void OnCustomClick(View v, MotionEvent event) {
                clicked.add(v);
            }
        });

        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_UP, 50, 50);
        // A down and an up inside the bounds produce exactly one click.
        assertEquals(1, clicked.size());

        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_UP, 150, 50);
        // This release lands outside the view, so the count stays at 1.
        assertEquals(1, clicked.size());
    }

    @Test
    public void doBackGroundCompletesOnMainLooperAfterWork() throws Exception {
        final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        AsyncTaskLoader loader = start(new IDoBackGround() {
            @Override
            public void onDoBackGround(boolean needStop) {
                // The recorded label shows which thread ran the work; the expected list requires
                // it to run off the main looper.
                calls.add(onMain() ? "work on main" : "work");
            }

            @Override
            public void onCompleted() {
                calls.add(onMain() ? "completed" : "completed off main");
            }
        });

        idleUntilFinished(loader);
        // The order matters: the work comes first, then onCompleted, and that completion must run
        // on the main looper.
        assertEquals(Arrays.asList("work", "completed"), calls);
    }

    @Test
    public void cancelledLoaderDoesNotComplete() throws Exception {
        // started makes sure the cancel happens while the work is running; release lets the work
        // return afterwards.
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);
        final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        AsyncTaskLoader loader = start(new IDoBackGround() {
            @Override
            public void onDoBackGround(boolean needStop) {
                started.countDown();
                try {
                    // The timeout keeps a stuck test from hanging for more than five seconds.
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // cancel(true) interrupts the work.
                }
            }

            @Override
            public void onCompleted() {
                calls.add("completed");
            }
        });

        assertTrue(started.await(5, TimeUnit.SECONDS));
        // The task is cancelled before the work is released, so it ends as cancelled.
        loader.cancel(true);
        release.countDown();

        idleUntilFinished(loader);
        // A cancelled loader must never reach onCompleted.
        assertTrue(calls.isEmpty());
    }

    private static AsyncTaskLoader start(IDoBackGround work) {
        // A one-element array lets the anonymous callback store the loader. This works only if
        // doBackGround calls the callback before it returns; otherwise the method returns null.
        final AsyncTaskLoader[] loader = new AsyncTaskLoader[1];
        UtilLib.getInstance().doBackGround(work, new IGetAsyncTaskLoader() {
            @Override
            public void OnAsyncCallBackReady(AsyncTaskLoader ready) {
                loader[0] = ready;
            }
        });
        return loader[0];
    }

    private static void idleUntilFinished(AsyncTaskLoader loader) throws InterruptedException {
        // Up to 100 rounds of 20 ms (about 2 s). Each round runs the tasks queued on the main
        // looper, where the completion is delivered.
        for (int i = 0; i < 100 && loader.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Fails if the task has still not finished after the last round.
        assertEquals(AsyncTask.Status.FINISHED, loader.getStatus());
    }

    private static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // downTime and eventTime are both now, and metaState is 0. The event is recycled after
        // dispatch so it goes back to the pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
