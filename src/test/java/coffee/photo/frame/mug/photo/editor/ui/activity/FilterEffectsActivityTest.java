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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** GL output is never awaited: the checks stop at the list and the adjuster bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterEffectsActivityTest {

    private static final long WAIT_MS = 10000;

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
    }

    @Test
    public void opensWithItsEffectListAndAnAdjusterForTheTappedEffect() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/effect.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Started as the editor starts it.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        FilterEffectsActivity.startEffectActivityForResult(editor, photo.getAbsolutePath(), 7);
        Intent intent = HostSupport.nextStarted(editor, WAIT_MS);
        assertNotNull(intent);
        Activity activity = Robolectric.buildActivity(FilterEffectsActivity.class, intent).setup().get();

        LinearLayout list = activity.findViewById(R.id.listEffect);
        assertTrue(HostSupport.idleUntil(() -> list.getChildCount() == 7, WAIT_MS));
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
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loadingListEffect).getVisibility());

        View layoutSeekBar = activity.findViewById(R.id.layoutSeekBar);
        assertEquals(View.INVISIBLE, layoutSeekBar.getVisibility());
        // Toon opens at 20.
        toon.findViewById(R.id.relative_root_item_effects).performClick();
        assertEquals(View.VISIBLE, toon.findViewById(R.id.viewEffectSelected).getVisibility());
        assertEquals(View.VISIBLE, layoutSeekBar.getVisibility());
        assertEquals("20%", ((TextView) activity.findViewById(R.id.txtPercentageAdjuster)).getText().toString());
        activity.findViewById(R.id.relative_original).performClick();
        assertEquals(View.INVISIBLE, layoutSeekBar.getVisibility());
    }
}
