/*
 * Pairs the filter enum with its display text. The public array holds every MagicFilterType in
 * declaration order and is filled once, when the class loads. FilterType2Name turns one constant
 * into the string resource id of its label. A strip can walk the array by index and pass each
 * entry to the lookup. The two share no other state, and the lookup reads nothing but its
 * argument.
 */
package coffee.photo.frame.mug.photo.editor.pics.helper;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.pics.filter.helper.MagicFilterType;

/**
 * The preset filters the second editor offers, in strip order, and their display names.
 */
public class FilterTypeHelper {
    /**
     * Every MagicFilterType, NONE first: the strip adds NONE itself and starts at index 1.
     */
    public static MagicFilterType[] types = MagicFilterType.values();

    /**
     * Returns the string resource id of the type's display name.
     */
    public static int FilterType2Name(MagicFilterType type) {
        // A switch on an enum reads the constant's ordinal, so a null type throws
        // NullPointerException here before any case is tested. Each case returns at once, and none
        // falls through to the next.
        switch (type) {
            // In every case below, the resource name is pe_filter_ plus the constant's name in
            // lower case. For example, FAIRYTALE gives pe_filter_fairytale and IMAGE_ADJUST gives
            // pe_filter_image_adjust. A new constant needs both a string resource under that name
            // and a case here.
            case NONE:
                return R.string.pe_filter_none;
            case FAIRYTALE:
                return R.string.pe_filter_fairytale;
            case SUNRISE:
                return R.string.pe_filter_sunrise;
            case SUNSET:
                return R.string.pe_filter_sunset;
            case WHITECAT:
                return R.string.pe_filter_whitecat;
            case BLACKCAT:
                return R.string.pe_filter_blackcat;
            // The mapping is one to one: no two constants in this switch share a resource.
            case SKINWHITEN:
                return R.string.pe_filter_skinwhiten;
            case HEALTHY:
                return R.string.pe_filter_healthy;
            case SWEETS:
                return R.string.pe_filter_sweets;
            case ROMANCE:
                return R.string.pe_filter_romance;
            case SAKURA:
                return R.string.pe_filter_sakura;
            case WARM:
                return R.string.pe_filter_warm;
            case ANTIQUE:
                return R.string.pe_filter_antique;
            case NOSTALGIA:
                return R.string.pe_filter_nostalgia;
            case CALM:
                return R.string.pe_filter_calm;
            case LATTE:
                return R.string.pe_filter_latte;
            case TENDER:
                return R.string.pe_filter_tender;
            case COOL:
                return R.string.pe_filter_cool;
            case EMERALD:
                return R.string.pe_filter_emerald;
            case EVERGREEN:
                return R.string.pe_filter_evergreen;
            case CRAYON:
                return R.string.pe_filter_crayon;
            case SKETCH:
                return R.string.pe_filter_sketch;
            case AMARO:
                return R.string.pe_filter_amaro;
            case BRANNAN:
                return R.string.pe_filter_brannan;
            case BROOKLYN:
                return R.string.pe_filter_brooklyn;
            case EARLYBIRD:
                return R.string.pe_filter_earlybird;
            case FREUD:
                return R.string.pe_filter_freud;
            case HEFE:
                return R.string.pe_filter_hefe;
            case HUDSON:
                return R.string.pe_filter_hudson;
            case INKWELL:
                return R.string.pe_filter_inkwell;
            case KEVIN:
                return R.string.pe_filter_kevin;
            // A Java identifier cannot begin with a digit, hence the N prefix; the resource keeps
            // it as pe_filter_n1977.
            case N1977:
                return R.string.pe_filter_n1977;
            case NASHVILLE:
                return R.string.pe_filter_nashville;
            case PIXAR:
                return R.string.pe_filter_pixar;
            case RISE:
                return R.string.pe_filter_rise;
            case SIERRA:
                return R.string.pe_filter_sierra;
            case SUTRO:
                return R.string.pe_filter_sutro;
            // The digit stays in the resource name as well, as pe_filter_toaster2.
            case TOASTER2:
                return R.string.pe_filter_toaster2;
            case VALENCIA:
                return R.string.pe_filter_valencia;
            case WALDEN:
                return R.string.pe_filter_walden;
            case XPROII:
                return R.string.pe_filter_xproii;
            // GOLLDENT is spelled the same way in its resource, pe_filter_golldent, so renaming
            // one means renaming the other.
            case GOLLDENT:
                return R.string.pe_filter_golldent;
            case LEMON:
                return R.string.pe_filter_lemon;
            case MYSTERY:
                return R.string.pe_filter_mystery;
            case TOES:
                return R.string.pe_filter_toes;
            case KISSKISS:
                return R.string.pe_filter_kisskiss;
            case SPARK:
                return R.string.pe_filter_spark;
            case LULLABYE:
                return R.string.pe_filter_lullabye;
            case OLDPOSTCARD:
                return R.string.pe_filter_oldpostcard;
            case WILDATHEART:
                return R.string.pe_filter_wildatheart;
            case MONTHWING:
                return R.string.pe_filter_monthwing;
            case AUGUSTMARCH:
                return R.string.pe_filter_augustmarch;
            case AFTERGLOW:
                return R.string.pe_filter_afterglow;
            case AFTERTWINLUNGS:
                return R.string.pe_filter_aftertwinlungs;
            case BLOODORANGE:
                return R.string.pe_filter_bloodorange;
            case RIVERSANDRAIN:
                return R.string.pe_filter_riversandrain;
            case GREENVY:
                return R.string.pe_filter_greenvy;
            case PISTOL:
                return R.string.pe_filter_pistol;
            case COLDDESERT:
                return R.string.pe_filter_colddesert;
            case COUNTRY:
                return R.string.pe_filter_country;
            case TRAINS:
                return R.string.pe_filter_trains;
            case FOGGYBLUE:
                return R.string.pe_filter_foggyblue;
            case FRESHBLUE:
                return R.string.pe_filter_freshblue;
            case GOSHINYOURHEAD:
                return R.string.pe_filter_goshinyourhead;
            case WINDOWWARMTH:
                return R.string.pe_filter_windowwarmth;
            case BABYFACE:
                return R.string.pe_filter_babyface;
            case SKYPEBLUE:
                return R.string.pe_filter_skypeblue;
            // CONTRAST through IMAGE_ADJUST sit in the same enum and so also appear in types. They
            // get labels by the same naming rule as the presets above.
            case CONTRAST:
                return R.string.pe_filter_contrast;
            case BRIGHTNESS:
                return R.string.pe_filter_brightness;
            case EXPOSURE:
                return R.string.pe_filter_exposure;
            case HUE:
                return R.string.pe_filter_hue;
            case SATURATION:
                return R.string.pe_filter_saturation;
            case SHARPEN:
                return R.string.pe_filter_sharpen;
            case IMAGE_ADJUST:
                return R.string.pe_filter_image_adjust;
            // Reached only by a constant with no case above. Throwing makes that gap show up at
            // the first lookup, instead of handing back some unrelated id.
            default:
                throw new IllegalArgumentException("No name for " + type);
        }
    }
}
