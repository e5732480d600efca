package unnamed;

public abstract class CornerShapes {
    public static final p61 DEFAULT_CORNERS;

    static {
        // One bz0 of 50 is shared by all four corners.
        bz0 half = new bz0(50.0f);
        DEFAULT_CORNERS = new p61(half, half, half, half);
    }

    /**
     * Uses the same size for every corner.
     */
    public static final p61 createCornerShape(float f) {
        ov size = new ov(f);
        return new p61(size, size, size, size);
    }
}
