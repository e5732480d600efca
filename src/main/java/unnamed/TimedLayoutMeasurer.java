package unnamed;

public interface TimedLayoutMeasurer extends np0 {
    /**
     * Measures one measurable. The constraints arrive packed into a single long.
     */
    to0 measure(uo0 scope, no0 measurable, long constraints);
}
