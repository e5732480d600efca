/*
 * Immutable pairing of a stroke width with a SolidColor brush, with value equality, a matching
 * hash and a readable string form.
 */
package unnamed;

public final class BorderStroke {
    public final float width;

    public final SolidColor brush;

    public BorderStroke(float width, SolidColor brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BorderStroke) {
            BorderStroke borderStroke = (BorderStroke) obj;
            // Widths are compared through nv.b rather than ==, and brushes are compared only after
            // the widths match. Both equals and hashCode call methods on brush, so brush must not
            // be null.
            if (nv.b(this.width, borderStroke.width)) {
                if (this.brush.equals(borderStroke.brush)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() + (Float.floatToIntBits(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + nv.c(this.width) + ", brush=" + this.brush + ')';
    }
}
