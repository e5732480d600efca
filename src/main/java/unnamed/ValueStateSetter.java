/*
 * Asks a position source whether the stored index lies within it, writes that Boolean into the
 * shared ref for the caller to read later, and returns the same value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ValueStateSetter extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Ref.ObjectRef state;
    public final int index;

    public ValueStateSetter(Ref.ObjectRef state, int index) {
        super(1);
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object source) {
        PositionSource positionSource = (PositionSource) source;
        Boolean isWithinBounds = positionSource.isWithin(this.index);
        this.state.element = isWithinBounds;
        return isWithinBounds;
    }
}
