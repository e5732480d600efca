package unnamed

import java.util.concurrent.CancellationException

// Runs a decay animation from [alpha] when its magnitude exceeds 1 and returns
// the value the step callback leaves in `remaining`; smaller values are returned as is.
class TimedSampleCoroutine(
    val alpha: Float,
    val source: DefaultFlingBehavior,
    val sink: ScrollScope,
) {
    suspend operator fun invoke(scope: wq): Float {
        // Written as a negated comparison so that NaN fails the test and is returned unchanged,
        // like any magnitude of 1 or less.
        if (!(Math.abs(alpha) > 1.0f)) {
            return alpha
        }
        // Seeded with alpha so that alpha comes back if the step callback never writes a value.
        val remaining = k41()
        remaining.d = alpha
        val progress = k41()
        val state = hr1.a(alpha, 28)
        try {
            val spec = source.a
            val step = AnimateDecayStep(progress, sink, remaining, source, 2)
            val value = state.e.value
            et.animateDecay(state, DecayAnimation(spec, lo0.S, value, state.f), Long.MIN_VALUE, step)
        } catch (e: CancellationException) {
            // Cancelled: take the value currently held by the animation state.
            remaining.d = (state.d.b.i(state.f) as Number).toFloat()
        }
        return remaining.d
    }
}
