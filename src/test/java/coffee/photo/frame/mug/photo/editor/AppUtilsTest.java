/*
 * Checks that AppUtils.displayImageWithTransform applies the caller's transformation. It writes a
 * 200x100 JPEG to the cache folder and loads it into a 50x50 ImageView. A flag set inside
 * transform then proves that Glide called the transformation.
 */
package coffee.photo.frame.mug.photo.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.security.MessageDigest;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppUtilsTest {

    @Test
    public void displayImageWithTransformAppliesTheCallersTransformation() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = HostSupport.writeJpeg(new File(activity.getCacheDir(), "photo.jpg"), 200, 100);
        // A one-element array, because the anonymous class can capture only effectively final
        // locals, yet it must record the call.
        final boolean[] applied = new boolean[1];
        BitmapTransformation marking = new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                applied[0] = true;
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                // Glide builds cache keys from this digest, so the transformation adds its own
                // bytes to the key.
                messageDigest.update("marking".getBytes());
            }
        };
        ImageView view = new ImageView(activity);
        // A fixed size gives Glide a 50x50 target from the layout params, without waiting for a
        // layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(50, 50));
        AppUtils.displayImageWithTransform(activity, view, photo.getPath(), marking);
        // The load finishes off the main thread and delivers its result through the main looper.
        // The looper is turned until a drawable is set, for at most 10 seconds.
        assertTrue(HostSupport.idleUntil(() -> view.getDrawable() != null, 10000));
        assertTrue(applied[0]);
    }
}
