// Stand-ins for the Compose runtime and UI library code that R8 merged into the app's
// compose-runtime and compose-ui files (the composer view, semantics keys, layout and measure
// types, merge policies, ...), under the names those files give them. Only the members those files
// call; layout, drawing and input are inert: nothing here measures, draws or dispatches.
@file:Suppress("ClassName", "UNUSED_PARAMETER", "unused")

package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View

/** ImageVector. */
class ImageVector

/** WindowInfo, which the window-focus holder implements. */
interface WindowInfo

/** Kotlin's Function2 under its R8 name: [g] is invoke. */
interface g60 : (Any?, Any?) -> Any? {
    fun g(p1: Any?, p2: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)
}

/** SemanticsPropertyKey's default merge policy: the parent's value, else the child's. */
object ib1 {
    @JvmField val g: g60 = object : g60 {
        override fun g(p1: Any?, p2: Any?): Any? = p1 ?: p2
    }
}

/** AndroidComposeView, as the pending hover replay sees it: the last motion event [w0], its time [x0], resend [G]. */
open class AndroidComposeView(context: Context) : View(context), OwnerView {
    override fun getEmbeddedViewFocusRect(): BoundsRect? = null
    override fun getFocusOwner(): FocusHost = NoFocusOwner
    override fun getView(): View = this
    @JvmField var w0: MotionEvent? = null
    @JvmField var x0: Long = 0L
    @JvmField val pendingCallbacks = CallbackList()
    /**
     * Does nothing in this stub, whereas Compose's view builds a simulated motion event from the
     * given one and dispatches it through its pointer input.
     */
    fun G(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {}
}

/** The shared empty stack trace of prebuilt cancellation exceptions. */
object FrameHolder {
    @JvmField val emptyStackTrace: Array<StackTraceElement> = emptyArray()
}

/** Modifier.Element, MeasureScope and MeasureResult. */
interface np0
interface MeasureScope : MeasureContext {
    /** layout(width, height, alignmentLines, rulers, placementBlock): inert. */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, rulers: c60?, placement: c60): MeasureResult = object : MeasureResult {}
}
interface MeasureResult : MeasureOutcome

/** InspectorValueInfo, the base of inspectable modifiers. */
open class BaseModifier

/** DelegatableNode's density-change reset, and the pointer input types its handlers take. */
interface DelegatableElement {
    fun resetState()
}
class PointerSnapshot {
    @JvmField val changes: List<Any?> = emptyList()
    @JvmField val type = 0
}
enum class DispatchPass { Initial, Main, Final }

/** TouchBoundsExpansion's companion: [defaultValue] is None (no expansion). */
object DurationDefaults {
    @JvmField val baseValue = 0
    @JvmField val defaultValue = 0L
}

/** The platform ViewConfiguration as Compose reads it. */
interface TouchConfig {
    fun getMaximumFlingVelocity(): Float
    fun getDoubleTapTimeoutMillis(): Long
    fun getLongPressTimeoutMillis(): Long
    fun getTouchSlop(): Float
    fun getHandwritingSlop(): Float
    fun getHandwritingGestureLineMargin(): Float
}

/** R8 outlines: [j] ends a StringBuilder with an int and a char. */
object v2 {
    @JvmStatic fun j(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
    /** The outlined tail of Updater.set(compositeKeyHash): the same as [HashUpdater.apply]. */
    @JvmStatic fun m(hash: Int, composer: on, value: Int, setter: ga) = HashUpdater.apply(hash, composer as Composer, value, setter)
}

/** The Compose runtime's State under the names the merged files give it. */
interface ReadableState : State

/** Compose geometry's Rect, and FocusRequester. */
open class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** translate(Offset): the packed offset holds x in its upper 32 bits, y in its lower. */
    fun translate(offset: Long): BoundsRect {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return BoundsRect(left + x, top + y, right + x, bottom + y)
    }
}
class FocusProperty

/** AndroidDragAndDropManager: [a] is its root drag-and-drop node; DragAndDropNode. */
class AndroidDragAndDropManager(@JvmField val a: op0)
class DragAndDropNode : op0()

/** AwaitFirstLayoutModifier's node. */
class fd(element: ContentNode) : op0()

