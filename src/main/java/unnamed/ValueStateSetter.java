package unnamed;

/**
 * Stores the check result in the shared holder and also returns it, so both see the same value.
 */
public final class ValueStateSetter extends ArityLambda implements Function1 {
    public final ResultHolder state;
    public final int index;

    public ValueStateSetter(ResultHolder state, int index) {
        super(1);
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object source) {
        PositionSource positionSource = (PositionSource) source;
        Boolean isWithinBounds = positionSource.isWithin(this.index);
        this.state.value = isWithinBounds;
        return isWithinBounds;
    }
}
