/*
 * Robolectric tests for FilterEffectsActivity. Each test writes a 40x30 JPEG to external storage,
 * has a plain activity call startEffectActivityForResult, and builds the effects screen from the
 * intent that call started. The first test waits for the effect list to fill, then taps Toon and
 * Original to show and hide the adjuster. The second forces UtilLib's bounded random draws to 0,
 * taps Apply, and expects the screen to finish with RESULT_OK and a path to an existing file. The
 * GPUImage shadow lets Apply get its filtered bitmap without any GL work.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.util.UtilLib;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** GL output is never awaited: Apply takes its filtered picture from the GPU's stand-in below. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FilterEffectsActivityTest.NoGlGPUImage.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
public class FilterEffectsActivityTest {

    /** The host has no GPU: the filtered picture is a plain one of the test photo's size. */
    @Implements(GPUImage.class)
    public static class NoGlGPUImage {
        /**
         * Replaces GPUImage.getBitmapWithFilterApplied inside the instrumented gpuimage package,
         * so Apply gets a blank 40x30 ARGB bitmap at once; the size matches the photo that open
         * writes.
         */
        @Implementation
        protected Bitmap getBitmapWithFilterApplied() {
            return Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Upper bound in milliseconds for every wait on the looper or on a started activity; a wait
     * that runs out makes its assertTrue or assertNotNull fail.
     */
    private static final long WAIT_MS = 10000;

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
    }

    /** The effects screen on a 40x30 photo, started as the editor starts it. */
    private static Activity open() throws Exception {
        // The photo goes under DCIM in external storage, at the same path on every run.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/effect.jpg");
        // Creates DCIM first, because FileOutputStream fails when the parent folder is missing.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Compressing at quality 90 gives the screen a decodable photo of the same 40x30 size
            // the GPUImage shadow returns.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A bare Activity plays the editor's part: it is only the caller of
        // startEffectActivityForResult, with 7 as the request code.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        FilterEffectsActivity.startEffectActivityForResult(editor, photo.getAbsolutePath(), 7);
        // Waits up to WAIT_MS for the intent that call started; a null result means nothing was
        // started, which the next assert catches.
        Intent intent = HostSupport.nextStarted(editor, WAIT_MS);
        assertNotNull(intent);
        // Building from that intent gives FilterEffectsActivity exactly the extras the start call
        // put in.
        return Robolectric.buildActivity(FilterEffectsActivity.class, intent).setup().get();
    }

    @Test
    public void opensWithItsEffectListAndAnAdjusterForTheTappedEffect() throws Exception {
        Activity activity = open();

        LinearLayout list = activity.findViewById(R.id.listEffect);
        // The list fills after setup, so the looper is idled until it holds 7 rows.
        assertTrue(HostSupport.idleUntil(() -> list.getChildCount() == 7, WAIT_MS));
        // A set drops repeated titles, so a size of 7 later proves the seven rows carry distinct
        // names.
        Set<String> titles = new HashSet<>();
        View toon = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.text_item_effects)).getText().toString();
            titles.add(title);
            if (title.equals("Toon")) {
                toon = list.getChildAt(i);
            }
        }
        assertEquals(7, titles.size());
        // Once the list is in, its loading indicator is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loadingListEffect).getVisibility());

        View layoutSeekBar = activity.findViewById(R.id.layoutSeekBar);
        // No effect is selected yet, so the adjuster row starts hidden.
        assertEquals(View.INVISIBLE, layoutSeekBar.getVisibility());
        // Toon opens at 20.
        toon.findViewById(R.id.relative_root_item_effects).performClick();
        // The tapped row shows its selection mark, and the adjuster appears with that effect's
        // starting percentage.
        assertEquals(View.VISIBLE, toon.findViewById(R.id.viewEffectSelected).getVisibility());
        assertEquals(View.VISIBLE, layoutSeekBar.getVisibility());
        assertEquals("20%", ((TextView) activity.findViewById(R.id.txtPercentageAdjuster)).getText().toString());
        // Tapping Original drops the effect, which hides the adjuster again.
        activity.findViewById(R.id.relative_original).performClick();
        assertEquals(View.INVISIBLE, layoutSeekBar.getVisibility());
    }

    @Test
    public void applyHandsTheSavedPictureBackOnEveryDraw() throws Exception {
        // Every random draw gives 0, the draw that once left the screen untouchable.
        Field random = UtilLib.class.getDeclaredField("random");
        // setAccessible lets the test read and replace UtilLib's private random field; the
        // previous value is kept in drawn.
        random.setAccessible(true);
        Object drawn = random.get(UtilLib.getInstance());
        // The anonymous Random overrides only nextInt(int), so every bounded draw returns 0 while
        // other Random methods behave as usual.
        random.set(UtilLib.getInstance(), new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        });
        // The finally block puts the saved Random back even when an assertion fails, so later
        // tests do not see the zero draws.
        try {
            Activity activity = open();
            activity.findViewById(R.id.effectApply).performClick();
            // Apply's work runs through the looper, so the test idles until the activity has
            // called finish.
            assertTrue(HostSupport.idleUntil(activity::isFinishing, WAIT_MS));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The result intent carries the saved picture's path under
            // KEY_PHOTO_APPLY_FILTER_PATH, and that path must name an existing file.
            String path = shadowOf(activity).getResultIntent().getStringExtra(FilterEffectsActivity.KEY_PHOTO_APPLY_FILTER_PATH);
            assertTrue(new File(path).isFile());
        } finally {
            random.set(UtilLib.getInstance(), drawn);
        }
    }
}
