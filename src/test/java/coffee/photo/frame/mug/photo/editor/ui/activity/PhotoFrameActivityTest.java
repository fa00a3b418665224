/*
 * Drives the frame-picking flow under Robolectric. A MenuActivity is built and its first category
 * tapped, which captures the intent the menu would start. PhotoFrameActivity is then built from
 * that intent. Each test waits for the frame grid to fill, taps a cell and expects the screen to
 * finish with RESULT_OK. The first test feeds that result back to the menu and checks the editor
 * intent it starts; the second recreates the frame screen before picking.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypePhotoEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrameActivityTest {

    /**
     * Upper bound in milliseconds for every HostSupport.idleUntil wait in this class; 10000 gives
     * ten seconds.
     */
    private static final long WAIT_MS = 10000;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from the host state HostSupport sets up.
        HostSupport.prepare();
    }

    /** Taps the first category on the menu and returns the intent that opens its frames. */
    private static Intent openFirstCategory(MenuActivity menu) throws Exception {
        RecyclerView categories = (RecyclerView) menu.findViewById(R.id.recycler_view);
        // The category list fills after layout, so this waits until at least one row view exists
        // before a child is read.
        assertTrue(HostSupport.idleUntil(() -> categories.getChildCount() > 0, WAIT_MS));
        // Each call removes one queued intent, so the empty loop runs until the queue is empty and
        // the intent read after the click is the one the tap started.
        while (shadowOf(menu).getNextStartedActivity() != null) {
            // drops what onCreate started (permission requests)
        }
        // The tap goes to the img_recy view inside the first row, not to the row itself.
        categories.getChildAt(0).findViewById(R.id.img_recy).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void pickedFrameIsWrittenAndOpensTheEditorInFrameMode() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Intent open = openFirstCategory(menu);

        // setup() takes the activity through create, start and resume, with the category intent as
        // its launch intent.
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class, open).setup().get();
        // The grid view is looked up only once it exists; its children are awaited separately
        // below.
        assertTrue(HostSupport.idleUntil(() -> frames.findViewById(R.id.grid_photo_Frames) != null, WAIT_MS));
        RecyclerView grid = (RecyclerView) frames.findViewById(R.id.grid_photo_Frames);
        assertTrue(HostSupport.idleUntil(() -> grid.getChildCount() > 0, WAIT_MS));
        // the classic category has image1..image3.png
        assertEquals(3, grid.getAdapter().getItemCount());

        // Child 1 is the second frame, which is why the written file checked below is
        // .image_2.png.
        grid.getChildAt(1).performClick();
        // Picking a frame finishes the screen; the result code is read only after isFinishing
        // turns true.
        assertTrue(HostSupport.idleUntil(frames::isFinishing, WAIT_MS));
        assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());

        // Robolectric does not route results by itself, so the frame screen's code and data are
        // handed to the menu, with the intent that opened it as the request.
        shadowOf(menu).receiveResult(open, shadowOf(frames).getResultCode(), shadowOf(frames).getResultIntent());
        Intent editor = shadowOf(menu).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(TypePhotoEditor.PHOTO_FRAME, editor.getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR"));
        // The path extra names the copy of the frame that was written to the app's files
        // directory.
        File frame = new File(editor.getStringExtra("BUNDLE_KEY_PATH_FILE_FRAME"));
        assertEquals(new File(frames.getFilesDir(), ".image_2.png"), frame);
        // A non-zero length shows that bytes were actually written, not just an empty file
        // created.
        assertTrue(frame.length() > 0);
        assertEquals("classic", editor.getStringExtra("foldername"));
        // The frame number arrives as the string "3", not as an int extra.
        assertEquals("3", editor.getStringExtra("framenumber"));
    }

    @Test
    public void recreatedScreenStillListsFramesAndReturnsAPick() throws Exception {
        // The menu is needed only to produce the opening intent, so it is not kept.
        Intent open = openFirstCategory(Robolectric.buildActivity(MenuActivity.class).setup().get());
        // The controller is kept so the same activity can be recreated below.
        ActivityController<PhotoFrameActivity> controller = Robolectric.buildActivity(PhotoFrameActivity.class, open).setup();
        assertTrue(HostSupport.idleUntil(() -> controller.get().findViewById(R.id.grid_photo_Frames) != null, WAIT_MS));
        // recreate() returns a new instance, so the grid is looked up again on it rather than
        // reused from the first one.
        PhotoFrameActivity frames = controller.recreate().get();
        assertTrue(HostSupport.idleUntil(() -> frames.findViewById(R.id.grid_photo_Frames) != null, WAIT_MS));
        RecyclerView grid = (RecyclerView) frames.findViewById(R.id.grid_photo_Frames);
        assertTrue(HostSupport.idleUntil(() -> grid.getChildCount() > 0, WAIT_MS));
        assertEquals(3, grid.getAdapter().getItemCount());

        // Any cell should return a pick after recreation; the first one is used here.
        grid.getChildAt(0).performClick();
        assertTrue(HostSupport.idleUntil(frames::isFinishing, WAIT_MS));
        assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
    }
}
