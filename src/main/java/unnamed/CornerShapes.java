/*
 * Builds RoundedCornerShape values whose four corners share one size: a 50-percent default and a
 * per-call Dp size.
 */
package unnamed;

public abstract class CornerShapes {
    public static final RoundedCornerShape DEFAULT_CORNERS;

    static {
        // One PercentCornerSize of 50 is shared by all four corners.
        PercentCornerSize half = new PercentCornerSize(50.0f);
        DEFAULT_CORNERS = new RoundedCornerShape(half, half, half, half);
    }

    public static final RoundedCornerShape createCornerShape(float f) {
        // One DpCornerSize is reused for all four corners, so 8f gives 8 on each.
        DpCornerSize size = new DpCornerSize(f);
        return new RoundedCornerShape(size, size, size, size);
    }
}
