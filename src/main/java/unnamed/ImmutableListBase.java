package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Read-only list base whose change operations return new lists instead of changing this one.
 * Subclasses supply indexing, listIterator(int), the single-element changes and toBuilder. The
 * shared members here turn those into iteration, membership tests, views and bulk appends.
 */
public abstract class ImmutableListBase extends ReadOnlyListBase {

    public abstract ImmutableListBase append(Object obj);

    public abstract ImmutableListBase insertAt(int i, Object obj);

    public abstract ImmutableListBase setAt(int i, Object obj);

    public abstract ImmutableListBase removeAt(int i);

    public abstract ImmutableListBase removeMatching(kotlin.jvm.functions.Function1 predicate);

    /**
     * Copies this list into a builder, adds every element and builds a new list, leaving this list
     * unchanged.
     */
    public ImmutableListBase appendAll(Collection collection) {
        ImmutableListBuilder builder = toBuilder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final boolean contains(Object obj) {
        // A linear search through indexOf, so each call costs time proportional to the list size.
        return indexOf(obj) != -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        // Returns a ListSlice over this list for the range i to i2 instead of copying the
        // elements.
        return new ListSlice(this, i, i2);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained in any list, including an empty one.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    public abstract ImmutableListBuilder toBuilder();

    public ImmutableListBase() {
        super(0);
    }
}
