/*
 * Tests the screen shown after a save. It is launched with BUNDLE_KEY_PHOTO_SAVED_PATH pointing at
 * a JPEG freshly written to the save folder. The test checks that the screen shows that path and
 * that two share buttons each send the file as a stream. The buttons are driven by the touch
 * helper, and each share is compared with the Uri that HostSupport.nextSharedStream yields.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedPhotoActivityTest {

    private static final long WAIT_MS = 10000;

    private File saved;

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
        // The nanoTime suffix keeps the file name distinct from anything already in the save
        // folder; tearDown removes it.
        saved = HostSupport.writeJpeg(new File(AppConst.PATH_FILE_SAVE_PHOTO, "SavedTest_" + System.nanoTime() + ".jpg"), 8, 8);
    }

    @After
    public void tearDown() {
        saved.delete();
    }

    /** A finger down and up in the middle of view, as the screen's touch listeners expect. */
    private static void touch(View view) throws InterruptedException {
        // The view must be laid out first; otherwise its centre would be at 0,0 with zero size.
        assertTrue(HostSupport.idleUntil(() -> view.getWidth() > 0 && view.getHeight() > 0, WAIT_MS));
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Both events share the same down time and the up is stamped 50 ms later, with no meta
        // state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void showsTheSavedPathAndSharesThePhoto() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedPhotoActivity.class);
        intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", saved.getPath());
        Activity activity = Robolectric.buildActivity(SavedPhotoActivity.class, intent).setup().get();

        TextView path = activity.findViewById(R.id.text_save_path);
        // The label omits "mnt/" from the path, so the expected text strips it too; contains
        // allows other text around the path.
        assertTrue(path.getText().toString().contains(saved.getPath().replace("mnt/", "")));

        touch(activity.findViewById(R.id.btnShareMessageMore));
        // The file is shared as a file Uri of the saved photo.
        assertEquals(Uri.fromFile(saved), HostSupport.nextSharedStream(activity, WAIT_MS));

        touch(activity.findViewById(R.id.btnShareGooglePlus));
        // Each button starts its own share, so a second shared stream is read for the second
        // touch.
        assertEquals(Uri.fromFile(saved), HostSupport.nextSharedStream(activity, WAIT_MS));
    }
}
