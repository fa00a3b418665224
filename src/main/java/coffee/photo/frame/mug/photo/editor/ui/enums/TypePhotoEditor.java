/*
 * Editor mode checked by DialogConfirm's discard button: PHOTO_EDITOR calls finish, the others go
 * to the menu screen.
 */
package coffee.photo.frame.mug.photo.editor.ui.enums;

public enum TypePhotoEditor {
    PHOTO_EDITOR,
    PHOTO_COLLAGE,
    PHOTO_FRAME

}
