/*
 * Empty class with no fields or methods; instances hold no state.
 */
package coffee.photo.frame.mug.photo.editor.Model;

public class Audio {
}
