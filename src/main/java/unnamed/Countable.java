package unnamed;

/**
 * Adds a single count accessor on top of the o60 contract.
 */
public interface Countable extends o60 {
    int getCount();
}
