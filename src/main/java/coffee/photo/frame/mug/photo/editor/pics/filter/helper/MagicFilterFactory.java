/*
 * Turns a MagicFilterType into a ready GPUImage filter for the editor's preset looks. initFilters
 * switches on the type and builds each look from three helpers. curve builds one tone-curve filter
 * from x,y arrays that points scales from 0..255 to 0..1. vignette builds a black edge darkening
 * centred on the image, and group chains several filters so each works on the previous one's
 * output. Library filter strengths are written inline; read them against the library's neutral
 * values: saturation and contrast 1.0, brightness and exposure 0.
 */
package coffee.photo.frame.mug.photo.editor.pics.filter.helper;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Builds the preset looks of the second editor from the GPUImage library's filters. Curve points
 * are written as x, y pairs on 0..255; a null curve leaves that channel unchanged.
 */
public class MagicFilterFactory {

    /**
     * Returns a new filter on every call, so one instance is never shared by two GPUImage objects.
     */
    public static GPUImageFilter initFilters(MagicFilterType type, Context context) {
        // Switching on a null type throws NullPointerException; an enum value with no case falls
        // to default and gets the pass-through filter.
        switch (type) {
            // The composite curve lifts pure black to 20 and mid grey 128 to 150, with white
            // fixed. The blue curve alone lifts its floor to 30, tinting shadows blue, and then
            // saturation 0.9 mutes colour slightly.
            case FAIRYTALE:
                return group(curve(new float[]{0, 20, 128, 150, 255, 255}, null, null, new float[]{0, 30, 255, 255}),
                        new GPUImageSaturationFilter(0.9f));
            // One tone-curve filter with no group. Red midtones rise to 150 while blue midtones
            // fall to 110 and blue white to 230, so midtones and highlights shift warm.
            case SUNRISE:
                return curve(new float[]{0, 0, 128, 140, 255, 255}, new float[]{0, 20, 128, 150, 255, 255},
                        new float[]{0, 0, 128, 135, 255, 250}, new float[]{0, 0, 128, 110, 255, 230});
            // The composite curve is left null. Red lifts (black to 30, 128 to 160), blue drops
            // (128 to 95, white to 210), and then contrast 1.15 stretches the result.
            case SUNSET:
                return group(curve(null, new float[]{0, 30, 128, 160, 255, 255}, new float[]{0, 0, 128, 118, 255, 240},
                        new float[]{0, 0, 128, 95, 255, 210}), new GPUImageContrastFilter(1.15f));
            case WHITECAT:
                return group(curve(new float[]{0, 25, 128, 160, 255, 255}, null, null, new float[]{0, 10, 255, 255}),
                        new GPUImageSaturationFilter(0.8f));
            // A five-point composite S-curve: 64 falls to 40 and 192 rises to 210, darkening
            // shadows and brightening highlights. Blue is held between 15 and 250.
            case BLACKCAT:
                return group(curve(new float[]{0, 0, 64, 40, 128, 120, 192, 210, 255, 255}, null, null,
                        new float[]{0, 15, 255, 250}), new GPUImageSaturationFilter(0.85f));
            // Only the composite curve, raising 96 to 124 and 192 to 220 while black and white
            // stay at 0 and 255, so the image brightens without a tint.
            case SKINWHITEN:
                return curve(new float[]{0, 0, 96, 124, 192, 220, 255, 255}, null, null, null);
            case HEALTHY:
                // Red and green midtones rise (128 to 142 and to 132) with blue untouched, warming
                // the image before saturation 1.2 boosts colour.
                return group(curve(null, new float[]{0, 0, 128, 142, 255, 255}, new float[]{0, 0, 128, 132, 255, 255}, null),
                        new GPUImageSaturationFilter(1.2f));
            case SWEETS:
                return group(curve(new float[]{0, 10, 128, 145, 255, 255}, new float[]{0, 10, 128, 145, 255, 255}, null,
                        new float[]{0, 20, 128, 135, 255, 255}), new GPUImageSaturationFilter(1.1f));
            case ROMANCE:
                return curve(new float[]{0, 15, 128, 140, 255, 245}, new float[]{0, 25, 128, 155, 255, 255},
                        new float[]{0, 0, 128, 120, 255, 245}, new float[]{0, 20, 128, 135, 255, 240});
            case SAKURA:
                return group(curve(new float[]{0, 20, 128, 150, 255, 255}, new float[]{0, 15, 128, 150, 255, 255}, null,
                        new float[]{0, 15, 128, 140, 255, 255}), new GPUImageSaturationFilter(0.9f));
            // One white-balance filter at 6500, above the library's default temperature of 5000,
            // which shifts the image warmer; COOL below uses 4000 and shifts it cooler.
            case WARM:
                return new GPUImageWhiteBalanceFilter(6500.0f, 0.0f);
            // The curve acts on the sepia-toned image: black lifted to 30, mid grey kept at 128
            // and white capped at 225, which flattens contrast.
            case ANTIQUE:
                return group(new GPUImageSepiaFilter(0.7f), curve(new float[]{0, 30, 128, 128, 255, 225}, null, null, null));
            // Three stages: light sepia at 0.35, a curve capping white at 230, then a vignette
            // that starts darkening 0.35 from the centre.
            case NOSTALGIA:
                return group(new GPUImageSepiaFilter(0.35f), curve(new float[]{0, 40, 128, 135, 255, 230}, null, null, null),
                        vignette(0.35f));
            // Saturation 0.7 comes first, then a composite curve squeezed into 15..240 and a blue
            // curve lifting shadows to 20.
            case CALM:
                return group(new GPUImageSaturationFilter(0.7f), curve(new float[]{0, 15, 255, 240}, null, null,
                        new float[]{0, 20, 128, 140, 255, 255}));
            case LATTE:
                return group(new GPUImageSepiaFilter(0.3f), curve(new float[]{0, 30, 128, 150, 255, 245},
                        new float[]{0, 10, 255, 255}, null, new float[]{0, 0, 255, 225}));
            case TENDER:
                return group(curve(new float[]{0, 30, 128, 148, 255, 240}, null, null, null),
                        new GPUImageSaturationFilter(0.85f));
            case COOL:
                return new GPUImageWhiteBalanceFilter(4000.0f, 0.0f);
            // No composite curve: red midtones drop (128 to 112) while green rises to 150 and blue
            // to 132.
            case EMERALD:
                return curve(null, new float[]{0, 0, 128, 112, 255, 235}, new float[]{0, 15, 128, 150, 255, 255},
                        new float[]{0, 10, 128, 132, 255, 245});
            case EVERGREEN:
                return group(curve(new float[]{0, 0, 64, 50, 192, 205, 255, 255}, new float[]{0, 0, 128, 108, 255, 230},
                        new float[]{0, 20, 128, 145, 255, 255}, new float[]{0, 25, 128, 130, 255, 235}),
                        new GPUImageSaturationFilter(0.9f));
            // Toon filter with edge threshold 0.25 and 12 colour levels per channel.
            case CRAYON:
                return new GPUImageToonFilter(0.25f, 12.0f);
            // The library's sketch filter at its own defaults.
            case SKETCH:
                return new GPUImageSketchFilter();
            // Curve, then saturation 1.1, then a vignette from 0.4 that darkens the already
            // recoloured result.
            case AMARO:
                return group(curve(new float[]{0, 20, 128, 150, 255, 255}, null, null, new float[]{0, 30, 128, 145, 255, 240}),
                        new GPUImageSaturationFilter(1.1f), vignette(0.4f));
            case BRANNAN:
                return group(curve(new float[]{0, 0, 64, 40, 192, 220, 255, 255}, new float[]{0, 30, 255, 255},
                        new float[]{0, 20, 255, 245}, new float[]{0, 15, 255, 220}), new GPUImageSaturationFilter(0.8f));
            case BROOKLYN:
                return group(curve(new float[]{0, 35, 128, 140, 255, 235}, new float[]{0, 0, 128, 125, 255, 250},
                        new float[]{0, 15, 128, 140, 255, 255}, null), new GPUImageSaturationFilter(0.9f));
            case EARLYBIRD:
                return group(new GPUImageSepiaFilter(0.3f), curve(new float[]{0, 25, 128, 140, 255, 235},
                        new float[]{0, 20, 128, 150, 255, 255}, null, null), vignette(0.3f));
            // Grayscale comes first, so the later red curve (floor 10) and blue curve (white
            // capped at 240) tint the otherwise grey image.
            case FREUD:
                return group(new GPUImageGrayscaleFilter(), curve(new float[]{0, 20, 128, 135, 255, 240},
                        new float[]{0, 10, 255, 255}, null, new float[]{0, 0, 255, 240}));
            case HEFE:
                return group(curve(new float[]{0, 0, 64, 45, 192, 215, 255, 255}, new float[]{0, 10, 128, 145, 255, 255}, null,
                        new float[]{0, 0, 128, 115, 255, 240}), new GPUImageSaturationFilter(1.25f), vignette(0.35f));
            case HUDSON:
                return group(curve(new float[]{0, 15, 128, 145, 255, 255}, new float[]{0, 0, 128, 118, 255, 240}, null,
                        new float[]{0, 25, 128, 150, 255, 255}), vignette(0.4f));
            // Grayscale, then a composite S-curve (64 to 55, 192 to 205) with black at 10 and
            // white at 250; with no channel curves the result stays grey.
            case INKWELL:
                return group(new GPUImageGrayscaleFilter(), curve(new float[]{0, 10, 64, 55, 192, 205, 255, 250}, null, null, null));
            case KEVIN:
                return curve(null, new float[]{0, 0, 128, 150, 255, 255}, new float[]{0, 0, 128, 135, 255, 255},
                        new float[]{0, 0, 128, 105, 255, 235});
            case N1977:
                return group(curve(new float[]{0, 40, 128, 140, 255, 240}, new float[]{0, 40, 128, 150, 255, 255}, null,
                        new float[]{0, 30, 128, 130, 255, 235}), new GPUImageSaturationFilter(0.9f));
            case NASHVILLE:
                return curve(new float[]{0, 35, 128, 140, 255, 240}, new float[]{0, 20, 128, 150, 255, 255},
                        new float[]{0, 10, 128, 130, 255, 245}, new float[]{0, 60, 128, 125, 255, 210});
            case PIXAR:
                return group(curve(new float[]{0, 10, 128, 150, 255, 255}, null, null, null), new GPUImageSaturationFilter(1.35f));
            case RISE:
                return group(curve(new float[]{0, 30, 128, 152, 255, 255}, new float[]{0, 10, 128, 142, 255, 255}, null,
                        new float[]{0, 0, 128, 120, 255, 240}), new GPUImageSaturationFilter(0.95f));
            case SIERRA:
                return group(curve(new float[]{0, 45, 128, 138, 255, 230}, new float[]{0, 10, 128, 140, 255, 255}, null, null),
                        new GPUImageSaturationFilter(0.8f));
            // The vignette start of 0.25 is the smallest among these looks, so darkening reaches
            // closest to the centre, after saturation 0.7.
            case SUTRO:
                return group(curve(new float[]{0, 0, 64, 40, 192, 190, 255, 230}, new float[]{0, 20, 128, 125, 255, 240},
                        new float[]{0, 0, 128, 115, 255, 230}, new float[]{0, 20, 128, 125, 255, 225}),
                        new GPUImageSaturationFilter(0.7f), vignette(0.25f));
            // Red is lifted hard (black 60, 128 to 170) and blue cut (128 to 95, white 200), then
            // a vignette starts at 0.3.
            case TOASTER2:
                return group(curve(null, new float[]{0, 60, 128, 170, 255, 255}, new float[]{0, 15, 128, 130, 255, 240},
                        new float[]{0, 0, 128, 95, 255, 200}), vignette(0.3f));
            case VALENCIA:
                return group(curve(new float[]{0, 25, 128, 140, 255, 245}, new float[]{0, 15, 128, 148, 255, 255}, null,
                        new float[]{0, 15, 128, 120, 255, 230}), new GPUImageSaturationFilter(0.95f));
            case WALDEN:
                return curve(new float[]{0, 25, 128, 150, 255, 255}, new float[]{0, 10, 128, 140, 255, 255},
                        new float[]{0, 10, 128, 140, 255, 255}, new float[]{0, 30, 128, 115, 255, 220});
            // The composite, red and green S-curves stack strong contrast. Blue gets no S-curve,
            // only a floor of 30 and white at 225, and the vignette starts at 0.3.
            case XPROII:
                return group(curve(new float[]{0, 0, 64, 38, 192, 218, 255, 255}, new float[]{0, 0, 64, 45, 192, 215, 255, 255},
                        new float[]{0, 0, 64, 48, 192, 212, 255, 255}, new float[]{0, 30, 128, 128, 255, 225}), vignette(0.3f));
            case GOLLDENT:
                return curve(null, new float[]{0, 15, 128, 150, 255, 255}, new float[]{0, 10, 128, 138, 255, 245},
                        new float[]{0, 0, 128, 95, 255, 200});
            case LEMON:
                return group(curve(null, new float[]{0, 0, 128, 140, 255, 255}, new float[]{0, 5, 128, 145, 255, 255},
                        new float[]{0, 0, 128, 110, 255, 225}), new GPUImageSaturationFilter(1.1f));
            case MYSTERY:
                return group(curve(new float[]{0, 0, 64, 36, 192, 185, 255, 235}, new float[]{0, 20, 128, 130, 255, 245},
                        new float[]{0, 0, 128, 115, 255, 235}, new float[]{0, 35, 128, 145, 255, 255}),
                        new GPUImageSaturationFilter(0.8f));
            case TOES:
                return curve(new float[]{0, 20, 128, 140, 255, 250}, new float[]{0, 0, 128, 135, 255, 255},
                        new float[]{0, 15, 128, 138, 255, 250}, new float[]{0, 10, 128, 120, 255, 235});
            case KISSKISS:
                return curve(new float[]{0, 15, 128, 145, 255, 255}, new float[]{0, 20, 128, 155, 255, 255},
                        new float[]{0, 0, 128, 122, 255, 245}, new float[]{0, 20, 128, 140, 255, 250});
            case SPARK:
                return group(curve(new float[]{0, 0, 64, 44, 192, 220, 255, 255}, null, null, null),
                        new GPUImageSaturationFilter(1.3f));
            case LULLABYE:
                return group(curve(new float[]{0, 40, 128, 145, 255, 240}, new float[]{0, 15, 128, 142, 255, 255}, null,
                        new float[]{0, 20, 128, 132, 255, 240}), new GPUImageSaturationFilter(0.75f));
            case OLDPOSTCARD:
                return group(new GPUImageSepiaFilter(0.5f), curve(new float[]{0, 45, 128, 135, 255, 220}, null, null, null),
                        vignette(0.35f));
            case WILDATHEART:
                return group(curve(new float[]{0, 0, 64, 48, 192, 212, 255, 255}, new float[]{0, 10, 128, 148, 255, 255}, null,
                        new float[]{0, 0, 128, 118, 255, 240}), new GPUImageSaturationFilter(1.3f));
            case MONTHWING:
                return group(curve(new float[]{0, 30, 128, 132, 255, 235}, null, new float[]{0, 10, 128, 132, 255, 245}, null),
                        new GPUImageSaturationFilter(0.65f));
            case AUGUSTMARCH:
                return group(curve(new float[]{0, 35, 128, 145, 255, 245}, new float[]{0, 15, 128, 145, 255, 255},
                        new float[]{0, 10, 128, 135, 255, 250}, new float[]{0, 0, 128, 112, 255, 230}),
                        new GPUImageSaturationFilter(0.85f));
            case AFTERGLOW:
                return curve(new float[]{0, 20, 128, 150, 255, 255}, new float[]{0, 25, 128, 160, 255, 255},
                        new float[]{0, 5, 128, 135, 255, 250}, new float[]{0, 0, 128, 105, 255, 225});
            case AFTERTWINLUNGS:
                return group(curve(new float[]{0, 25, 128, 135, 255, 240}, new float[]{0, 0, 128, 115, 255, 240},
                        new float[]{0, 15, 128, 138, 255, 255}, new float[]{0, 35, 128, 148, 255, 255}),
                        new GPUImageSaturationFilter(0.85f));
            case BLOODORANGE:
                return group(curve(new float[]{0, 0, 64, 48, 192, 210, 255, 255}, new float[]{0, 20, 128, 165, 255, 255},
                        new float[]{0, 0, 128, 118, 255, 235}, new float[]{0, 0, 128, 95, 255, 210}),
                        new GPUImageSaturationFilter(1.15f));
            case RIVERSANDRAIN:
                return group(curve(new float[]{0, 35, 128, 135, 255, 235}, new float[]{0, 0, 128, 115, 255, 235},
                        new float[]{0, 15, 128, 135, 255, 250}, new float[]{0, 30, 128, 145, 255, 255}),
                        new GPUImageSaturationFilter(0.8f));
            case GREENVY:
                return curve(null, new float[]{0, 0, 128, 115, 255, 240}, new float[]{0, 20, 128, 155, 255, 255},
                        new float[]{0, 0, 128, 118, 255, 235});
            // A strong composite S-curve (64 to 35, 192 to 222) for contrast, then saturation 0.6
            // drains much of the colour.
            case PISTOL:
                return group(curve(new float[]{0, 0, 64, 35, 192, 222, 255, 255}, null, null, null),
                        new GPUImageSaturationFilter(0.6f));
            case COLDDESERT:
                return group(curve(new float[]{0, 30, 128, 140, 255, 245}, new float[]{0, 10, 128, 135, 255, 250}, null,
                        new float[]{0, 30, 128, 142, 255, 255}), new GPUImageSaturationFilter(0.75f));
            case COUNTRY:
                return curve(new float[]{0, 15, 128, 140, 255, 250}, new float[]{0, 10, 128, 138, 255, 255},
                        new float[]{0, 15, 128, 142, 255, 255}, new float[]{0, 0, 128, 112, 255, 230});
            // The curve lifts black to 25 and caps white at 235, blue shadows rise to 15, and then
            // saturation 0.55 mutes colour.
            case TRAINS:
                return group(curve(new float[]{0, 25, 128, 125, 255, 235}, null, null, new float[]{0, 15, 128, 135, 255, 250}),
                        new GPUImageSaturationFilter(0.55f));
            case FOGGYBLUE:
                return group(curve(new float[]{0, 50, 128, 145, 255, 235}, new float[]{0, 0, 128, 120, 255, 240}, null,
                        new float[]{0, 30, 128, 150, 255, 255}), new GPUImageSaturationFilter(0.8f));
            case FRESHBLUE:
                return curve(new float[]{0, 10, 128, 145, 255, 255}, new float[]{0, 0, 128, 120, 255, 245},
                        new float[]{0, 5, 128, 135, 255, 255}, new float[]{0, 25, 128, 155, 255, 255});
            case GOSHINYOURHEAD:
                return group(curve(new float[]{0, 0, 64, 50, 192, 208, 255, 255}, new float[]{0, 15, 128, 140, 255, 255}, null,
                        new float[]{0, 20, 128, 135, 255, 250}), new GPUImageSaturationFilter(1.2f));
            // White balance 6000 warms first, then the composite curve lifts black to 20 and 128
            // to 145.
            case WINDOWWARMTH:
                return group(new GPUImageWhiteBalanceFilter(6000.0f, 0.0f),
                        curve(new float[]{0, 20, 128, 145, 255, 250}, null, null, null));
            case BABYFACE:
                return group(curve(new float[]{0, 30, 128, 152, 255, 255}, new float[]{0, 15, 128, 145, 255, 255}, null,
                        new float[]{0, 10, 128, 135, 255, 250}), new GPUImageSaturationFilter(0.85f));
            case SKYPEBLUE:
                return curve(new float[]{0, 10, 128, 140, 255, 255}, new float[]{0, 0, 128, 118, 255, 245},
                        new float[]{0, 10, 128, 138, 255, 255}, new float[]{0, 20, 128, 158, 255, 255});
            // From here each case is one library filter at a fixed strength: contrast 1.5 against
            // neutral 1.0, brightness 0.2 above neutral 0, exposure 0.5, hue turned 90 degrees,
            // saturation 1.5 and sharpness 1.0.
            case CONTRAST:
                return new GPUImageContrastFilter(1.5f);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0.2f);
            case EXPOSURE:
                return new GPUImageExposureFilter(0.5f);
            case HUE:
                return new GPUImageHueFilter(90.0f);
            case SATURATION:
                return new GPUImageSaturationFilter(1.5f);
            case SHARPEN:
                return new GPUImageSharpenFilter(1.0f);
            // Five mild adjustments in this order: contrast 1.2, brightness 0.05, exposure 0.1,
            // saturation 1.2 and sharpen 0.5. Each later filter acts on the earlier results.
            case IMAGE_ADJUST:
                return group(new GPUImageContrastFilter(1.2f), new GPUImageBrightnessFilter(0.05f),
                        new GPUImageExposureFilter(0.1f), new GPUImageSaturationFilter(1.2f), new GPUImageSharpenFilter(0.5f));
            // GPUImageFilter with no arguments draws the image unchanged.
            case NONE:
            default:
                return new GPUImageFilter();
        }
    }

    /**
     * A look needing only channel curves passes null for rgb, as SUNSET does. When all four arrays
     * are given, as in SUNRISE, all four curves are applied by this one filter.
     */
    private static GPUImageToneCurveFilter curve(float[] rgb, float[] red, float[] green, float[] blue) {
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        if (rgb != null)
            filter.setRgbCompositeControlPoints(points(rgb));
        if (red != null)
            filter.setRedControlPoints(points(red));
        if (green != null)
            filter.setGreenControlPoints(points(green));
        if (blue != null)
            filter.setBlueControlPoints(points(blue));
        return filter;
    }

    private static PointF[] points(float[] xy) {
        // Integer division pairs the values, so an odd trailing value is dropped and an empty
        // array gives no points.
        PointF[] points = new PointF[xy.length / 2];
        for (int i = 0; i < points.length; i++) {
            // Example: the pair 128, 150 becomes PointF(0.502, 0.588), the 0..1 range the tone
            // curve expects.
            points[i] = new PointF(xy[2 * i] / 255.0f, xy[2 * i + 1] / 255.0f);
        }
        return points;
    }

    /**
     * Darkens the edges from start (distance from the centre) out to 0.75.
     */
    private static GPUImageVignetteFilter vignette(float start) {
        // Centred at (0.5, 0.5) in texture coordinates with a black colour; the end distance 0.75
        // is the same for every look.
        return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, start, 0.75f);
    }

    /**
     * GPUImageFilterGroup runs filters in the order added, so argument order in each case is the
     * processing order, for example sepia before the curve in ANTIQUE.
     */
    private static GPUImageFilterGroup group(GPUImageFilter... filters) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        for (GPUImageFilter filter : filters) {
            group.addFilter(filter);
        }
        return group;
    }
}
