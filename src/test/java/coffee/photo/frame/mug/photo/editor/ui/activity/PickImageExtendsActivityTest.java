/*
 * Tests the image picker. setUp writes two JPEGs under DCIM/Camera and one under Download in
 * external storage, so the picker shows exactly two albums. launch builds the activity with an
 * action and minimum and maximum counts. openAlbum finds an album row by its title, taps it and
 * returns the photo list, which must now be visible. Action 1 returns a single path as soon as a
 * photo is tapped. Action 0 shows a bottom bar and returns a path list from the done button, but
 * only once the minimum count is selected.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickImageExtendsActivityTest {

    /**
     * Upper bound in milliseconds for the waits in this class.
     */
    private static final long WAIT_MS = 10000;

    private File cameraOld;
    private File cameraNew;

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
        File root = Environment.getExternalStorageDirectory();
        // Modification times of 1000 and 2000 ms fix the order: new.jpg is newer, so a
        // newest-first list puts it at position 0.
        cameraOld = writeJpeg(new File(root, "DCIM/Camera/old.jpg"), 1000);
        cameraNew = writeJpeg(new File(root, "DCIM/Camera/new.jpg"), 2000);
        // The Download file is not kept; it exists only so a second album appears.
        writeJpeg(new File(root, "Download/d.jpg"), 3000);
    }

    private static File writeJpeg(File file, long modified) throws Exception {
        // The time is set after writing, since writing stamps the current time; the file is
        // returned because setLastModified returns only a boolean.
        HostSupport.writeJpeg(file, 8, 8).setLastModified(modified);
        return file;
    }

    /**
     * action picks the mode, and min and max are the selection limits sent as extras.
     */
    private static Activity launch(int action, int min, int max) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickImageExtendsActivity.class);
        intent.putExtra("KEY_ACTION", action);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", min);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", max);
        return Robolectric.buildActivity(PickImageExtendsActivity.class, intent).setup().get();
    }

    /** Waits for the row at position of the list, then taps it. */
    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        assertTrue(HostSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, WAIT_MS));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The condition is never true, so this runs the full 200 ms and lets work posted by the
        // click complete; its false result is ignored.
        HostSupport.idleUntil(() -> false, 200);
    }

    /** Waits for the album list and opens the album named name. */
    private static RecyclerView openAlbum(Activity activity, String name) throws InterruptedException {
        RecyclerView albums = activity.findViewById(R.id.recycler_album_pick);
        // Both album titles are read below, so this waits for exactly two items and a bound holder
        // at position 1.
        assertTrue(HostSupport.idleUntil(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() == 2
                && albums.findViewHolderForAdapterPosition(1) != null, WAIT_MS));
        // -1 means no title matched, which the assert after the loop rejects.
        int position = -1;
        // The loop does not break, so if both titles matched, the later position would win;
        // contentEquals compares against the CharSequence text.
        for (int i = 0; i < 2; i++) {
            TextView title = albums.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name_album);
            if (name.contentEquals(title.getText())) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        tapRow(albums, position);
        RecyclerView photos = activity.findViewById(R.id.recycler_photo_pick);
        // Opening an album shows the photo list.
        assertEquals(View.VISIBLE, photos.getVisibility());
        return photos;
    }

    @Test
    public void listsAlbumsGoesBackAndReturnsOnePickedPhoto() throws Exception {
        // Action 1 with limits 1 to 9 is the single-pick mode.
        Activity activity = launch(1, 1, 9);
        RecyclerView photos = openAlbum(activity, "Camera");
        // Only the two Camera photos are listed, not the one in Download.
        assertEquals(2, photos.getAdapter().getItemCount());

        // Back from the photo list returns to the albums rather than closing the picker.
        activity.onBackPressed();
        assertEquals(View.GONE, photos.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler_album_pick).getVisibility());
        assertFalse(activity.isFinishing());

        // The album is opened again the same way before a photo is picked.
        photos = openAlbum(activity, "Camera");
        // In single-pick mode one tap ends the picker right away.
        tapRow(photos, 0);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Newest first.
        assertEquals(cameraNew.getAbsolutePath(), shadow.getResultIntent().getStringExtra("KEY_PATH_IMAGE_RESULT"));
    }

    @Test
    public void multiPickReturnsPathsOnlyOnceTheMinimumIsReached() throws Exception {
        // A minimum of 2 means one selected photo is not enough to finish.
        Activity activity = launch(0, 2, 9);
        RecyclerView photos = openAlbum(activity, "Camera");
        View done = activity.findViewById(R.id.btn_done_pick);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_bottom_pick).getVisibility());

        tapRow(photos, 0);
        // With one photo selected, done leaves the picker open.
        done.performClick();
        assertFalse(activity.isFinishing());

        tapRow(photos, 1);
        done.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Paths are compared as a set because selection order is not asserted; the size check
        // rules out a path listed twice.
        ArrayList<String> paths = shadow.getResultIntent().getStringArrayListExtra("KEY_DATA_RESULT");
        assertEquals(new HashSet<>(Arrays.asList(cameraNew.getAbsolutePath(), cameraOld.getAbsolutePath())),
                new HashSet<>(paths));
        assertEquals(2, paths.size());
    }
}
