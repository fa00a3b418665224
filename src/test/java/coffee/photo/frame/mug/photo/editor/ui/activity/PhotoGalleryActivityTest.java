/*
 * Tests the gallery screen of saved photos. Two 8x8 JPEGs are written into
 * AppConst.PATH_FILE_SAVE_PHOTO before each test and deleted after it. HomeActivity's static
 * interstitialAd is set in setUp and cleared in tearDown. One test taps the first grid item and
 * checks the PhotoDetailActivity intent it starts; the other exercises BaseActivity's fragment
 * back-stack helpers.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.R;

import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoGalleryActivityTest {

    /**
     * Upper bound in milliseconds for the waits in this class.
     */
    private static final long WAIT_MS = 10000;

    private File first;
    private File second;

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
        // Home creates the shared interstitial before it opens My creations.
        HomeActivity.interstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication(), "KEY_FACEBOOK_INTER");
        // System.nanoTime() in the name keeps each run's files distinct from any file already in
        // the folder.
        first = writeJpeg("GalleryTest_1_" + System.nanoTime() + ".jpg");
        second = writeJpeg("GalleryTest_2_" + System.nanoTime() + ".jpg");
    }

    @After
    public void tearDown() {
        first.delete();
        second.delete();
        // The field is static, so without this reset it would stay set for every later test in the
        // same JVM.
        HomeActivity.interstitialAd = null;
    }

    private static File writeJpeg(String name) throws Exception {
        // Writes an 8x8 JPEG under the save folder and returns its File for later checks and
        // deletion.
        return HostSupport.writeJpeg(new File(AppConst.PATH_FILE_SAVE_PHOTO, name), 8, 8);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsSavedPhotosAndOpensTheTappedOneInDetail() throws Exception {
        Activity activity = Robolectric.buildActivity(PhotoGalleryActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.grid_gallery_photo);
        // Both the adapter and a bound holder at position 0 must exist before the first item can
        // be tapped.
        assertTrue(HostSupport.idleUntil(() -> grid.getAdapter() != null
                && grid.findViewHolderForAdapterPosition(0) != null, WAIT_MS));

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Takes the next activity the gallery started, waiting no longer than WAIT_MS.
        Intent detail = HostSupport.nextStarted(activity, WAIT_MS);
        assertNotNull(detail);
        assertEquals(PhotoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The list comes back as a Serializable extra, so the cast to List<File> is unchecked;
        // hence the suppression on the method.
        List<File> listed = (List<File>) detail.getSerializableExtra("LIST_PHOTO");
        // The detail screen receives the whole grid, not just the tapped photo.
        assertEquals(grid.getAdapter().getItemCount(), listed.size());
        // contains is used rather than equality because the folder may hold other photos besides
        // these two.
        assertTrue(listed.contains(first));
        assertTrue(listed.contains(second));
        // Whichever item sits at position 0, its path must be one of the listed files.
        assertTrue(listed.contains(new File(detail.getStringExtra("IMAGE_SELECTED"))));
    }

    @Test
    public void popFragmentTakesThatFragmentOffTheBackStack() {
        PhotoGalleryActivity activity = Robolectric.buildActivity(PhotoGalleryActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.addFragmentToRootContent(fragment, BaseActivity.BackStack.ADD_TO_BACK_STACK);
        // The add is committed asynchronously, so pending transactions are run before the lookup.
        activity.getSupportFragmentManager().executePendingTransactions();
        // generateTag(Fragment.class) yields the tag the fragment was added under, so the same
        // call finds it again.
        assertEquals(fragment, activity.getFragment(activity.generateTag(Fragment.class)));

        activity.popFragment(fragment);
        // After the pop, the lookup by that same tag finds nothing.
        assertNull(activity.getFragment(activity.generateTag(Fragment.class)));
    }
}