/** Ruler values of a placeable: the scope's two float getters, the owner, its keys and their map. */
interface FloatValueSource {
    fun getMinimumValue(): Float
    fun getMaximumValue(): Float
}
open class ValueOwner : FloatValueSource {
    @JvmField var valueMap: ValueMap? = null
    override fun getMinimumValue() = 0f
    override fun getMaximumValue() = 0f
}
class ValueKey
class ValueMap {
    @JvmField var keys = arrayOfNulls<ValueKey>(4)
    @JvmField var values = FloatArray(4)
    @JvmField var states = IntArray(4)
    @JvmField var size = 0
}

/** The ruler map's key search: the key's index, or -1 when absent. */
object ArrayUtils {
    @JvmStatic fun binarySearch(keys: Array<ValueKey?>, key: ValueKey): Int = keys.indexOf(key)
}

/** Node invalidation: MutableObjectList of callbacks, MutableScatterSet and its empty set, the focus owner. */
class CallbackList : ArrayList<Any?>()
class NodeSet
object NodeSets {
    @JvmField val EMPTY = NodeSet()
}
class InvalidationTarget

/** A no-argument function reference ([LambdaBase]) with R8's kind first and its arity last; inert when invoked. */
class NoArgMethodRef(kind: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extra: Int, arity: Int) :
    LambdaBase(arity, receiver, owner, name, signature, flags, extra), () -> Any? {
    /**
     * Returns Unit without calling the referenced function, unlike a Kotlin function reference,
     * whose invoke calls its target.
     */
    override fun invoke(): Any? = kotlin.Unit
}

/** kotlin.collections.AbstractList (R8 passes a kind), the persistent list's builder and sub-list. */
abstract class ReadOnlyListBase(kind: Int) : AbstractList<Any?>()
interface ImmutableListBuilder : MutableList<Any?> {
    fun build(): ImmutableListBase
}
class ListSlice(private val list: List<Any?>, private val from: Int, private val to: Int) : AbstractList<Any?>() {
    override val size get() = to - from
    /**
     * Has no bounds check, so an index at or past size reads the backing list beyond to, where
     * kotlinx.collections.immutable's sub-list throws IndexOutOfBoundsException for any index
     * outside the slice.
     */
    override fun get(index: Int): Any? = list[from + index]
}

/** SnapshotIdSet: [d] upper bits, [e] lower bits, [f] lower bound, [g] ids below it. */
class tf1(@JvmField val d: Long, @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: LongArray?)

/** The context of kotlinx.coroutines' CoroutineScope (wq), under its R8 name. */
fun kotlinx.coroutines.CoroutineScope.f(): kotlin.coroutines.CoroutineContext = coroutineContext

/** ProduceStateScopeImpl: the produced state and the producer's context. */
class ProduceStateScopeImpl(@JvmField val state: MutableState, @JvmField val context: kotlin.coroutines.CoroutineContext)

/** TextInputService, and the platform text input session's request, start and runner lambdas; inert. */
class TextInputService
class SessionRequest
internal class SessionInitializer(kind: Int, request: SessionRequest, collector: ViewStateCollector)
internal class SessionTask(collector: ViewStateCollector, completion: Any?, kind: Int)
internal class SessionRunner(initializer: SessionInitializer, latest: java.util.concurrent.atomic.AtomicReference<Any?>, task: SessionTask, completion: Any?, kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Nothing = kotlinx.coroutines.awaitCancellation()
}

/** KeyInputNode: [r] onEvent, [s] onPreEvent. */
class cg0 : op0() {
    @JvmField var r: c60? = null
    @JvmField var s: c60? = null
}

/** The unidentified composable that ContentAction restarts, and its state and style types; inert. */
class bu0
class m51
object ContentComposables {
    @JvmStatic fun b(state: bu0, enabled: Boolean, style: m51, selected: Boolean, color: Long, fraction: Float, modifier: pp0, composer: Composer, changed: Int) {}
}

/** AndroidUiDispatcher's pieces: the Main lazy's initializer ([g5.o]), its per-thread ThreadLocal, the frame callback and AndroidUiFrameClock; inert. */
class g5(kind: Int) : () -> Any? {
    /**
     * Gives null, whereas the Main lazy's initializer in Compose builds and returns the
     * main-thread dispatcher's coroutine context.
     */
    override fun invoke(): Any? = null

    companion object {
        @JvmField val o = g5(0)
    }
}
class k9(kind: Int) : ThreadLocal<Any?>()
class l9(dispatcher: ChoreographerDispatcher) : android.view.Choreographer.FrameCallback, Runnable {
    override fun doFrame(frameTimeNanos: Long) {}
    override fun run() {}
}
class o9(choreographer: android.view.Choreographer, dispatcher: ChoreographerDispatcher)

