// Stand-ins for the Compose runtime, UI and foundation code under the names (R8 names where not yet named) that the merged
// files ParameterizedFunction2, SettingsPageContent and MergeStrategy use: ComposableLambdaImpl,
// the composition-local maps and locals, MeasurePolicy, NodeChain, AccessibilityAction,
// and the unidentified composables whose restart lambdas ParameterizedFunction2 holds (inert).
@file:Suppress("ClassName", "UNUSED_PARAMETER", "unused")

package unnamed

/** ComposableLambdaImpl under its R8 name: [g], [f] and [j] are its invokes for 0, 1 and 2 leading parameters. */
class em(key: Int, content: Any, tracked: Boolean) : ComposableBlock(key, content, tracked) {
    fun g(composer: on, changed: Int) = invoke(composer as Composer, changed)
    fun f(p1: Any?, composer: on, changed: Int) = invoke(p1, composer as Composer, changed)
    fun j(p1: Any?, p2: Any?, composer: on, changed: Int) = invoke(p1, p2, composer as Composer, changed)
}

/** CompositionLocalMap and PersistentCompositionLocalMap. */
interface bo
interface dz0 : bo

/** MeasurePolicy ([BoxPolicies.measurePolicy] gives Box's). */
interface MeasurePolicy

/** An unidentified static giving a base Modifier. */
object v61 {
    @JvmStatic fun a(): pp0 = mp0.a
}

/** kotlin.Function, as a semantics action's type names it. */
interface o60 : Function<Any?>

/** Unidentified composables of library types (restarted by ParameterizedFunction2) and their parameter types; inert. */
class d3
class j31
class gp
class jj0
class wk0
class zk0
class dl0

object mp {
    @JvmStatic fun a(state: gp, modifier: pp0, content: em, composer: on, changed: Int) {}
    @JvmStatic fun b(modifier: pp0, state: gp, onChange: c60, composer: on, changed: Int, defaults: Int) {}
}

object at {
    /** Compose foundation's text context menu host: inert. */
    @JvmStatic fun c(session: ClosableSession, provider: TextContextMenuDataProvider, onDismiss: r50, composer: on, changed: Int) {}
}

/** A bucket: [m] pops a MutableVector, [c] and [e] are unidentified composables (inert). */
object gt {
    @JvmStatic fun m(vector: MutableVector?): op0? {
        if (vector == null || vector.f == 0) return null
        val node = vector.d[--vector.f]
        vector.d[vector.f] = null
        return node as op0
    }
    @JvmStatic fun c(state: wk0, item: zk0, onChange: c60, composer: on, changed: Int) {}
    @JvmStatic fun e(state: wk0, item: dl0, onChange: c60, composer: on, changed: Int) {}
}

/** SaveableStateHolderImpl: [b] is SaveableStateProvider (inert). */
class j71 {
    fun b(key: Any?, content: em, composer: on, changed: Int) {}
}


/** Semantics: AccessibilityAction ([a] label, [b] action), Role (boxed), and the values of parent-wins keys (unidentified). */
class m0(@JvmField val a: String?, @JvmField val b: o60?)
class k61(@JvmField val a: Int)
class t5
class ep
class o6
class yc1

/** NodeChain ([f] its head), DelegatingNode ([s] its first delegate), CompositionLocalConsumerModifierNode. */
class NodeChain {
    @JvmField var f = op0()
}
open class jt : op0() {
    @JvmField var s: op0? = null
}
interface zn

/** autoInvalidateUpdatedNode: inert. */
object ft0 {
    @JvmStatic fun c(node: op0) {}
}

/** Compose UI's composition locals: LocalDensity, LocalLayoutDirection, LocalViewConfiguration (a [TouchConfig]); no default is given here. */
object CompositionLocalsKt {
    /**
     * Null here, whereas Compose's LocalDensity default throws when it is read without a provider.
     */
    @JvmField val LocalDensity = CompositionLocal { null }
    @JvmField val LocalLayoutDirection = CompositionLocal { tg0.Ltr }
    @JvmField val LocalViewConfiguration = CompositionLocal { null }
}

/** The runtime's read of a composition local from a locals map (an empty map gives the default). */
object CompositionLocalMapKt {
    /**
     * Ignores map and always returns the local's default, whereas Compose's runtime returns the
     * value the map holds for the local, falling back to the default only when the map has none.
     */
    @JvmStatic fun read(map: dz0, local: CompositionLocal): Any? = local.defaultValue()
}

/** kotlin.collections' EmptyList. */
object i00 {
    @JvmField val d: List<Any?> = emptyList()
}
