/*
 * Drives MainActivity through pick and save. The test taps the gallery button and answers the
 * picker intent with a 200x100 JPEG path. It waits for the frame container to take the photo's 2:1
 * shape, taps save, and follows the intent to PhotoGalleryActivity to inspect the written file.
 * The saved file is deleted even when an assertion fails.
 */
package coffee.photo.frame.mug.photo.editor.pics.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoGalleryActivity;
import coffee.photo.frame.mug.photo.editor.ui.activity.PickImageExtendsActivity;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * An upper bound for each wait; each wait returns as soon as its condition holds.
     */
    private static final long WAIT_MS = 10000;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the server, the permissions and the GLES report exist before
        // MainActivity is built.
        HostSupport.prepare();
    }

    /** Writes a 200x100 JPEG under external storage, as a photo on the device. */
    private static File writePhoto() throws Exception {
        // A 2:1 picture, so the container later reaching exactly 2:1 shows that it took this
        // photo's proportions.
        return HostSupport.writeJpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/wide.jpg"), 200, 100);
    }

    /**
     * Without GL the filter thumbnails never render (AddBitMapFilter's worker fails in
     * getBitmapWithFilterApplied), so this checks what save does with the shown frame: the
     * container, sized to the picked photo, is written into My creations and the gallery opens.
     */
    @Test
    public void savesThePickedPhotoFrameIntoMyCreationsAndOpensIt() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View container = activity.findViewById(R.id.containar);

        activity.findViewById(R.id.imgGallery).performClick();
        Intent pick = HostSupport.nextStarted(activity, WAIT_MS);
        assertNotNull(pick);
        assertEquals(PickImageExtendsActivity.class.getName(), pick.getComponent().getClassName());
        // The -1 default makes a missing KEY_ACTION extra fail, instead of passing as 0.
        assertEquals(1, pick.getIntExtra("KEY_ACTION", -1));
        // Builds the reply the picker would send: the photo's absolute path under
        // KEY_PATH_IMAGE_RESULT.
        Intent picked = new Intent().putExtra("KEY_PATH_IMAGE_RESULT", writePhoto().getAbsolutePath());
        // receiveResult answers the original request intent, so the result reaches
        // onActivityResult with the request code the activity used.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        // The photo loads and the frame resizes asynchronously, so the looper turns until the
        // width is exactly twice the height; a 200x100 photo gives that ratio.
        assertTrue(HostSupport.idleUntil(() -> container.getWidth() > 0
                && container.getWidth() == 2 * container.getHeight(), WAIT_MS));

        activity.findViewById(R.id.btn_save).performClick();
        // Saving ends by starting the gallery, so this intent also tells where the image was
        // written.
        Intent gallery = HostSupport.nextStarted(activity, WAIT_MS);
        assertNotNull(gallery);
        assertEquals(PhotoGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The uri extra holds a plain file path, which is read directly as a File.
        File saved = new File(gallery.getStringExtra("uri"));
        try {
            // The file must sit directly in the save folder, not in a subfolder of it.
            assertEquals(new File(AppConst.PATH_FILE_SAVE_PHOTO).getAbsoluteFile(), saved.getAbsoluteFile().getParentFile());
            Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
            assertNotNull(bitmap);
            // Matching the container's size shows that the saved picture is the container as
            // drawn, not the 200x100 photo file.
            assertEquals(container.getWidth(), bitmap.getWidth());
            assertEquals(container.getHeight(), bitmap.getHeight());
        } finally {
            // Removed so that no later test finds this file in the shared save folder.
            saved.delete();
        }
    }
}
