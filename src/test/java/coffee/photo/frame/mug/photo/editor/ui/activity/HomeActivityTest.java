/*
 * Robolectric tests for HomeActivity. setUp builds the screen and drains the intents its creation
 * started, so each tap returns the intent that tap itself caused. The tests check the buttons'
 * target screens, the share and privacy intents, and the collage flow from the image picker's
 * result into PhotoEditorActivity. They also check the more-apps row filled from the content
 * server, the exit dialog on back, and that an empty or HTML reply leaves the row without an
 * adapter. The server address comes from the contentserver.url system property, which the last
 * test swaps and then restores.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.pics.ui.MainActivity;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypePhotoEditor;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    private static final long WAIT_MS = 10000;

    /**
     * Built fresh in setUp for each test; tap and the assertions read from it.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // drops what onCreate may have started, so each tap's start comes next
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
    }

    /** A finger down and up on the middle of the view. */
    private Intent tap(int id) {
        // Dispatches touch events rather than calling performClick, so the view's own touch
        // handling runs as it would for a finger.
        View view = home.findViewById(id);
        long now = SystemClock.uptimeMillis();
        // Centre of the view in its own coordinates; a view 200 pixels wide gets x = 100.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which makes a short press
        // rather than a long one.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Every button tapped here must start an activity; a tap that starts nothing fails at this
        // point.
        assertNotNull(next);
        return next;
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // Each call gets its own intent, because setUp emptied the queue and each tap takes
        // exactly one intent off it.
        assertEquals(MenuActivity.class.getName(), tap(R.id.btnframe).getComponent().getClassName());
        assertEquals(PhotoGalleryActivity.class.getName(), tap(R.id.btn_my_creation).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), tap(R.id.btneditor).getComponent().getClassName());

        Intent share = tap(R.id.btnshareapp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must name the app as " with <app name>." and end with the store page
        // address for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" with " + home.getString(R.string.app_name) + "."));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + home.getPackageName()));

        Intent privacy = tap(R.id.btnprivacypolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy address is built from the contentserver.url property, so it follows
        // whichever server the property points at.
        assertEquals(System.getProperty("contentserver.url") + "/privacy.html", privacy.getDataString());
    }

    @Test
    public void collageOpensThePickerForOneToNinePhotosAndThenTheCollageEditor() {
        // The collage button opens the picker, asking for between 1 and 9 photos with action 0.
        Intent pick = tap(R.id.btneditorgallery);
        assertEquals(PickImageExtendsActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra(PickImageExtendsActivity.KEY_LIMIT_MIN_IMAGE, -1));
        assertEquals(9, pick.getIntExtra(PickImageExtendsActivity.KEY_LIMIT_MAX_IMAGE, -1));
        assertEquals(0, pick.getIntExtra(PickImageExtendsActivity.KEY_ACTION, -1));

        ArrayList<String> photos = new ArrayList<>(Arrays.asList("a.jpg", "b.jpg"));
        // receiveResult feeds the picker's answer to HomeActivity's onActivityResult as if the
        // picker had returned these two paths.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PickImageExtendsActivity.KEY_DATA_RESULT, photos));
        // That result makes home start the editor in collage mode with the same list of paths.
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(TypePhotoEditor.PHOTO_COLLAGE, editor.getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR"));
        assertEquals(photos, editor.getStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK"));
    }

    @Test
    public void moreAppsRowListsTheServersAppsExceptThisOne() throws Exception {
        RecyclerView row = (RecyclerView) home.findViewById(R.id.rcview_moreapp);
        // The row fills after a network reply, so the test idles until an adapter is set and at
        // least one row is laid out.
        assertTrue(HostSupport.idleUntil(() -> row.getAdapter() != null && row.getChildCount() > 0, WAIT_MS));
        Set<String> names = new HashSet<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            names.add(((TextView) row.getChildAt(i).findViewById(R.id.txtappname)).getText().toString());
        }
        // stubs/content/apps.json lists this app and these two
        assertEquals(2, row.getAdapter().getItemCount());
        // Names are read from laid-out rows and compared as a set, so their order does not matter.
        assertEquals(new HashSet<>(Arrays.asList("Collage Maker", "Birthday Frames")), names);
    }

    @Test
    public void backShowsTheExitDialogAndCancelKeepsHome() {
        // Back opens the exit dialog instead of finishing the screen.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.btnexit));
        // Cancel closes the dialog, and home is not finishing afterwards.
        exit.findViewById(R.id.btncancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void anEmptyOrMalformedMoreAppsReplyLeavesTheRowEmpty() throws Exception {
        // The original address is saved, so finally can restore it after each body.
        String server = System.getProperty("contentserver.url");
        // Two unreadable replies, an empty body and an HTML page, must both be handled like a
        // failed load.
        for (String body : new String[] {"", "<html>Server error</html>"}) {
            // HostSupport.replyingWith gives a server built around this body; its address replaces
            // the content server's for the new HomeActivity.
            HttpServer broken = HostSupport.replyingWith(body);
            System.setProperty("contentserver.url", HostSupport.url(broken));
            try {
                // A second HomeActivity is built so that its creation reads the swapped address.
                HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
                View progress = other.findViewById(R.id.pb_moreapp);
                // The progress bar going GONE marks that the reply has been handled.
                assertTrue(HostSupport.idleUntil(() -> progress.getVisibility() == View.GONE, WAIT_MS));
                // No adapter is set when the reply cannot be read.
                assertNull(((RecyclerView) other.findViewById(R.id.rcview_moreapp)).getAdapter());
            } finally {
                System.setProperty("contentserver.url", server);
                // stop(0) closes the server without waiting for open exchanges to finish.
                broken.stop(0);
            }
        }
    }
}
