package coffee.photo.frame.mug.photo.editor.ui.components.effect;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;

/**
 * The effects of the effect screen: their names, filters and strength adjusters. Each type has
 * its own filter class, and each name a thumbnail at assets/effects/(name without spaces).jpg.
 */
public class GPUImageFilterTools {

    private static final String LOOKUP_AMATORKA_ASSET = "lookup/lookup_amatorka.png";

    public enum FilterType {
        LOOKUP_AMATORKA("Amatorka", 100),
        COLOR_BALANCE("Color Balance", 50),
        SHARPEN("Sharpness", 50),
        MONOCHROME("Monochrome", 100),
        SKETCH("Sketch", 0),
        TOON("Toon", 20),
        SMOOTH_TOON("Smooth Toon", 50);

        final String title;
        /**
         * The seek bar position the effect opens at; the new filter is set to the same strength.
         */
        final int defaultAdjuster;

        FilterType(String title, int defaultAdjuster) {
            this.title = title;
            this.defaultAdjuster = defaultAdjuster;
        }
    }

    /**
     * Lists every effect with its default strength. Nothing in the app can unlock an effect, so
     * none is locked.
     */
    public static FilterList initFilterType() {
        FilterList filterList = new FilterList();
        for (FilterType type : FilterType.values()) {
            filterList.addFilter(type.title, type, type.defaultAdjuster, LayoutEffects.UnLock.NONE);
        }
        return filterList;
    }

    /**
     * Returns a new filter of the type's class, set to the type's default strength.
     */
    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        GPUImageFilter filter;
        switch (type) {
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                try {
                    InputStream is = context.getAssets().open(LOOKUP_AMATORKA_ASSET);
                    lookup.setBitmap(BitmapFactory.decodeStream(is));
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                filter = lookup;
                break;
            case COLOR_BALANCE:
                filter = new GPUImageColorBalanceFilter();
                break;
            case SHARPEN:
                filter = new GPUImageSharpenFilter();
                break;
            case MONOCHROME:
                filter = new GPUImageMonochromeFilter();
                break;
            case SKETCH:
                filter = new GPUImageSketchFilter();
                break;
            case TOON:
                filter = new GPUImageToonFilter();
                break;
            case SMOOTH_TOON:
                filter = new GPUImageSmoothToonFilter();
                break;
            default:
                throw new IllegalStateException("No filter of type " + type);
        }
        new FilterAdjuster(filter).adjust(type.defaultAdjuster);
        return filter;
    }

    /**
     * Parallel lists: entry i of each describes the same effect.
     */
    public static class FilterList {
        public List<FilterType> filters = new ArrayList<>();
        public List<String> names = new ArrayList<>();
        public List<Integer> defaultAdjusters = new ArrayList<>();
        public List<LayoutEffects.UnLock> unlocks = new ArrayList<>();

        public void addFilter(String name, FilterType filter, int defaultAdjuster, LayoutEffects.UnLock unlock) {
            names.add(name);
            filters.add(filter);
            defaultAdjusters.add(defaultAdjuster);
            unlocks.add(unlock);
        }
    }

    /**
     * Maps a seek bar percentage (0..100) onto the strength setter of the filter it was made for.
     * Filters without such a setter cannot be adjusted and ignore adjust().
     */
    public static class FilterAdjuster {
        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        public boolean canAdjust() {
            return filter instanceof GPUImageLookupFilter
                    || filter instanceof GPUImageColorBalanceFilter
                    || filter instanceof GPUImageSharpenFilter
                    || filter instanceof GPUImageMonochromeFilter
                    || filter instanceof GPUImageToonFilter
                    || filter instanceof GPUImageSmoothToonFilter;
        }

        public void adjust(int percentage) {
            if (filter instanceof GPUImageLookupFilter) {
                ((GPUImageLookupFilter) filter).setIntensity(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageColorBalanceFilter) {
                // A warm cast in the midtones: more red, less blue.
                float shift = range(percentage, 0.0f, 0.4f);
                ((GPUImageColorBalanceFilter) filter).setMidtones(new float[]{shift, 0.0f, -shift});
            } else if (filter instanceof GPUImageSharpenFilter) {
                ((GPUImageSharpenFilter) filter).setSharpness(range(percentage, 0.0f, 4.0f));
            } else if (filter instanceof GPUImageMonochromeFilter) {
                ((GPUImageMonochromeFilter) filter).setIntensity(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageToonFilter) {
                ((GPUImageToonFilter) filter).setThreshold(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageSmoothToonFilter) {
                ((GPUImageSmoothToonFilter) filter).setBlurSize(range(percentage, 0.0f, 1.0f));
            }
        }

        private static float range(int percentage, float start, float end) {
            return (end - start) * percentage / 100.0f + start;
        }
    }
}
