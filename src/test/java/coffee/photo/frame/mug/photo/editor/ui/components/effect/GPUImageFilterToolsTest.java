/*
 * Checks that the filter catalogue from GPUImageFilterTools is consistent and that its adjuster
 * moves a filter parameter. The Robolectric runner supplies the application Context and its
 * assets, so the thumbnail files can be opened the way the app opens them.
 */
package coffee.photo.frame.mug.photo.editor.ui.components.effect;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GPUImageFilterToolsTest {

    @Test
    public void initFilterTypeListsDistinctFiltersWithThumbnails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GPUImageFilterTools.FilterList list = GPUImageFilterTools.initFilterType();
        int count = list.filters.size();
        // One entry per FilterType constant, and the four parallel lists (filters, names,
        // adjusters, unlocks) must all have that same length, or an index below would go out of
        // range.
        assertEquals(GPUImageFilterTools.FilterType.values().length, count);
        assertEquals(count, list.names.size());
        assertEquals(count, list.defaultAdjusters.size());
        assertEquals(count, list.unlocks.size());
        Set<Class<?>> classes = new HashSet<>();
        for (int i = 0; i < count; i++) {
            GPUImageFilter filter = GPUImageFilterTools.createFilterForType(context, list.filters.get(i));
            // The effect screen ignores a switch to the filter class it already shows.
            assertTrue(list.names.get(i), classes.add(filter.getClass()));
            // Every entry is expected to start unlocked.
            assertEquals(LayoutEffects.UnLock.NONE, list.unlocks.get(i));
            // The thumbnail name is the display name with spaces removed, so "A B" maps to
            // effects/AB.jpg; open throws when the file is missing, which fails the test.
            InputStream thumb = context.getAssets().open("effects/" + list.names.get(i).replace(" ", "") + ".jpg");
            thumb.close();
        }
    }

    @Test
    public void adjusterMovesTheFilterParameter() throws Exception {
        GPUImageSharpenFilter sharpen = new GPUImageSharpenFilter();
        GPUImageFilterTools.FilterAdjuster adjuster = new GPUImageFilterTools.FilterAdjuster(sharpen);
        assertTrue(adjuster.canAdjust());
        // The parameter is read through reflection, so the test sees the value the adjuster wrote.
        Field sharpness = GPUImageSharpenFilter.class.getDeclaredField("mSharpness");
        sharpness.setAccessible(true);
        // 0 and 100 are the two ends of the adjuster's range; the test only requires the value to
        // grow between them, not any exact number.
        adjuster.adjust(0);
        float low = sharpness.getFloat(sharpen);
        adjuster.adjust(100);
        float high = sharpness.getFloat(sharpen);
        assertTrue(low + " < " + high, low < high);

        // A filter with nothing to tune gives an adjuster that reports it cannot adjust.
        assertFalse(new GPUImageFilterTools.FilterAdjuster(new GPUImageSketchFilter()).canAdjust());
    }
}
