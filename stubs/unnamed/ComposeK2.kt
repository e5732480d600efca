// Stand-ins for the Compose library code that R8 merged into SwitchingFunction2, StyledTextPaint
// (Compose UI's AndroidTextPaint) and ScaffoldMeasurePolicy (Material3's Scaffold measure policy),
// under the R8 names those files use; plus the Kotlin stdlib helpers they call, which hand on to
// the real calls. Only the members called; drawing and layout are inert.
@file:Suppress("ClassName", "UNUSED_PARAMETER", "unused")

package unnamed

// --- Kotlin stdlib ---

/** kotlin.collections' CollectionsKt, under its R8 name: [c0] first, [j0] plus. */
object ck {
    @JvmStatic fun c0(list: List<*>): Any? = list.first()
    @JvmStatic fun j0(collection: Collection<*>, elements: Iterable<*>): List<Any?> = collection + elements
}

/** The stdlib's throw helpers: [o] no when-branch matched, [l] a Nothing value (its exception's class is internal to Kotlin code), [q] an illegal argument. */
object ph {
    @JvmStatic fun o(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun l(): Nothing = throw Class.forName("kotlin.KotlinNothingValueException").getDeclaredConstructor().newInstance() as Throwable
    @JvmStatic fun q(message: String): Nothing = throw IllegalArgumentException(message)
}

/** kotlin.collections' EmptyMap (a layout's default alignment lines). */
object j00 {
    @JvmField val d: Map<Any?, Any?> = emptyMap()
}

// --- Compose graphics and text (StyledTextPaint) ---

/** Compose graphics' AndroidPaint around the android paint [a]: blend mode, shader, style, stroke width, join and cap setters; inert. */
class k7(@JvmField val a: android.graphics.Paint) {
    fun d(blendMode: Int) {}
    fun h(shader: android.graphics.Shader?) {}
    fun l(style: Int) {}
    fun k(width: Float) {}
    fun j(join: Int) {}
    fun i(cap: Int) {}
}

/** Merged Function0 lambdas: ShaderBrush's createShader(size), and SnapshotStateObserver's sendNotifications (kind 26); inert, they give null. */
class k8(kind: Int, target: Any?) : r50 {
    constructor(brush: bg, size: Long) : this(0, brush)
    override fun a(): Any? = null
}

/** derivedStateOf's state: its value is the calculation's result. */
class eu(private val calculation: () -> Any?) : ComputedState {
    override val value: Any? get() = calculation()
}

/** Brush, and ShaderBrush. */
abstract class bg : BrushSpec()
abstract class cg : BrushSource()

/** Size, boxed: [a] the packed value; the static [a] is equals. */
class rd1(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun a(a: Long, b: Long): Boolean = a == b
    }
}

/** Color.modulate(alpha): inert, the colour as given. */
object gv {
    @JvmStatic fun E(alpha: Float, color: Long): Long = color
}

/** DrawStyle; Fill ([g20.a]); Stroke ([a] width, [b] miter, [c] cap, [d] join). */
abstract class ix : DrawStyleSpec()
object g20 {
    @JvmField val a: ix = object : ix() {}
}
class gi1(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Int, @JvmField val d: Int) : ix()

/** Shadow: [a] colour, [b] offset, [c] blur radius; [d] None. */
class vc1(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float) : ShadowSpec() {
    companion object {
        @JvmField val d = vc1(0L, 0L, 0f)
    }
}

/** TextDecoration: [a] its mask. */
class ll1(@JvmField val a: Int) : TextDecorationSpec(a)

// --- Material3 Scaffold (ScaffoldMeasurePolicy) ---

/** Constraints, boxed ([a] the packed value): [h] max width, [g] max height, [a] copy; inert. */
class qo(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun h(constraints: Long): Int = 0
        @JvmStatic fun g(constraints: Long): Int = 0
        @JvmStatic fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = constraints
    }
}

/** Constraints.offset(horizontal, vertical): inert. */
object ro {
    @JvmStatic fun i(horizontal: Int, vertical: Int, constraints: Long): Long = constraints
}

/** Material3's ScaffoldLayoutContent: the slots. */
enum class k81 { TopBar, MainContent, Snackbar, Fab, BottomBar }

/** The Scaffold's content padding holder: [a] its state. */
class j81(@JvmField val a: MutableState)

/** WindowInsets as padding values ([d] top, [c] bottom), and plain padding values; inert. */
class zc0(insets: ov1, density: xd0) {
    fun d(): Float = 0f
    fun c(): Float = 0f
}
class gx0(start: Float, top: Float, end: Float, bottom: Float)
