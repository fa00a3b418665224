package coffee.photo.frame.mug.photo.editor.ui.enums;

/**
 * Current touch gesture. NONE means no drag or zoom.
 */
public enum MODE {
    NONE,           // no event
    DRAG,           // event drag
    ZOOM            // event zoom
}
