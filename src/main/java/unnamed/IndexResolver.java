/*
 * Contract that derives an index from current and anchor indices and a range.
 */
package unnamed;

public interface IndexResolver {
    int resolveIndex(int currentIndex, int anchorIndex, kotlin.ranges.IntRange currentIndexRange);
}
