/*
 * Walks FilterTypeHelper.types, which must start with NONE and hold as many entries as
 * MagicFilterType has values. For each type it checks that MagicFilterFactory.initFilters returns
 * a new, non-null filter on every call. It also checks that only NONE gets the bare GPUImageFilter
 * class, and that the type's display string is non-empty and unique.
 */
package coffee.photo.frame.mug.photo.editor.pics.filter.helper;

import android.content.Context;

import coffee.photo.frame.mug.photo.editor.pics.helper.FilterTypeHelper;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MagicFilterFactoryTest {

    @Test
    public void everyListedTypeGetsAFreshFilterAndAName() {
        Context context = RuntimeEnvironment.getApplication();
        MagicFilterType[] types = FilterTypeHelper.types;
        assertEquals(MagicFilterType.NONE, types[0]);
        assertEquals(MagicFilterType.values().length, types.length);
        Set<String> names = new HashSet<>();
        for (MagicFilterType type : types) {
            // Two calls per type: assertNotSame below fails if the factory caches a filter and
            // hands the same instance out again.
            GPUImageFilter first = MagicFilterFactory.initFilters(type, context);
            GPUImageFilter second = MagicFilterFactory.initFilters(type, context);
            assertNotNull(type.name(), first);
            assertNotSame(type.name(), first, second);
            // Only NONE is the plain pass-through filter.
            assertEquals(type.name(), type == MagicFilterType.NONE, first.getClass() == GPUImageFilter.class);
            // FilterType2Name gives a string resource id, which getString resolves to the label
            // shown for the filter.
            String name = context.getString(FilterTypeHelper.FilterType2Name(type));
            assertFalse(type.name(), name.isEmpty());
            // Set.add returns false for a repeated label, so two types sharing a name fail here
            // with that name in the message.
            assertTrue("duplicate name " + name, names.add(name));
        }
    }
}