/** Snapshot under its R8 name, on the snapshot stand-in's [StateSnapshot]: [b] its id, [a] its invalid set, [c] disposed. */
abstract class nf1(id: Long, @JvmField val a: tf1) : StateSnapshot(id) {
    @JvmField val b = id
    @JvmField var c = false
    abstract fun m()
    abstract fun c()
    abstract fun i(): c60?
    abstract fun e(): c60?
    abstract fun f(): Boolean
    abstract fun n(state: SnapshotStateObject)
    abstract fun k()
    abstract fun l()
    abstract fun u(observer: c60?): nf1
    /** closeAndReleasePinning. */
    fun a() {}
    /** releasePinnedSnapshotsForCloseLocked. */
    fun o() {}
}

/** NestedReadonlySnapshot; inert. */
class rs0(id: Long, invalid: tf1, readObserver: c60?, parent: nf1) : nf1(id, invalid) {
    override fun m() {}
    override fun c() {}
    override fun i(): c60? = null
    override fun e(): c60? = null
    override fun f() = true
    override fun n(state: SnapshotStateObject) {}
    override fun k() {}
    override fun l() {}
    override fun u(observer: c60?): nf1 = this
}

/** SnapshotKt's statics: [c] the snapshot lock (the stand-in's), [a] the global snapshot, [c] validateOpen, [k] mergedReadObserver. */
object wf1 {
    @JvmField val c: Any = SnapshotKernel.lock
    @JvmField val a = SnapshotKernel.currentSnapshot() as RootSnapshot
    @JvmStatic fun c(snapshot: nf1) {}
    /**
     * Ignores merge, so a null observer always falls back to parent, and keeps only observer when
     * both are given; Compose's mergedReadObserver drops parent when merge is false and otherwise
     * returns a function calling both when they differ.
     */
    @JvmStatic fun k(observer: c60?, parent: c60?, merge: Boolean): c60? = observer ?: parent
}

/** Kotlin's Function4 under its R8 name: [m] is invoke. */
interface i60 : (Any?, Any?, Any?, Any?) -> Any? {
    fun m(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = m(p1, p2, p3, p4)
}

/** Font resolution: AndroidParagraphIntrinsics ([j] its resolved typefaces), FontFamily.Resolver and its implementation, TypefaceResult and its immutable kind ([d] its value), the typeface adapter's cache entry ([c] its value); LazyItemScope. FontFamily, FontWeight, FontStyle and FontSynthesis are [FontFamilySpec] and the others beside it. Inert. */
class AndroidParagraphIntrinsics(@JvmField val fontFamilyResolver: FontFamilyResolver) {
    @JvmField var j: Any? = null
}
/** FontFamily.Resolver. */
open class FontFamilyResolver
class FontFamilyResolverImpl : FontFamilyResolver() {
    /**
     * Always returns an immutable result holding null and reads none of its arguments, while
     * Compose's resolver loads and caches a typeface for the given family, weight, style and
     * synthesis.
     */
    fun resolve(family: FontFamilySpec, weight: FontWeightSpec, style: Int, synthesis: Int): TypefaceResult = TypefaceResult.Immutable(null)
}
interface TypefaceResult {
    class Immutable(@JvmField val d: Any?) : TypefaceResult
}
class TypefaceCacheEntry(result: Any?, next: Any?) {
    @JvmField val c: Any? = result
}
class LazyItemScope

/** kotlin.jvm.internal.Lambda under its R8 name. */
abstract class mg0(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

/** The unidentified composables ComposableCallLambda ([LayoutComposables.d], [LayoutComposables.g]) and ParameterizedFunction2 ([LayoutComposables.i]) restart and their parameter types; inert. */
class oq1
class w00
class m10
class k20
object LayoutComposables {
    @JvmStatic fun d(resolver: oq1, handler: c60, argument: w00, holder: m10, content: ComposableBlock, composer: Composer, changed: Int) {}
    @JvmStatic fun g(resolver: oq1, modifier: pp0, holder: k20, handler: c60, content: ComposableBlock, composer: Composer, changed: Int) {}
    @JvmStatic fun i(modifier: pp0, value: j31, content: em, composer: on, changed: Int) {}
}
