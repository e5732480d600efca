package unnamed;

public final class LayoutModifierImpl extends BaseModifier implements TimedLayoutMeasurer {

    public TriFunction measureBlock;

    @Override
    public final MeasureResult measure(MeasureScope scope, no0 measurable, long constraints) {
        // Packed constraints are wrapped as Constraints; measureBlock must return a
        // MeasureResult or the cast fails.
        return (MeasureResult) measureBlock.apply(scope, measurable, new Constraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
