// Stand-ins for the Compose library code that R8 merged into SwitchingFunction2, StyledTextPaint
// (Compose UI's AndroidTextPaint) and ScaffoldMeasurePolicy (Material3's Scaffold measure policy),
// under the names those files use (R8 names where the type is not yet named); plus the Kotlin stdlib helpers they call, which hand on to
// the real calls. Only the members called; drawing and layout are inert.
@file:Suppress("ClassName", "UNUSED_PARAMETER", "unused")

package unnamed

// --- Kotlin stdlib ---

/** kotlin.collections' CollectionsKt, under its R8 name: [c0] first, [j0] plus. */
object ck {
    @JvmStatic fun c0(list: List<*>): Any? = list.first()
    @JvmStatic fun j0(collection: Collection<*>, elements: Iterable<*>): List<Any?> = collection + elements
}


// --- Compose graphics and text (StyledTextPaint) ---

/** Compose graphics' AndroidPaint around the android paint [a]: blend mode, shader, style, stroke width, join and cap setters; inert. */
class AndroidPaint(@JvmField val a: android.graphics.Paint) {
    fun d(blendMode: Int) {}
    fun h(shader: android.graphics.Shader?) {}
    fun l(style: Int) {}
    fun k(width: Float) {}
    fun j(join: Int) {}
    fun i(cap: Int) {}
}

/** Merged Function0 lambdas: ShaderBrush's createShader(size), and SnapshotStateObserver's sendNotifications (kind 26); inert, they give null. */
class k8(kind: Int, target: Any?) : r50 {
    constructor(brush: Brush, size: Long) : this(0, brush)
    /**
     * Always gives null, whatever the brush and size, where ShaderBrush's createShader gives a
     * Shader for that size.
     */
    override fun a(): Any? = null
}

/** derivedStateOf's state: its value is the calculation's result. */
class DerivedSnapshotState(private val calculation: () -> Any?) : ComputedState {
    /**
     * Runs the calculation anew on every read, unlike derivedStateOf, which caches the result and
     * recalculates only after a state it read has changed.
     */
    override val value: Any? get() = calculation()
}

/** Compose UI text's Color.modulate(alpha): inert, the colour as given. */
object TextDrawStyleKt {
    /**
     * Ignores alpha, where Compose scales the colour's alpha by it when it is below 1.
     */
    @JvmStatic fun modulate(alpha: Float, color: Long): Long = color
}

// --- Material3 Scaffold (ScaffoldMeasurePolicy) ---

/** Constraints, boxed ([value] the packed value), with its statics; inert. */
class Constraints(@JvmField val value: Long) {
    companion object {
        /**
         * Both bounds always read 0 and copy ignores its limits, where Compose decodes them from
         * the packed value, so every slot measured against these constraints gets a zero maximum.
         */
        @JvmStatic fun getMaxWidth(constraints: Long): Int = 0
        @JvmStatic fun getMaxHeight(constraints: Long): Int = 0
        @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = constraints
    }
}

/** Constraints.offset(horizontal, vertical): inert. */
object ConstraintsKt {
    @JvmStatic fun offset(horizontal: Int, vertical: Int, constraints: Long): Long = constraints
}

/** Material3's ScaffoldLayoutContent: the slots. */
enum class ScaffoldLayoutContent { TopBar, MainContent, Snackbar, Fab, BottomBar }

/** The Scaffold's content padding (a PaddingValues that reads its holder state [a]). */
class ScaffoldContentPadding(@JvmField val a: MutableState)

/** Foundation's InsetsPaddingValues, WindowInsets as padding values ([d] top, [c] bottom); inert. */
class InsetsPaddingValues(insets: ov1, density: IntrinsicMeasureScope) {
    /**
     * Top and bottom always read 0, whatever the insets, so no window inset pads the Scaffold
     * here.
     */
    fun d(): Float = 0f
    fun c(): Float = 0f
}

// --- SwitchingFunction2's library kinds ---

/** Kind 0: the handwriting gesture's text-inclusion strategy ([a] its kind) and Rect (a [BoundsRect]: [g] overlaps, [a] contains, [b] center); inert. */
class xh1(@JvmField val a: Int)
class g41 : BoundsRect(0f, 0f, 0f, 0f) {
    fun g(other: g41): Boolean = false
    fun a(offset: Long): Boolean = false
    fun b(): Long = 0L
}

