/*
 * Only a factory returning a new instance on each call.
 */
package coffee.photo.frame.mug.photo.editor;

public class TimeoutUtils {

    public static TimeoutUtils newInstance() {
        return new TimeoutUtils();
    }
}
