/*
 * Saves a 40x30 solid red bitmap through MethodUtils.saveImage and checks the result as the
 * gallery would see it. The path must sit directly in AppConst.PATH_FILE_SAVE_PHOTO, its name must
 * end with one of AppConst.IMAGE_ACCEPT_EXTENSIONS, and its bytes must decode as a 40x30 JPEG. The
 * file is deleted in a finally block whatever the outcome.
 */
package coffee.photo.frame.mug.photo.editor.pics.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import coffee.photo.frame.mug.photo.editor.AppConst;
import contentserver.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MethodUtilsTest {

    /**
     * BeforeClass rather than Before: the address is taken once, when Constant loads, so the
     * server must be up before any test first touches AppConst.
     */
    @BeforeClass
    public static void startServer() {
        // AppConst reads Constant, which takes the server address when it loads.
        ContentServer.ensureStarted();
    }

    @Test
    public void saveImageWritesAJpegTheGalleryLists() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Fills the bitmap with colour; only the format and size are checked after decoding, since
        // JPEG need not keep colours exact.
        bitmap.eraseColor(Color.RED);
        String path = MethodUtils.saveImage(RuntimeEnvironment.getApplication(), bitmap);
        assertNotNull(path);
        File file = new File(path);
        try {
            // The gallery lists PATH_FILE_SAVE_PHOTO, keeping names with an accepted extension.
            assertEquals(new File(AppConst.PATH_FILE_SAVE_PHOTO).getAbsoluteFile(), file.getAbsoluteFile().getParentFile());
            // Accepted stays true once any extension matches; names are compared case-sensitively
            // by endsWith.
            boolean accepted = false;
            for (String extension : AppConst.IMAGE_ACCEPT_EXTENSIONS) {
                accepted |= file.getName().endsWith(extension);
            }
            assertTrue(file.getName(), accepted);
            // The options are passed in so that outMimeType reports the detected format after
            // decoding.
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap decoded;
            try (FileInputStream in = new FileInputStream(file)) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            assertNotNull(decoded);
            // image/jpeg proves the content itself is JPEG, whatever the file name says.
            assertEquals("image/jpeg", options.outMimeType);
            assertEquals(40, decoded.getWidth());
            assertEquals(30, decoded.getHeight());
        } finally {
            file.delete();
        }
    }
}
