/*
 * Holds a Background list that starts empty; the getter returns that same mutable list.
 */
package coffee.mady.networklibs.core.model;

import java.util.ArrayList;
import java.util.List;

public class ListPhotoBackground {

    private List<Background> listBackground = new ArrayList<>();

    public List<Background> getListBackground() {
        return listBackground;
    }
}
