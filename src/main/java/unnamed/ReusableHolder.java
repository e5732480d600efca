/*
 * Keeps one Entry per holder in a mutable state slot. The first acquire builds it from the owner's
 * key, a Cache picked from the registry by content type, and a Record added to the owner's
 * records. Later calls reuse it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReusableHolder {
    public final Owner owner;
    public final Registry registry;
    public final ParcelableMutableState slot;

    public ReusableHolder(Owner parentOwner, Registry registry, String contentType) {
        this.owner = parentOwner;
        this.registry = registry;
        this.slot = ResultUtils.mutableStateOf(null);
    }

    public final Entry acquire(Function1 content, Function1 contentType) {
        ParcelableMutableState parcelableMutableState = this.slot;
        Entry cachedEntry = (Entry) parcelableMutableState.getValue();

        Owner parentOwner = this.owner;

        // Only this first call runs contentType on the key, so later calls never switch the entry
        // to a different cache.
        if (cachedEntry == null) {
            Object key = parentOwner.getKey();
            Object newContentType = contentType.invoke(parentOwner.getKey());

            Registry registry = this.registry;

            Cache cache = (Cache) registry.registry.invoke(newContentType);
            cache.prepare();
            Record record = new Record(parentOwner, key, cache, registry);

            cachedEntry = new Entry(this, record, content, contentType);
            parcelableMutableState.setValue(cachedEntry);

            parentOwner.records.add(record);
        }

        // Every call, new or cached, installs the latest functions and refreshes the entry with
        // the owner's current state.
        cachedEntry.contentType = contentType;
        cachedEntry.content = content;
        cachedEntry.update(parentOwner.state());
        return cachedEntry;
    }
}
