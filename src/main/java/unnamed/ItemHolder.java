/*
 * Wraps a list of items and scans it for a match.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemHolder {
    public final List items;

    public ItemHolder(List items) {
        super();
        this.items = items;
    }

    /**
     * The loop exits only when the iterator runs out, so the result is false for every list; each
     * element is still cast to Item and fails on any other type.
     */
    public final boolean containsMatch() {
        List itemList = items;

        Iterator iterator = itemList.iterator();
        boolean found;
        while (true) {
            if (!iterator.hasNext()) {
                found = false;
                break;
            }
            Object obj = iterator.next();
            // no item currently counts as a match
            Item item = (Item) obj;
        }
        return found;
    }
}
