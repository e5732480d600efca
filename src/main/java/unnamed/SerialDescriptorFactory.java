package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The mode picks one of three producers: enum descriptors, an element lookup, or an int update.
 */
public final class SerialDescriptorFactory implements Producer {
    public final int mode;
    public final int count;
    public final Object source;

    /**
     * This constructor always selects mode 1.
     */
    public SerialDescriptorFactory(LazyHolder holder, int i) {
        this.mode = 1;
        this.source = holder;
        this.count = i;
    }

    @Override
    public final Object create() {
        switch (this.mode) {
            case 0:
                // Mode 0 builds one enum-kind descriptor per element. The count must not exceed
                // elementNames.length, or indexing throws.
                GeneratedDescriptor descriptor = (ThemeAnchor) this.source;
                TypeDescriptor[] variantDescriptors = new TypeDescriptor[this.count];
                for (int i = 0; i < this.count; i++) {
                    // The serial name is the enum class name, a dot, and the element name.
                    String fullEnumName = "com.garvotor.app.data.ThemeAnchor." + descriptor.elementNames[i];
                    DescriptorKind enumKind = DescriptorKind.enumKind;

                    // The array is always empty here, so descriptorsList is always
                    // EmptyItems.instance.
                    TypeDescriptor[] nestedDescriptors = new TypeDescriptor[0];

                    Function1 schemaBuilder = new BuilderAction(15);

                    boolean isBlankName = StringChecks.isBlank(fullEnumName);
                    if (!isBlankName) {
                        if (!enumKind.equals(DescriptorKind.classKind)) {
                            DescriptorBuilder serialSchema = new DescriptorBuilder(fullEnumName);
                            schemaBuilder.invoke(serialSchema);

                            // The element count comes from whatever schemaBuilder added to the
                            // builder.
                            int size = serialSchema.elements.size();
                            int count = nestedDescriptors.length;
                            List descriptorsList;
                            if (count == 0) {
                                descriptorsList = EmptyItems.instance;
                            } else if (count != 1) {
                                ArrayCollection wrapper = new ArrayCollection(nestedDescriptors, false);
                                descriptorsList = new ArrayList<>(wrapper);
                            } else {
                                descriptorsList = ListFactory.listOfOne(nestedDescriptors[0]);
                            }

                            variantDescriptors[i] = new BuiltTypeDescriptor(fullEnumName, enumKind, size, descriptorsList, serialSchema);
                        } else {
                            // The slot for this element stays unset when either check fails.
                            IllegalStateLogger.reportIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        }
                    } else {
                        IllegalStateLogger.reportIllegalArgument("Blank serial names are prohibited");
                    }
                }
                return variantDescriptors;
            case 1:
                LazyHolder lazyHolder = (LazyHolder) this.source;
                // Mode 1 returns the element at index count from the holder's current value.
                return ((ElementSource) lazyHolder.value).elements.elementAt(this.count);
            default:
                MutableIntHolder intHolder = (MutableIntHolder) this.source;
                // Writes only when the value differs, so an equal count triggers no update.
                if (this.count != intHolder.currentValue()) {
                    intHolder.updateValue(this.count);
                }
                return Unit.INSTANCE;
        }
    }

    public SerialDescriptorFactory(int count, int mode, Object source) {
        this.mode = mode;
        this.count = count;
        this.source = source;
    }
}