/** Kinds 1, 9, 12, 13: gesture nodes ([r0] their coroutine scope) and their launch bodies, the text drag observer ([e] onDrag), a drag offset holder; inert. */
abstract class vj {
    abstract fun r0(): kotlinx.coroutines.CoroutineScope
}
class sj(target: vj, offset: xt0, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
abstract class n91 {
    abstract fun r0(): kotlinx.coroutines.CoroutineScope
}
class m91(target: n91, amount: Float, scale: Float, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
abstract class pl1 {
    abstract fun e(offset: Long)
}
class m41 {
    @JvmField var d = 0L
}

/**
 * Kind 2: the remember-event dispatcher ([h] the nodes releasing, [f] the objects leaving, [e] a
 * forgotten observer), a node lifecycle callback, a remember-observer holder and a recompose scope
 * ([c] release); androidx.collection's MutableScatterSet ([a] metadata, [b] elements; [a] add, [k]
 * plusAssign), its empty set and MutableObjectList ([b] add). Inert: the sets keep nothing.
 */
abstract class w41 {
    @JvmField var h: lr0? = null
    @JvmField val f = MutableObjectList()
    abstract fun e(holder: y41)
}
interface um
class y41
abstract class u31 {
    abstract fun c()
}
class lr0 {
    @JvmField val a = LongArray(0)
    @JvmField val b = arrayOfNulls<Any?>(0)
    /**
     * add always answers false and keeps nothing, where androidx.collection's MutableScatterSet
     * answers true for a newly added element.
     */
    fun a(element: Any?): Boolean = false
    fun k(element: Any?) {}
}
object n81 {
    @JvmField val a = lr0()
}
class MutableObjectList {
    /**
     * Always answers false and keeps nothing, where androidx.collection's MutableObjectList.add
     * stores the element and answers true.
     */
    fun b(element: Any?): Boolean = false
}

/** Kinds 3, 5, 7: parameters of unidentified composables, a context-menu item ([b] its label), a holder of a composable ([a]); inert. */
class sm1
class mp1
object kp1 {
    @JvmStatic fun j(target: mp1, modifier: Any?, other: Any?, flags: Int, composer: on, changed: Int) {}
}
class cl1(@JvmField val b: Any?)
abstract class wb0 {
    abstract fun a(changed: Int, composer: on)
}

/** Kind 8: SaveableStateRegistry ([d] canBeSaved). */
abstract class k71 {
    abstract fun d(value: Any?): Boolean
}

/**
 * Kind 10: the Recomposer ([c] its state lock, [u] its state, [h] the snapshot invalidations, [y]
 * deriveStateLocked), its states in declaration order, the scatter set's Set wrapper ([d] the set),
 * and StateObjectImpl ([e] isReadIn); inert.
 */
abstract class a41 {
    @JvmField val c = Any()
    @JvmField val u = kotlinx.coroutines.flow.MutableStateFlow(w31.Inactive)
    @JvmField val h = lr0()
    abstract fun y(): Any?
}
enum class w31 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
abstract class o81(@JvmField val d: lr0) : Set<Any?>
abstract class mh1 {
    abstract fun e(readerKind: Int): Boolean
}

/**
 * Kind 11 (kotlinx.coroutines' SafeCollector context check): the collector ([h] its collect
 * context), the CoroutineContext that is ([CollectContext.k] get, handing on), its Element and Key,
 * Job, ScopeCoroutine, the child handle ([getParent]) and JobSupport's parent-handle field updater
 * ([ze0.e]).
 */
abstract class x61(@JvmField val h: CollectContext)
interface CollectContext : kotlin.coroutines.CoroutineContext {
    fun k(key: mq): lq? = get(key)
}
interface mq : kotlin.coroutines.CoroutineContext.Key<lq>
interface lq : kotlin.coroutines.CoroutineContext.Element {
    override val key: mq
}
interface se0
abstract class p81 : se0 {
    @Volatile @JvmField var parentHandle: Any? = null
}
interface wi {
    fun getParent(): se0?
}
object ze0 {
    @JvmField val e: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<p81, Any?> =
        java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(p81::class.java, Any::class.java, "parentHandle")
}

/** Kind 14: SendChannel ([r] trySend) and the Channel it is; inert. */
interface qb1 {
    fun r(element: Any?): Any?
}
abstract class jg : qb1

/** Kind 15: SnapshotStateObserver ([b] pending changes, [b] drain them, [a] the changed-executor); composeRuntimeError. */
abstract class ig1(@JvmField val a: c60) {
    @JvmField val b = java.util.concurrent.atomic.AtomicReference<Any?>(null)
    abstract fun b(): Boolean
}
object pn {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}

/** Kinds 16, 17: kotlin.text's StringsKt (indexOfAny, indexOf, regionMatches) and IntProgression ([e] last), handing on. */
object yh1 {
    @JvmStatic fun c0(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)
    @JvmStatic fun b0(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, startIndex, ignoreCase)
    @JvmStatic fun h0(text: CharSequence, offset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(offset, other, otherOffset, length, ignoreCase)
}
class kd0(first: Int, last: Int, step: Int) {
    @JvmField val e = IntProgression.fromClosedRange(first, last, step).last
}

/** Kinds 21-23: Alignment.Horizontal, Alignment.Vertical and Alignment ([a] align), IntSize ([a] packed) and IntOffset, boxed. */
abstract class le {
    abstract fun a(size: Int, space: Int, layoutDirection: tg0): Int
}
abstract class me {
    abstract fun a(size: Int, space: Int): Int
}
abstract class ne {
    abstract fun a(size: Long, space: Long, layoutDirection: tg0): Long
}
open class pd0(@JvmField val a: Long)
open class hd0(@JvmField val packed: Long)
