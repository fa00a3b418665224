/*
 * Robolectric tests for PhotoDetailActivity. setUp writes two 8x8 JPEGs with unique names into the
 * app's save folder, and tearDown deletes them. openSecond builds the detail screen on the second
 * photo with both files as its list. The tests share the shown photo, delete it after confirming
 * in a dialog, and check that a screen started without the list ignores the wallpaper button. They
 * also check that pages rebuilt after recreate still have a photo source. The tap helper idles
 * briefly after each click so the next click is accepted.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoDetailActivityTest {

    private static final long WAIT_MS = 10000;

    private File first;
    private File second;

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
        // nanoTime in the names keeps the files from clashing with anything already in the shared
        // save folder.
        first = writeJpeg("DetailTest_1_" + System.nanoTime() + ".jpg");
        second = writeJpeg("DetailTest_2_" + System.nanoTime() + ".jpg");
    }

    @After
    public void tearDown() {
        // File.delete returns false without throwing when a file is already gone, as happens after
        // the delete test.
        first.delete();
        second.delete();
    }

    private static File writeJpeg(String name) throws Exception {
        return HostSupport.writeJpeg(new File(AppConst.PATH_FILE_SAVE_PHOTO, name), 8, 8);
    }

    /** Opens the detail on second, with the extras a tap in My creations sends. */
    private Activity openSecond() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class);
        // The selected photo is passed as a path string, and the list as an ArrayList of File
        // objects, which are Serializable.
        intent.putExtra("IMAGE_SELECTED", second.toString());
        intent.putExtra("LIST_PHOTO", new ArrayList<>(Arrays.asList(first, second)));
        return Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
    }

    /** Taps view; the idle lets ButterKnife's click debounce re-enable clicks for the next tap. */
    private static void tap(View view) throws InterruptedException {
        view.performClick();
        // The condition never holds, so this simply turns the looper for 200 ms, and the false
        // result is ignored.
        HostSupport.idleUntil(() -> false, 200);
    }

    @Test
    public void sharesTheShownPhotoThroughAChooser() throws Exception {
        Activity activity = openSecond();
        tap(activity.findViewById(R.id.image_share_photo));
        // The shared stream must be the file URI of the shown photo, which is the second file.
        assertEquals(Uri.fromFile(second), HostSupport.nextSharedStream(activity, WAIT_MS));
    }

    @Test
    public void deleteAfterConfirmingRemovesTheShownFile() throws Exception {
        // The static flag is reset first, because an earlier test may have left it true.
        PhotoGalleryActivity.FILE_CHANGED = false;
        Activity activity = openSecond();
        tap(activity.findViewById(R.id.image_delete_photo));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's Delete button removes the shown file only; the other file stays, and the
        // screen stays open.
        tap(dialog.findViewById(R.id.btnDelete));

        assertFalse(dialog.isShowing());
        assertFalse(second.exists());
        assertTrue(first.exists());
        // The gallery learns through its static flag that files have changed.
        assertTrue(PhotoGalleryActivity.FILE_CHANGED);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void buttonsDoNothingBeforeTheListIsShownAndRecreatedPagesKeepTheirPhoto() throws Exception {
        // Without a LIST_PHOTO extra, the screen has a selected photo but no list.
        Intent noList = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class);
        noList.putExtra("IMAGE_SELECTED", second.toString());
        Activity empty = Robolectric.buildActivity(PhotoDetailActivity.class, noList).setup().get();
        tap(empty.findViewById(R.id.image_set_wallpaper));
        // In that state the wallpaper button starts nothing.
        assertNull(shadowOf(empty).getNextStartedActivity());

        // A second screen with the full extras is kept as a controller so that it can be
        // recreated.
        ActivityController<PhotoDetailActivity> controller = Robolectric.buildActivity(PhotoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class)
                        .putExtra("IMAGE_SELECTED", second.toString())
                        .putExtra("LIST_PHOTO", new ArrayList<>(Arrays.asList(first, second)))).setup();
        // recreate destroys and rebuilds the activity, and the fragment manager restores its page
        // fragments.
        controller.recreate();
        int pages = 0;
        // Only ImageFragment pages count; each must still have its image source after the rebuild,
        // and at least one must exist.
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof PhotoDetailActivity.ImageFragment) {
                assertNotNull(((PhotoDetailActivity.ImageFragment) page).getImageSource());
                pages++;
            }
        }
        assertTrue(pages > 0);
    }
}
