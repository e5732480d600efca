/*
 * Reference to Math.max(int, int) as a two-argument function. invoke unboxes both arguments
 * through Number.intValue, so fractional values are truncated before comparing.
 */
package unnamed;

public final class IntMaxReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final IntMaxReference INSTANCE = new IntMaxReference(2, Math.class, "max", "max(II)I", 1);

    public IntMaxReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object number, Object number2) {
        return Math.max(((Number) number).intValue(), ((Number) number2).intValue());
    }
}
