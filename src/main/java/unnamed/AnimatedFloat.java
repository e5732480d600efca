/*
 * Holds a float that animates from one value to another: the constructor builds a target animation
 * over the float converter, and getValue reads the current value from an observable state.
 */
package unnamed;

public final class AnimatedFloat implements ReadableState {
    public final TransitionGroup parent;
    public Float from;
    public Float to;
    public final ParcelableMutableState valueState;
    public TargetAnimation animation;
    public long startTime;
    public boolean isInitialized;
    public boolean isAnimating;

    public AnimatedFloat(TransitionGroup parent, Float from, Float to, AnimationSpecification spec) {
        this.parent = parent;
        this.from = from;
        this.to = to;
        // Seeding the state with from means getValue returns the start value until other code
        // changes the state.
        this.valueState = ResultUtils.mutableStateOf(from);

        Float fromValue = this.from;
        Float toValue = this.to;
        ValueConverter converter = Converters.FLOAT;
        this.animation = new TargetAnimation(spec, converter, fromValue, toValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
