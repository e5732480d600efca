package unnamed;

/**
 * Always returns the same boxed value, fixed at construction.
 */
public final class BooleanValueProvider implements ReadableState
{
    public final boolean d;

    public BooleanValueProvider(final boolean d) {
        this.d = d;
    }

    @Override
    public final Object getValue() {
        return this.d;
    }
}
