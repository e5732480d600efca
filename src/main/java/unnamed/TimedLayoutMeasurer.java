package unnamed;

public interface TimedLayoutMeasurer extends np0 {
    /**
     * Measures one measurable. The constraints arrive packed into a single long.
     */
    MeasureResult measure(MeasureScope scope, no0 measurable, long constraints);
}
