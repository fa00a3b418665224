/*
 * Holds the shared-preference keys, bundle keys and storage paths for the sticker library. The
 * paths build on one another when the class loads, so reassigning PATH_FILE_SAVE_PHOTO later
 * leaves the derived paths unchanged.
 */
package coffee.libsticker;

public class AppConstLibSticker {
    public static final String SHARE_CACHED_RELOAD_LIST_STICKER = "RELOAD_LIST_STICKER";
    public static final String SHARE_CACHE_STICKER = "CACHE_STICKER";
    public static final String SHARE_STICKER_INDEX_PAGE = "STICKER_INDEX_PAGE";

    public static String PATH_FILE_SAVE_PHOTO = "mnt/sdcard/Photo_Frame/";
    public static final String TEMP_PHOTO = PATH_FILE_SAVE_PHOTO + ".IMG/";
    public static final String ROOT_SAVE_STICKER = TEMP_PHOTO + "Stickers";
    /**
     * Format with a folder name and an index: for example, String.format(SAVE_STICKER_PATH,
     * "cats", 3) gives "mnt/sdcard/Photo_Frame/.IMG/Stickers/cats/.image_3.png".
     */
    public static final String SAVE_STICKER_PATH = ROOT_SAVE_STICKER + "/%s/.image_%d.png";

    public static final String BUNDLE_KEY_COLOR_ITEMS = "BUNDLE_KEY_COLOR_ITEMS";
    public static final String BUNDLE_KEY_IS_SORT_TAB = "IS_SORT_TAB";
    public static final String BUNDLE_KEY_FIRST_TAB_NAME = "BUNDLE_KEY_FIRST_TAB_NAME";
    public static final String BUNDLE_KEY_STICKER_INDEX_PAGE = "BUNDLE_KEY_STICKER_INDEX_PAGE";
    public static final String BUNDLE_KEY_STICKER_PATH = "BUNDLE_KEY_STICKER_PATH";
    public static final String BUNDLE_KEY_URL_STICKER = "BUNDLE_KEY_URL_STICKER";
}
