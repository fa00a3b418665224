/*
 * Holds the stored lock state as two parallel lists, filter names and their unlock types, matched
 * by index, and is written to and read from shared preferences as JSON.
 */
package coffee.photo.frame.mug.photo.editor.ui.components.effect;

import java.util.List;

public class ListLock {
    private List<String> listFilterName;
    private List<LayoutEffects.UnLock> locks;

    public ListLock(List<LayoutEffects.UnLock> locks, List<String> listFilterName) {
        this.locks = locks;
        this.listFilterName = listFilterName;
    }

    public List<String> getListFilterName() {
        return listFilterName;
    }

    public List<LayoutEffects.UnLock> getLocks() {
        return locks;
    }
}
