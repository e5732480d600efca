/*
 * Produces a value on demand, with the behavior set by `mode`. Mode 0 builds an array with one
 * enum-kind descriptor for each of the first `count` element names of a source descriptor. Mode 1
 * returns the element at index `count` from the holder's element source. Any other mode pushes
 * `count` into an int holder only when it differs from the current value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import java.util.ArrayList;
import java.util.List;

public final class SerialDescriptorFactory implements Function0 {
    public final int mode;
    public final int count;
    public final Object source;

    /**
     * This constructor always selects mode 1, with `i` as the element index.
     */
    public SerialDescriptorFactory(LazyHolder holder, int i) {
        this.mode = 1;
        this.source = holder;
        this.count = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 builds one enum-kind descriptor per element. The count must not exceed
                // the element count, or getElementName throws.
                ThemeAnchor descriptor = (ThemeAnchor) this.source;
                SerialDescriptor[] variantDescriptors = new SerialDescriptor[this.count];
                for (int i = 0; i < this.count; i++) {
                    // The serial name is a fixed qualified prefix followed by the element's own
                    // name.
                    String fullEnumName = "com.garvotor.app.data.ThemeAnchor." + descriptor.getElementName(i);
                    SerialKind enumKind = SerialKind.ENUM.INSTANCE;

                    // The array is always empty here, so descriptorsList is always
                    // emptyList().
                    SerialDescriptor[] nestedDescriptors = new SerialDescriptor[0];

                    // The builder action runs on the `DescriptorBuilder` before its element count
                    // is read.
                    Function1 schemaBuilder = new BuilderAction(15);

                    boolean isBlankName = kotlin.text.StringsKt.isBlank(fullEnumName);
                    if (!isBlankName) {
                        // With `ENUM` as the kind, this check passes.
                        if (!enumKind.equals(StructureKind.CLASS.INSTANCE)) {
                            DescriptorBuilder serialSchema = new DescriptorBuilder(fullEnumName);
                            schemaBuilder.invoke(serialSchema);

                            // Counts the elements the builder action added, which becomes the
                            // descriptor's element count.
                            int size = serialSchema.elements.size();
                            int count = nestedDescriptors.length;
                            List descriptorsList;
                            // Zero nested descriptors give an empty list, one gives a singleton
                            // list, and more are copied into a new `ArrayList`.
                            if (count == 0) {
                                descriptorsList = kotlin.collections.CollectionsKt.emptyList();
                            } else if (count != 1) {
                                List wrapper = kotlin.collections.ArraysKt.asList(nestedDescriptors);
                                descriptorsList = new ArrayList<>(wrapper);
                            } else {
                                descriptorsList = kotlin.collections.CollectionsKt.listOf(nestedDescriptors[0]);
                            }

                            variantDescriptors[i] = new BuiltTypeDescriptor(fullEnumName, enumKind, size, descriptorsList, serialSchema);
                        } else {
                            // Either check failing throws IllegalArgumentException.
                            Throws.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        }
                    } else {
                        Throws.illegalArgument("Blank serial names are prohibited");
                    }
                }
                // The array has `count` slots, filled in element order; if a check throws, no
                // array is returned.
                return variantDescriptors;
            case 1:
                LazyHolder lazyHolder = (LazyHolder) this.source;
                // Kotlin's `elementAt` throws `IndexOutOfBoundsException` when `count` is not
                // below the number of elements.
                return kotlin.collections.CollectionsKt.elementAt(((ElementSource) lazyHolder.value).elements, this.count);
            default:
                MutableIntHolder intHolder = (MutableIntHolder) this.source;
                // Skips the write when the values match; for example, with a current value of 3
                // and `count` 3, nothing is updated.
                if (this.count != intHolder.currentValue()) {
                    intHolder.updateValue(this.count);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments come in the order `count`, `mode`, `source`, unlike the fields.
     */
    public SerialDescriptorFactory(int count, int mode, Object source) {
        this.mode = mode;
        this.count = count;
        this.source = source;
    }
}
