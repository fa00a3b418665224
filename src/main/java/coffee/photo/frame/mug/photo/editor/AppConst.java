package coffee.photo.frame.mug.photo.editor;

import android.Manifest;

import coffee.libsticker.AppConstLibSticker;

public class AppConst {

    /**
     * Finished photos; the same folder the sticker library saves under.
     */
    public static final String PATH_FILE_SAVE_PHOTO = AppConstLibSticker.PATH_FILE_SAVE_PHOTO;

    public static final String TEMP_PHOTO = AppConstLibSticker.TEMP_PHOTO;
    public static final String HIDE_FOLDER_TEMP_PHOTO = TEMP_PHOTO + ".nomedia";

    public static final String PATH_FILE_SAVE_SHARE_PHOTO = PATH_FILE_SAVE_PHOTO + ".Share/";
    public static final String HIDE_FOLDER_SHARE = PATH_FILE_SAVE_SHARE_PHOTO + ".nomedia";

    public static final String FOLDER_SAVE_FONT_EXTRACT = TEMP_PHOTO + "Fonts";
    /**
     * No trailing separator; callers add it.
     */
    public static final String FOLDER_SAVE_ZIP = TEMP_PHOTO + "Zip";

    /**
     * Font packs are fetched as FONT_PATH + "PackN.zip".
     */
    public static final String FONT_PATH = Constant.DOMAIN + "/uploads/fonts/";

    public static final String FONT = "fonts/title.ttf";
    public static final String FONT1 = "fonts/body.ttf";

    public static final String[] IMAGE_ACCEPT_EXTENSIONS = Constant.FORMAT_IMG;

    public static final String[] LIST_PERMISSION_REQUEST = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static final String NAME_STORE = "Photo Frame";

    /**
     * Colours without '#'; the "header" entry is the colour-picker button.
     */
    public static final String[] COLLAGE_COLOR_BKG = new String[]{
            "header",
            "FFFFFF", "000000", "9E9E9E", "607D8B", "795548",
            "F44336", "E91E63", "9C27B0", "673AB7", "3F51B5",
            "2196F3", "03A9F4", "00BCD4", "009688", "4CAF50",
            "8BC34A", "CDDC39", "FFEB3B", "FFC107", "FF9800",
            "FF5722"
    };

    /**
     * Set from the package name when the menu opens.
     */
    public static String CAPTURE_IMAGE_FILE_PROVIDER;
}
