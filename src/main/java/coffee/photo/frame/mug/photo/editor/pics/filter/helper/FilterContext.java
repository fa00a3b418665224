/*
 * Holds one shared Context in a static field for any class to set and read.
 */
package coffee.photo.frame.mug.photo.editor.pics.filter.helper;

import android.content.Context;

public class FilterContext {
    public static Context context;
}
