package coffee.photo.frame.mug.photo.editor.ui;

import coffee.photo.frame.mug.photo.editor.myinterface.InsideListenerManagerCollage;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PHOTO_EDITOR;

/**
 * State shared by the collage views. ManagerCollage.init sets the mode and the listener before
 * any cell is inflated, since the cells read them in their constructors.
 */
public class ConfigCollage {

    public static TYPE_PHOTO_EDITOR typePhotoEditor;
    public static InsideListenerManagerCollage insideListenerManagerCollage;
    /**
     * Keeps a photo covering its cell: ImageViewCollage clamps moves and zooms so no gap opens.
     */
    public static boolean isLock = true;
}
