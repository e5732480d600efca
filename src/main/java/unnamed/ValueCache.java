/*
 * Records float values by key in the owner's ValueMap, creating that map on first use, and
 * forwards minimum and maximum queries to the owner.
 */
package unnamed;

import java.util.Arrays;

public final class ValueCache implements FloatValueSource {
    public boolean dirty;
    public final ValueOwner owner;
    public long maximum;
    public long minimum;

    public ValueCache(ValueOwner owner) {
        super();
        this.owner = owner;
        this.maximum = 9223372034707292159L;
        this.minimum = 0L;
    }

    public final void putValue(ValueKey key, float value) {
        ValueOwner valueOwner = owner;

        ValueMap map = valueOwner.valueMap;
        if (map == null) {
            map = new ValueMap();

            valueOwner.valueMap = map;
        }
        // A negative index is treated as absent, and a new key is appended after the last entry
        // with state 3.
        int index = ArrayUtils.binarySearch(map.keys, key);
        if (index < 0) {
            int size = map.size;
            ValueKey[] keys = map.keys;
            // grow the parallel arrays when they are full
            if (size == keys.length) {
                int newSize = size * 2;
                map.keys = Arrays.copyOf(keys, newSize);
                map.values = Arrays.copyOf(map.values, newSize);
                map.states = Arrays.copyOf(map.states, newSize);
            }
            map.keys[size] = key;
            map.states[size] = 3;

            map.values[size] = value;

            map.size++;
        } else {
            // Storing an equal value again only moves state 2 to 0 and leaves other states alone;
            // a different value is written and marked 1.
            if (map.values[index] == value) {
                if (map.states[index] == 2) {
                    map.states[index] = 0;
                }
            } else {
                map.values[index] = value;

                map.states[index] = 1;
            }
        }
    }

    @Override
    public float getMinimumValue() {
        return owner.getMinimumValue();
    }

    @Override
    public float getMaximumValue() {
        return owner.getMaximumValue();
    }
}
