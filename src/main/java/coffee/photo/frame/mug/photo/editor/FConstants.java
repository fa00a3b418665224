/*
 * Key names for remotely configured flags, each built from the FBASE_ROOT prefix, plus a map that
 * gives every key a default value of 1.
 */
package coffee.photo.frame.mug.photo.editor;

import java.util.HashMap;

public class FConstants {
    /**
     * The prefix is joined at compile time, so FBASE_PHOTO_FRAME is
     * "CATFACE_REQUEST_LIST_PHOTO_FRAME".
     */
    public static final String FBASE_ROOT = "CATFACE_";

    public static final String FBASE_PHOTO_FRAME = FBASE_ROOT + "REQUEST_LIST_PHOTO_FRAME";
    public static final String FBASE_LIST_BACKGROUND = FBASE_ROOT + "REQUEST_LIST_BACKGROUND";
    public static final String FBASE_MENU_LEFT = FBASE_ROOT + "REQUEST_LIST_APP_MENU_LEFT";
    public static final String FBASE_CHECK_UPDATE = FBASE_ROOT + "REQUEST_CHECK_UPDATE_APP";
    public static final String FBASE_MORE_APP_SUGGEST = FBASE_ROOT + "REQUEST_MORE_APP_SUGGEST";
    public static final String FBASE_MORE_APP_FULL = FBASE_ROOT + "REQUEST_MORE_APP_FULL";
    public static final String FBASE_LIST_STICKER = FBASE_ROOT + "REQUEST_LIST_STICKER";
    public static final String FBASE_NAVIGATE_AD = FBASE_ROOT + "REQUEST_NAVIGATE_AD";


    /**
     * Builds a new HashMap on every call, so a caller may change it freely. All eight keys map to
     * Integer 1 through autoboxing. A key added above gets a default only if a matching put is
     * added here.
     */
    public static HashMap<String, Object> getDefaultValues() {
        HashMap<String, Object> firebaseDefaults = new HashMap<>();
        firebaseDefaults.put(FBASE_PHOTO_FRAME, 1);
        firebaseDefaults.put(FBASE_LIST_BACKGROUND, 1);
        firebaseDefaults.put(FBASE_MENU_LEFT, 1);
        firebaseDefaults.put(FBASE_CHECK_UPDATE, 1);
        firebaseDefaults.put(FBASE_MORE_APP_SUGGEST, 1);
        firebaseDefaults.put(FBASE_MORE_APP_FULL, 1);
        firebaseDefaults.put(FBASE_LIST_STICKER, 1);
        firebaseDefaults.put(FBASE_NAVIGATE_AD, 1);

        return firebaseDefaults;
    }

}
