/*
 * Density whose b() and k() read through animation.b(), where animation starts as z1.D.
 * startTransition wraps a callback in a new o5, stores it in pending in place of any earlier one,
 * and returns it.
 */
package unnamed;

public final class DrawResultHolder implements Density {
    public mg animation = z1.D;
    public o5 pending;

    @Override
    public final float b() {
        return this.animation.b().b();
    }

    @Override
    public final float k() {
        return this.animation.b().k();
    }

    public final o5 startTransition(c60 callback) {
        o5 result = new o5(9, false);
        result.e = callback;
        this.pending = result;
        return result;
    }
}
