/*
 * Starts two MyImageLoader.download calls back to back, each for its own 8x8 JPEG in the cache
 * directory and with its own listener, then waits until both listeners have reported completion.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import coffee.photo.frame.mug.photo.editor.HostSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyImageLoaderTest {

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
    }

    @Test
    public void twoDownloadsInFlightEachGetTheirPicture() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> loaded = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File file = HostSupport.writeJpeg(new File(activity.getCacheDir(), "download" + i + ".jpg"), 8, 8);
            // Only onLoadingComplete is overridden, so only successful loads are counted.
            MyImageLoader.download(activity, Uri.fromFile(file).toString(), new FakeImageSimpleImageLoadingListener(null) {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    loaded.add(imageUri);
                }
            }, null);
        }
        // Passes only when both requests complete, with a 10000 ms limit.
        assertTrue(HostSupport.idleUntil(() -> loaded.size() == 2, 10000));
    }
}
