/*
 * Returns the shared ItemSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final ValueSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
