/*
 * Wraps one packed int. Equality and hash depend only on packedValue, so instances with the same
 * bits are equal. toString prints, for example, PointerKeyboardModifiers(packedValue=3).
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PointerKeyboardModifiers) {
            PointerKeyboardModifiers other = (PointerKeyboardModifiers) o;
            if (this.packedValue == other.packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        StringBuilder rv = new StringBuilder();
        rv.append("PointerKeyboardModifiers(packedValue=");
        rv.append(this.packedValue);
        rv.append(')');
        return rv.toString();
    }
}
