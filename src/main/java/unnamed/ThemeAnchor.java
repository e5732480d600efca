package unnamed;

/**
 * Descriptor with serial name "com.garvotor.app.data.ThemeAnchor"; its kind is always
 * ToggleState.secondary.
 */
public final class ThemeAnchor extends GeneratedTypeDescriptor {

    public final ToggleState kind = ToggleState.secondary;

    public final LazyValue options;

    public ThemeAnchor(int i) {
        super("com.garvotor.app.data.ThemeAnchor", null, i);
        DescriptorInitializer initializer = new DescriptorInitializer(i, 0, this);
        // The options array is built on the first getOption call, not in the constructor.
        options = new LazyValue(initializer);
    }

    @Override
    public final DescriptorKind getKind() {
        return kind;
    }

    @Override
    public final TypeDescriptor getOption(int i) {
        // An index outside the options array throws ArrayIndexOutOfBoundsException.
        return ((TypeDescriptor[]) options.getValue())[i];
    }

    @Override
    public final int hashCode() {
        // Combines the serial name hash with a base-31 hash over element names, where a null name
        // counts as 0. For example, names ["a"] give 31 * 1 + 97 = 128 for the second part.
        int iHashCode = serialName.hashCode();
        ElementNameIterator itIterator = new ElementNameIterator(this);
        int iHashCode2 = 1;
        while (itIterator.hasNext()) {
            String str = (String) itIterator.next();
            iHashCode2 = (iHashCode2 * 31) + (str != null ? str.hashCode() : 0);
        }
        return (iHashCode * 31) + iHashCode2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TypeDescriptor)) {
            return false;
        }
        TypeDescriptor other = (TypeDescriptor) obj;
        // Any TypeDescriptor can be equal, not only a ThemeAnchor. It needs kind secondary, the
        // same serial name, and equal results from CoroutineLauncher.serialNameSet.
        return other.getKind() == ToggleState.secondary && serialName.equals(other.getSerialName()) && Checks.areEqual(CoroutineLauncher.serialNameSet(this), CoroutineLauncher.serialNameSet(other));
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(new DescriptorIterable(2, this), ", ", serialName.concat("("), ")", null, 56);
    }
}
