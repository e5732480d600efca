/*
 * Delays a wrapped animation spec by offset. The reported duration grows by offset. For play times
 * before offset, the wrapper returns its start arguments unchanged. From offset onward it forwards
 * to the delegate with the play time reduced by offset, so the delegate runs from its own time
 * zero.
 */
package unnamed;

public final class OffsetTimeline implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec delegate;
    public final long offset;

    public OffsetTimeline(VectorizedAnimationSpec delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final long b(NumericVector initialValue, NumericVector targetValue, NumericVector initialVelocity) {
        // Example: a delegate duration of 300 with an offset of 100 gives 400.
        return this.delegate.b(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final NumericVector e(long playTime, NumericVector initialValue, NumericVector targetValue, NumericVector initialVelocity) {
        long offset = this.offset;
        // During the delay e returns the initialVelocity argument. Example: with offset 100,
        // playTime 150 reaches the delegate as 50.
        if (playTime < offset) {
            return initialVelocity;
        }
        return this.delegate.e(playTime - offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OffsetTimeline)) {
            return false;
        }
        OffsetTimeline offsetTimeline = (OffsetTimeline) other;
        // There is no identity shortcut here. Equality needs equal offsets and delegates that
        // ee0.o accepts.
        if (offsetTimeline.offset == this.offset && ee0.o(offsetTimeline.delegate, this.delegate)) {
            return true;
        }
        return false;
    }

    @Override
    public final NumericVector h(long playTime, NumericVector initialValue, NumericVector targetValue, NumericVector initialVelocity) {
        // h returns initialValue for any playTime below offset, so the value holds at its start
        // until the delay has passed.
        if (playTime < this.offset) {
            return initialValue;
        }
        return this.delegate.h(playTime - this.offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }
}
