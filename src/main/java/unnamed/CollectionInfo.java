/*
 * Immutable pair of row and column counts with value equality, so two instances with equal counts
 * compare and hash alike.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        super();
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo collectionInfo = (CollectionInfo) other;
        if (this.rowCount != collectionInfo.rowCount) {
            return false;
        }
        return this.columnCount == collectionInfo.columnCount;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so rows 2 and columns 3 hash to 2 * 31 + 3 =
        // 65, while swapping them gives 3 * 31 + 2 = 95.
        int result = Integer.hashCode(this.rowCount);
        return (result * 31) + Integer.hashCode(this.columnCount);
    }

    @Override
    public String toString() {
        return v2.j(new StringBuilder("CollectionInfo(rowCount=").append(this.rowCount).append(", columnCount="), this.columnCount, ')');
    }
}
