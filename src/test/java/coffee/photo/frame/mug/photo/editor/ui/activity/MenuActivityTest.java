/*
 * Robolectric tests for MenuActivity. The first test loads the frame categories from the content
 * server, checks the list with its ad row, and taps the first category to open PhotoFrameActivity
 * with its folder and frame count. The second test points the static Constant.URL at a server
 * replying with HTML and expects the loading dialog to close with no adapter set. That test
 * restores the URL in finally.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.Model.FrameCategory;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.adapter.FramesAdapter;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuActivityTest {

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
    }

    @Test
    public void categoriesComeFromTheServerAndOneOpensItsFrames() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RecyclerView list = (RecyclerView) menu.findViewById(R.id.recycler_view);
        // Categories arrive from the network, so the test idles up to 10000 ms for an adapter and
        // at least one laid-out row.
        assertTrue(HostSupport.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000));

        // stubs/content/uploads/frame holds 3 categories; an ad row goes before the third
        assertEquals(4, list.getAdapter().getItemCount());
        TextView title = (TextView) list.getChildAt(0).findViewById(R.id.txt_recy);
        // The first row holds the first category, Classic.
        assertEquals("Classic", title.getText().toString());

        while (shadowOf(menu).getNextStartedActivity() != null) {
            // drops what onCreate started (permission requests)
        }
        // Tapping the first row's image opens that category's frames.
        list.getChildAt(0).findViewById(R.id.img_recy).performClick();
        Intent frames = shadowOf(menu).getNextStartedActivity();
        assertNotNull(frames);
        assertEquals(PhotoFrameActivity.class.getName(), frames.getComponent().getClassName());
        // The whole category travels as a Serializable extra, and its folder is sent again as a
        // plain string.
        assertEquals("classic", ((FrameCategory) frames.getSerializableExtra("frame")).getFolder());
        assertEquals("classic", frames.getStringExtra("folder"));
        assertEquals("3", frames.getStringExtra("framenumber"));
        // Opening a category also sets the adapter's static collage_num to "1".
        assertEquals("1", FramesAdapter.collage_num);
    }

    @Test
    public void aMalformedCategoryReplyListsNothing() throws Exception {
        // Saved so finally can put the shared static address back for later tests.
        String url = Constant.URL;
        HttpServer broken = HostSupport.replyingWith("<html>Server error</html>");
        // The broken server's address, followed by the webservice path, becomes the category URL.
        Constant.URL = HostSupport.url(broken) + "/api/webservice.php?";
        try {
            MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
            // The loading dialog shown during creation is taken at once, and its closing marks
            // that the reply was handled.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(HostSupport.idleUntil(() -> !loading.isShowing(), 10000));
            // An unreadable reply leaves the list without an adapter.
            assertNull(((RecyclerView) menu.findViewById(R.id.recycler_view)).getAdapter());
        } finally {
            Constant.URL = url;
            broken.stop(0);
        }
    }
}
