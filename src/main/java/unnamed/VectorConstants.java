/*
 * Holds shared vector constants: a NaN pair for unspecified values, a pair converter built from
 * two converter lambdas, and a default threshold built from a packed offset.
 */
package unnamed;

public abstract class VectorConstants {
    public static final FloatPairValue UNSPECIFIED = new FloatPairValue(Float.NaN, Float.NaN);
    public static final ThresholdSpec DEFAULT_THRESHOLD;
    public static final PairConverter PAIR_CONVERTER;
    public static final long DEFAULT_THRESHOLD_PACKED;

    static {
        ConverterLambda forward = new ConverterLambda(13);
        ConverterLambda backward = new ConverterLambda(14);
        PAIR_CONVERTER = new PairConverter(forward, backward);
        // both 32-bit halves hold 0.01f
        DEFAULT_THRESHOLD_PACKED = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xFFFFFFFFL;
        // The packed value must be assigned before this line, because the threshold wraps it.
        DEFAULT_THRESHOLD = new ThresholdSpec(new PackedOffset(VectorConstants.DEFAULT_THRESHOLD_PACKED));
    }
}
