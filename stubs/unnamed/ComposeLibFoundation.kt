// Stand-ins for the Compose foundation, Material3 and animation library code that R8 merged into
// the app's compose-foundation, compose-material3 and compose-animation files (shapes, brushes,
// Dp, fling spline results, ...), under their R8 names. Only the members those files call; layout,
// drawing, input and animation are inert: nothing here measures, draws or moves.
@file:Suppress("ClassName", "UNUSED_PARAMETER", "unused")

package unnamed

/** SolidColor (a Brush): [a] is its colour. */
class ng1(@JvmField val a: Long)

/** Dp's statics: [b] equals, [c] toString. */
object nv {
    @JvmStatic fun b(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    @JvmStatic fun c(value: Float): String = "$value.dp"
}

/** RoundedCornerShape of four corner sizes, and the corner sizes: PercentCornerSize, DpCornerSize. */
class p61(topStart: Any, topEnd: Any, bottomEnd: Any, bottomStart: Any)
class bz0(percent: Float)
class ov(size: Float)

/** The fling spline's result: distance and velocity coefficients. */
class p6(@JvmField val a: Float, @JvmField val b: Float)

/** R8 outlines: [j] ends a StringBuilder with an int and a char. */
object v2 {
    @JvmStatic fun j(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
