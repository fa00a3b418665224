package coffee.util;

import android.util.Log;

/**
 * Logcat debugging utility class
 *
 * <P>
 * An Utility class which handle all cases of android logging
 * <P>
 * Change TAG name and DEBUG in this class to change the default tag and to
 * enable|disable all logging
 *
 *
 */


public class DebugLog {

    /**
     * Tag used by the untagged methods. It stays the same because setTAG does nothing.
     */
    private static String TAG = "BAZOOKA";

    /**
     * Gates every method below, errors and warnings included. It stays true because setDEBUG does
     * nothing.
     */
    private static boolean DEBUG = true;

    public static String getTAG() {
        return TAG;
    }

    // Has no effect; the tag is fixed.
    public static void setTAG(String tAG) {
    }

    public static boolean isDEBUG() {
        return DEBUG;
    }

    // Has no effect; the debug flag is fixed.
    public static void setDEBUG(boolean dEBUG) {
    }

    /**
     * Debug with default TAG
     *
     * @param message Message
     */
    public static void debug(final String message) {
        if (DEBUG) {
            // Concatenating turns a null message into the text "null", so Log never receives a
            // null message.
            Log.d(TAG, "" + message);
        }
    }

    /**
     * Debug with custom TAG
     *
     * @param tag     Custom TAG
     * @param message Message
     */
    public static void debugTagged(final String tag, final String message) {
        if (DEBUG) {
            // Only the message is guarded against null; the custom tag is passed through as given.
            Log.d(tag, "" + message);
        }
    }

    /**
     * Error with default TAG
     *
     * @param message Message
     */
    public static void error(final String message) {
        // Error output is suppressed too when DEBUG is false, not only debug output.
        if (DEBUG) {
            Log.e(TAG, "" + message);
        }
    }

    /**
     * Error with custom TAG
     *
     * @param tag     Custom TAG
     * @param message Message
     */
    public static void errorTagged(final String tag, final String message) {
        if (DEBUG) {
            Log.e(tag, "" + message);
        }
    }

    /**
     * Info with default TAG
     *
     * @param message message
     */
    public static void info(final String message) {
        if (DEBUG) {
            Log.i(TAG, "" + message);
        }
    }

    /**
     * Info with custom TAG
     *
     * @param tag     Custom TAG
     * @param message Message
     */
    public static void infoTagged(final String tag, final String message) {
        if (DEBUG) {
            Log.i(tag, "" + message);
        }
    }

    /**
     * Verbose with default TAG
     *
     * @param message Message
     */
    public static void verbose(final String message) {
        if (DEBUG) {
            Log.v(TAG, "" + message);
        }
    }

    /**
     * Verbose with custom TAG
     *
     * @param tag     Custom TAG
     * @param message Message
     */
    public static void verboseTagged(final String tag, final String message) {
        if (DEBUG) {
            Log.v(tag, "" + message);
        }
    }

    /**
     * Warn with default TAG
     *
     * @param message Message
     */
    public static void warn(final String message) {
        if (DEBUG) {
            Log.w(TAG, "" + message);
        }
    }

    /**
     * Warn with custom TAG
     *
     * @param tag     Custom TAG
     * @param message Message
     */
    public static void warnTagged(final String tag, final String message) {
        if (DEBUG) {
            Log.w(tag, "" + message);
        }
    }
}
