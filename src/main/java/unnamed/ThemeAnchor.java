package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.Platform_commonKt;

/**
 * Descriptor with serial name "com.garvotor.app.data.ThemeAnchor"; its kind is always
 * SerialKind.ENUM.
 */
public final class ThemeAnchor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {

    public final SerialKind kind = SerialKind.ENUM.INSTANCE;

    public final LazyValue options;

    public ThemeAnchor(int i) {
        super("com.garvotor.app.data.ThemeAnchor", null, i);
        SerialDescriptorFactory initializer = new SerialDescriptorFactory(i, 0, this);
        // The options array is built on the first getElementDescriptor call, not in the constructor.
        options = new LazyValue(initializer);
    }

    @Override
    public final SerialKind getKind() {
        return kind;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // An index outside the options array throws ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) options.getValue())[i];
    }

    @Override
    public final int hashCode() {
        // Combines the serial name hash with a base-31 hash over element names, where a null name
        // counts as 0. For example, names ["a"] give 31 * 1 + 97 = 128 for the second part.
        int iHashCode = getSerialName().hashCode();
        Iterator itIterator = SerialDescriptorKt.getElementNames(this).iterator();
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
        if (obj == null || !(obj instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor other = (SerialDescriptor) obj;
        // Any SerialDescriptor can be equal, not only a ThemeAnchor. It needs kind ENUM, the
        // same serial name, and equal results from Platform_commonKt.cachedSerialNames.
        return other.getKind() == SerialKind.ENUM.INSTANCE && getSerialName().equals(other.getSerialName()) && Checks.areEqual(Platform_commonKt.cachedSerialNames(this), Platform_commonKt.cachedSerialNames(other));
    }

    @Override
    public final String toString() {
        return CollectionsKt.joinToString(SerialDescriptorKt.getElementNames(this), ", ", getSerialName().concat("("), ")", -1, "...", null);
    }
}
