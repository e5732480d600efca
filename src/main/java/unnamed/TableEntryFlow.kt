package unnamed

// Calls [block] with the index of every full slot of a hash table's metadata.
// Each Long holds the control bytes of 8 slots (slot = group * 8 + byte index).
// A byte below 0x80 marks a full slot, and the last group scanned holds 7 slots.
private inline fun forEachOccupiedSlot(metadata: LongArray, block: (Int) -> Unit) {
    // The loop scans groups 0..size-2, so the last Long is never read. With fewer than two Longs
    // the loop does not run.
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        // Skip groups whose bytes are all empty or deleted.
        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // This is 8 for every group except the last scanned one (i == lastIndex), which gives
            // 7.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                if ((slot and 0xFFL) < 0x80L) {
                    // This is group * 8 + byte; group 2, byte 3 gives slot 19.
                    block((i shl 3) + j)
                }
                // Only the low byte is tested, so the sign bits that shr copies in do not matter.
                slot = slot shr 8
            }
            if (bitCount != 8) return
        }
    }
}

// Lazily yields the entries of the map, in slot order.
internal fun entryIterator(view: SlotMapView): Iterator<Map.Entry<Any?, Any?>> = iterator {
    val metadata = view.map.metadata
    forEachOccupiedSlot(metadata) { index ->
        val map = view.map
        yield(java.util.AbstractMap.SimpleImmutableEntry(map.keys[index], map.values[index]))
    }
}

internal fun keyIterator(view: SlotMapView): Iterator<Any?> = iterator {
    val map = view.map
    val keys = map.keys
    forEachOccupiedSlot(map.metadata) { index ->
        yield(keys[index])
    }
}

internal fun elementIterator(view: SlotSetView): Iterator<Any?> = iterator {
    val set = view.set
    val elements = set.elements
    forEachOccupiedSlot(set.metadata) { index ->
        yield(elements[index])
    }
}

internal fun valueIterator(view: SlotValuesView): Iterator<Any?> = iterator {
    val map = view.source as SlotMap
    val values = map.values
    forEachOccupiedSlot(map.metadata) { index ->
        yield(values[index])
    }
}
