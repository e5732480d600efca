package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionConverter extends SequenceFunctions {
    /**
     * Iterates once. Empty input returns EmptyItemList.INSTANCE and one item returns a
     * single-element list; an ArrayList is built only for two or more items.
     */
    public static List toList(ItemSequence items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            return EmptyItemList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ListUtils.single(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
