/*
 * Wraps a collection as a one-argument function. Modes 0 and 1 test whether the argument is in the
 * collection, and any other mode treats the argument as a list and calls `retainAll` on it.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class CollectionPredicate implements Function1 {
    public final int mode;
    public final Collection collection;

    public CollectionPredicate(int i, Collection collection) {
        this.mode = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.collection.contains(obj));
            case 1:
                return Boolean.valueOf(this.collection.contains(obj));
            default:
                // Mutates the argument list in place and returns true only if any element was
                // removed.
                return Boolean.valueOf(((List) obj).retainAll(this.collection));
        }
    }
}
