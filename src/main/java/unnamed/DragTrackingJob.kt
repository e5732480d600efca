/*
 * Applies one packed drag input to a rotation control: mode 0 adds the offset to the pointer
 * position, turns it into an angle around the point packed in owner.size and rotates the state
 * there, while other modes pass both packed floats to flingRotation.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.math.atan2
import kotlinx.coroutines.CoroutineScope

internal class DragTrackingJob(
  private val mode: Int,
  private val owner: RotationDragNode,
  private val delta: xt0,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    when (mode) {
      0 -> {
        val z = owner.size
        // The high 32 bits of delta.a hold x and the low 32 bits hold y.
        owner.x = Float.fromBits((delta.a shr 32).toInt()) + owner.x
        owner.y = Float.fromBits((delta.a and 0xFFFFFFFFL).toInt()) + owner.y
        val t = owner.state
        val y = owner.y
        val u = (z.value.a and 0xFFFFFFFFL).toInt()
        val x = (z.value.a shr 32).toInt()
        // Example: a pointer directly right of that point gives atan2 0, which shifts to -1.5708
        // and wraps to 4.7124.
        val raw = atan2(y - u, owner.x - x) - 1.5707964f
        // Wrap the quarter-turn-shifted angle into [0, 2π)
        val f = if (raw < 0.0f) raw + 6.2831855f else raw
        val w = owner.animationSpec
        t.flinging.value = false
        // UserInput priority cancels any lower-priority mutation still running.
        t.mutex.mutate(MutatePriority.UserInput) {
          t.rotateTo(f, false, w)
        }
        applyDrag(owner.state, owner.x, owner.y, owner.angleOffset(), z.value.a)
      }

      else -> {
        val t = owner.state
        val f = Float.fromBits((delta.a shr 32).toInt())
        val f2 = Float.fromBits((delta.a and 0xFFFFFFFFL).toInt())
        val f3 = owner.angleOffset()
        val u = owner.snap
        val a2 = owner.size.value.a
        val w = owner.animationSpec
        flingRotation(t, f, f2, f3, u, a2, w)
      }
    }
  }
}
