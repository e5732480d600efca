/*
 * Read-only List view over an array of enum constants. It relies on constants[i].ordinal() == i,
 * so it finds elements by reading the slot at the element's ordinal and checking identity, with no
 * scan.
 */
package unnamed;

import java.io.Serializable;

public final class EnumList extends kotlin.collections.AbstractList implements EnumEntriesView, Serializable {

    public final Enum[] constants;

    public EnumList(Enum[] constants) {
        super();
        this.constants = constants;
    }

    @Override
    public final int getSize() {
        return constants.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Enum) {
            // The identity check rejects a constant from another enum whose ordinal happens to
            // fall in range. For example, with [A, B] and a foreign X of ordinal 1, slot 1 holds
            // B, which is not X, so the result is false.
            return getConstant((Enum) obj) == ((Enum) obj);
        } else {
            return false;
        }
    }

    @Override
    public final Object get(int index) {
        int length = constants.length;
        if (index >= 0 && index < length) {
            return constants[index];
        }
        // An out-of-range index throws IndexOutOfBoundsException.
        Throws.indexOutOfBounds("index: " + index + ", size: " + length);
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum aEnum = (Enum) obj;
        int ordinal = aEnum.ordinal();
        return getConstant(aEnum) == aEnum ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum aEnum = (Enum) obj;
        int ordinal = aEnum.ordinal();
        // Each constant occupies exactly one slot, so the last index equals the first.
        return getConstant(aEnum) == aEnum ? ordinal : -1;
    }


    // Constant at the given enum's ordinal, or null when the ordinal is out of range.
    private Enum getConstant(Enum obj) {
        int ordinal = obj.ordinal();
        Enum aEnum = null;
        if (ordinal >= 0 && ordinal < constants.length) {
            aEnum = constants[ordinal];
        }
        return aEnum;
    }
}
