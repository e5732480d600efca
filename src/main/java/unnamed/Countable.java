package unnamed;

/**
 * Adds a single count accessor on top of the kotlin.Function contract.
 */
public interface Countable extends kotlin.Function {
    int getCount();
}
