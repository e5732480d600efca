/*
 * Immutable integer insets for four sides. Equality checks the sides in the order left, top,
 * right, bottom and stops at the first side that differs.
 */
package unnamed;

public final class InsetsValues {
    public final int left, top, right, bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof InsetsValues)) return false;
        InsetsValues insetsValues = (InsetsValues) other;
        if (this.left != insetsValues.left) return false;

        if (this.top != insetsValues.top) return false;

        if (this.right != insetsValues.right) return false;

        return this.bottom == insetsValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based fold in the same side order. Example: (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom);
    }

    @Override // java.lang.Object
    public final String toString() {
        // v2.j receives the partly built string, the bottom value and the closing parenthesis, and
        // finishes the text.
        return v2.j(new StringBuilder("InsetsValues(left=").append(this.left).append(", top=").append(this.top)
                .append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
    }
}
