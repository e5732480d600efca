// Stand-in for Kotlin's ClosedFloatRange (internal to the stdlib, so Java cannot name it): a
// ClosedFloatingPointRange<Float> whose bounds Material3's SliderState reads as fields.
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Equality here is by identity; Kotlin's range compares bounds.
 */
public final class FloatRange implements ClosedFloatingPointRange<Float> {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override public Float getStart() { return start; }
    @Override public Float getEndInclusive() { return end; }
    @Override public boolean lessThanOrEquals(Float a, Float b) { return a <= b; }
    @Override public boolean contains(Float value) { return value >= start && value <= end; }
    @Override public boolean isEmpty() { return !(start <= end); }
}
