/*
 * Writes one 40x40 JPEG into the coffee Photo Frame folder on external storage, then opens
 * SavedHistoryActivity. It waits until the grid shows exactly one cell and taps that cell's first
 * child. It then checks that the started intent targets SavedPhotoActivity and carries the
 * picture's absolute path in BUNDLE_KEY_PHOTO_SAVED_PATH.
 */
package coffee.photo.frame.mug.photo.editor.pics.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;

import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.activity.SavedPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedHistoryActivityTest {

    /**
     * An upper bound for each wait on the main looper.
     */
    private static final long WAIT_MS = 10000;

    @Before
    public void setUp() throws Exception {
        // Starts the content server and grants the manifest's permissions before the activity is
        // built.
        HostSupport.prepare();
    }

    @Test
    public void tappedPictureOpensTheSaveAndShareScreenWithItsPath() throws Exception {
        // Written before the activity is built, so the folder already holds the picture when the
        // grid loads.
        File picture = HostSupport.writeJpeg(new File(Environment.getExternalStorageDirectory(), "coffee Photo Frame/history.jpg"), 40, 40);

        Activity activity = Robolectric.buildActivity(SavedHistoryActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        // Waits for exactly one child: a second picture in the folder would make this wait time
        // out.
        assertTrue(HostSupport.idleUntil(() -> grid.getChildCount() == 1, WAIT_MS));
        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick();

        Intent next = HostSupport.nextStarted(activity, WAIT_MS);
        assertNotNull(next);
        assertEquals(SavedPhotoActivity.class.getName(), next.getComponent().getClassName());
        // Compared as strings, so the extra must hold the same absolute path that was written
        // above.
        assertEquals(picture.getAbsolutePath(), next.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
    }
}
