/*
 * Two shared suppliers of ik colour values, told apart by kind. Each call to a() builds a new ik.
 */
package unnamed;

public final class ColorSupplier implements r50 {
    public static final ColorSupplier initial = new ColorSupplier(0);
    public static final ColorSupplier fallback = new ColorSupplier(1);
    public final int kind;

    public ColorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {

            // Kind 0, used by initial, derives the colour from de0.e applied to a fixed constant.
            case 0: {
                long color = de0.e(1308617531);
                ik result = new ik(color);
                return result;
            }
            // Every kind other than 0, including fallback's 1, wraps ik.b.
            default: {
                long color = ik.b;
                ik result = new ik(color);
                return result;
            }
        }
    }
}
