package coffee.photo.frame.mug.photo.editor.Model;

import java.io.Serializable;

/**
 * One frame image of a category; travels in intent extras.
 */
public class Images implements Serializable {
}
