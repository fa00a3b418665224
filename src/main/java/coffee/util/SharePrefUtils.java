/*
 * Static wrapper around the app's default SharedPreferences that reads and writes int, boolean,
 * long and String values by key. init must run before any other method, because every other method
 * uses the stored instance. Each put writes synchronously with commit, and each get returns the
 * given default when the key is absent.
 */
package coffee.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePrefUtils {
    /**
     * Set only by init, and null until init runs.
     */
    private static SharedPreferences mSharePref;

    public static void init(Context context) {
        mSharePref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply queues the clear to run in the background; the editor committed next carries no edits.
     */
    public static void clearAll() {
        mSharePref.edit().clear().apply();
        mSharePref.edit().commit();
    }

    public static int getInt(String key, int defValue) {
        return mSharePref.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = mSharePref.edit();
        editor.putInt(key, value);
        // commit blocks until the value is written and returns whether it succeeded; the result is
        // not returned to the caller, and the other put methods do the same.
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mSharePref.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mSharePref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static long getLong(String key, long defValue) {
        return mSharePref.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = mSharePref.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = mSharePref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(String key, String defValue) {
        return mSharePref.getString(key, defValue);
    }
}
