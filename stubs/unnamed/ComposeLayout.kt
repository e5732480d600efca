// Stand-ins for the Compose UI and foundation layout pieces the screens name under R8 names:
// modifiers, arrangements, alignments, measure policies, the layout node's setters and the
// measurable and scope types of merged lambdas. Layout is inert: each is taken and ignored.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package unnamed

/** Modifier. */
open class pp0 : Modifier() {
    /** Modifier.then. */
    fun combine(other: pp0): pp0 = this
}

/** The empty Modifier. */
class mp0 : pp0() {
    companion object {
        @JvmField val a = mp0()
    }
}

/** Modifier.padding(start, top, end, bottom). */
object yf0 {
    /**
     * Returns modifier unchanged whatever the sizes. The library's padding appends a padding
     * element, so nothing here is ever offset.
     */
    @JvmStatic fun D(modifier: pp0, start: Float, top: Float, end: Float, bottom: Float): pp0 = modifier
    /** padding with defaults: the sides whose bit is set in [mask] are 0. */
    @JvmStatic fun E(modifier: pp0, start: Float, top: Float, end: Float, bottom: Float, mask: Int): pp0 = modifier
    /** calculateStartPadding / calculateEndPadding of padding values: inert. */
    @JvmStatic fun l(padding: Any, layoutDirection: tg0): Float = 0f
    /**
     * k, like l, gives 0 for any padding values and direction. The library returns the start or
     * end padding resolved for that direction.
     */
    @JvmStatic fun k(padding: Any, layoutDirection: tg0): Float = 0f
}

/** Spacer. */
object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: pp0) {}
}

/** Modifier materialize: the modifier as given. */
object lo0 {
    /**
     * Passes composed modifiers through unexpanded, while the library replaces each composed
     * element with the modifier its factory builds.
     */
    @JvmStatic fun G(composer: on, modifier: pp0): pp0 = modifier
}

/** ColumnScopeInstance, the ColumnScope a Column's content gets. */
object ColumnScopeInstance

/** Column's measure policy (Row's is [RowPolicy]). */
class ColumnMeasurePolicy : MeasurePolicy

/** The alignment lambda spacedBy hands SpacedAligned (an R8-merged Function2 of size and layout direction whose kind picks its body). */
class AlignmentLambda(kind: Int, marker: Byte)

/** Arrangement.spacedBy's SpacedAligned: an Arrangement.Horizontal ([HorizontalSpacing]). */
class SpacedAligned(space: Float, alignment: AlignmentLambda) : HorizontalSpacing()

/** Alignment constants: [r] Start, [p] CenterVertically, [boxAlignment] TopStart. */
object z1 {
    /** kotlinx.coroutines' Job key. */
    @JvmField val M: kotlin.coroutines.CoroutineContext.Key<*> = kotlinx.coroutines.Job
    /** Center (Box). */
    @JvmField val f = Any()
    @JvmField val boxAlignment = Any()
    @JvmField val r = Any()
    @JvmField val p = Any()
    /** EmptyBuildDrawCacheParams: density 1, font scale 1. */
    @JvmField val D: mg = object : mg {
        override fun b(): Density = object : Density {
            override fun b() = 1f
            override fun k() = 1f
        }
    }
}

/** Arrangement constants: [b] Start, [d] Top; [G] listOf. */
object rr {
    @JvmField val b = HorizontalSpacing()
    @JvmField val d = Any()
    @JvmStatic fun G(items: Array<Any?>): List<Any?> = items.asList()
    /** listOf(element). */
    @JvmStatic fun F(element: Any?): List<Any?> = listOf(element)
    /** An unidentified composable (bucket member): inert. */
    @JvmStatic fun a(state: bu0, value: d3, content: em, composer: on, changed: Int) {}

    /** AndroidContentCaptureManager's view-translation callback; inert. */
    @JvmStatic fun n(manager: AndroidContentCaptureManager, changes: android.util.LongSparseArray<*>) {}
}

/** columnMeasurePolicy (rowMeasurePolicy is [RowPolicies.measurePolicy]). */
object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any, alignment: Any, composer: on, changed: Int) = ColumnMeasurePolicy()
}

/** ComposeUiNode's companion and its constructor and setters. */
open class en {
    companion object {
        @JvmField val b = Any()
        @JvmField val INSTANCE = en()
    }
}

class co : NodeConstructor()
class ga

object dn {
    @JvmField val b = co()
    @JvmField val c = Any()
    @JvmField val d = Any()
    @JvmField val e = Any()
    @JvmField val f = ga()
    @JvmField val g = Any()
}

/** Updater.set / init / reconcile. */
object et : NodeUpdates() {
    /** RectF.toComposeRect: inert. */
    @JvmStatic fun h0(rect: android.graphics.RectF) = g41()
}

/** PersistentCompositionLocalMap. */
class LocalsMap : LocalMap(), dz0

/** LayoutDirection. */
enum class tg0 : LayoutDirectionKind { Ltr, Rtl }

/** LayoutCoordinates, and a pointer event: what merged lambdas store and forward. */
open class sg0 : Coordinator {
    /** isAttached. */
    fun D(): Boolean = false
    /** The root is at this node's origin here. */
    override fun localToRoot(relativeToLocal: Long): Long = relativeToLocal
}
/** ui.geometry.Offset, boxed, under its R8 name: [a] the packed position. */
open class xt0(@JvmField val a: Long = 0L) : Offset(a)

/** A measurable: [e] measure(constraints), and its four intrinsic sizes. */
abstract class no0 {
    abstract fun e(constraints: Long): vz0
    abstract fun e0(size: Int): Int
    abstract fun d0(size: Int): Int
    abstract fun f(size: Int): Int
    abstract fun X(size: Int): Int
}

/** SaverScope, a saveable item (two ints) and the saveable state map. */
class g71 {
    /** The saveable state registry. */
    @JvmField val e: k71? = null
}
abstract class uj0 {
    abstract fun g(): Int
    abstract fun h(): Int
}
abstract class xj0 {
    abstract fun e(): Map<*, *>
    /** SaveableStateProvider: inert. */
    open fun b(key: Any?, content: em, composer: on, changed: Int) {}
}

/** currentComposer-less restart of an unknown composable; updateChangedFlags. */
object de0 {
    @JvmStatic fun j(changed: Int, composer: Composer) {}

    /** currentCompositeKeyHash. */
    @JvmStatic fun I(composer: on) = composer.T.hashCode()

    /** Color.toArgb of an sRGB colour: its high 32 bits. */
    @JvmStatic fun T(color: Long): Int = (color ushr 32).toInt()

    /** Color(argb): the sRGB colour packed as Compose packs it. */
    @JvmStatic fun e(argb: Int): Long = Color.fromArgb(argb)
}

object or {
    @JvmStatic fun Q(flags: Int) = flags
}

/** Box's measure policy. */
class BoxPolicy : MeasurePolicy

object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Any, propagateMinConstraints: Boolean) = BoxPolicy()
}

/** Modifier.onGloballyPositioned. */
object LayoutHelpers {
    @JvmStatic fun withCallback(modifier: pp0, onPositioned: Function1<*, *>): pp0 = modifier

    /** Arrangement.Absolute.Right and Left. */
    @JvmField val reversedSpacing = HorizontalSpacing()
    @JvmField val defaultSpacing = HorizontalSpacing()
}

/** A box's content and its anchored slot (DeferredActionLambda's default branch). */
interface ComposableContent : Function<Any?> {
    fun render(composer: Composer, changed: Int)
}

interface ContentSlot {
    fun render(action: Function0<*>, composer: Composer, changed: Int)
}
