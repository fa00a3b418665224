/*
 * Server URL strings built when the class loads from the domain that CipherClient.frame() returns,
 * plus a list of image file extensions in upper and lower case.
 */
package coffee.photo.frame.mug.photo.editor;

import net.idik.lib.cipher.so.CipherClient;

public class Constant {
    /**
     * These static fields are not final and are set in declaration order, so DOMAIN must stay
     * above the fields that read it.
     */
    public static String DOMAIN = CipherClient.frame();

    public static String URL = DOMAIN + "/api/webservice.php?";


    public static String URL_IMAGE = DOMAIN + "/uploads/";

    public static String URL_IMAGE_FRAME = CipherClient.frame() + "/uploads/";

    /**
     * Used as a format string, e.g. String.format(STICKER_URL_IMAGE, "set1", 3) ends in
     * "/uploads/Stickers/set1/image_3.png".
     */
    public static String STICKER_URL_IMAGE = DOMAIN + "/uploads/Stickers/%s/image_%d.png";

    public static String BACKGROUND_URL_IMAGE = DOMAIN + "/uploads/bg/background%d.png";

    public static String FILTER_URL_IMAGE = DOMAIN + "/uploads/filter/filter";

    public static String[] FORMAT_IMG = new String[]{
            ".PNG",
            ".JPEG",
            ".jpg",
            ".png",
            ".jpeg",
            ".JPG",
            ".GIF",
            ".gif"
    };
}
