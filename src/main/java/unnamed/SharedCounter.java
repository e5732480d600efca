/*
 * Single shared instance that exposes a mutable count and one ItemStore as public fields, with no
 * locking of its own.
 */
package unnamed;

public final class SharedCounter {
    public static final SharedCounter instance = new SharedCounter();
    public int count;
    public final ItemStore items = new ItemStore();
}
