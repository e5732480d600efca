/*
 * Holds shared style constants and a factory that hands back one of two cached styles when its
 * test passes, and otherwise builds a new j61 with ik.g.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final fo DEFAULT_FONT;
    public static final j61 DEFAULT_STYLE;
    public static final j61 FALLBACK_STYLE;

    static {
        jo0 spec = new jo0(4);
        DEFAULT_FONT = new fo(spec);
        long defaultColor;
        // Both cached styles use NaN and ik.g and differ only in the flag.
        DEFAULT_STYLE = new j61(true, Float.NaN, defaultColor = ik.g);
        FALLBACK_STYLE = new j61(false, Float.NaN, defaultColor);
    }

    // Bit 1 of defaults resets the flag, bit 2 resets the value.
    public static j61 create(boolean flag, float value, int defaults) {
        // For example, defaults = 3 forces flag to true and value to NaN, whatever was passed.
        if ((defaults & 1) != 0) {
            flag = true;
        }
        if ((defaults & 2) != 0) {
            value = Float.NaN;
        }
        long defaultColor = ik.g;
        if (nv.b(value, Float.NaN) && ik.c(defaultColor, defaultColor)) {
            if (flag) {
                return DEFAULT_STYLE;
            }
            return FALLBACK_STYLE;
        }
        // Any value failing the test gets a new instance, even when an equal one was made before.
        return new j61(flag, value, defaultColor);
    }
}
