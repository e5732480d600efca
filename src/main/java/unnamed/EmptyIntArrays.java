/*
 * Provides a single shared zero-length int array for reuse.
 */
package unnamed;

public abstract class EmptyIntArrays {
	public static final int[] EMPTY_INTS;

	static {
		new ArrayHolder(0);
		EMPTY_INTS = new int[0];
	}
}
