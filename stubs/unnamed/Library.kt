// Stand-ins for library classes that R8 merged into the app and that no served registry holds
// (Compose, AndroidX collection / lifecycle / emoji2, and library classes not identified): plain,
// inert types with only the members the merged files use.
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** Superclass of an unidentified library object singleton (IxSingleton). */
open class Ix

/** Unidentified time source that a ValueSampler reads. */
interface TimeSource

/** Compose UI's DrawContext: its size, canvas and transform. */
open class DrawingContext(kind: Int) {
    /**
     * Always 0L, which unpacks to zero width and zero height; Compose's DrawContext gives the size
     * of the area being drawn.
     */
    fun getSize(): Long = 0L
    fun getCanvas(): DrawCanvas = AndroidCanvasWrapper()
    @JvmField val transform: Any = object : DrawTransform {}
}

/** kotlinx.serialization's SerialKind (its Kotlin class is sealed, so Java code cannot extend it); its statics are an R8 bucket. */
open class `as` {
    companion object {
        /** Compose foundation's lazy-layout item composable (LazyLayoutPinnableItem's caller): inert. */
        @JvmStatic fun e(provider: jj0, item: Any?, index: Int, key: Any?, composer: on, changed: Int) {}
        /** requireOwner, and the owner's localToScreen(matrix) ([ScreenTransform.M]); inert. */
        @JvmStatic fun u(node: sg0): ScreenTransform = ScreenTransform()
    }
}

/** Store of an unidentified library singleton (SharedCounter). */
class ItemStore

/** androidx.emoji2's TypefaceEmojiRasterizer, as an emoji match callback sees it: [flags] hold its exclusion bits. */
class MatchState {
    @JvmField var flags = 0
}

/** androidx.collection's MutableIntList. */
class ArrayHolder(initialCapacity: Int)

/** AndroidX lifecycle's ViewModelProvider, for its Factory: [Factory.create] creates the view model of a class. */
class ViewModelProvider {
    interface Factory {
        fun create(owner: kotlin.reflect.KClass<*>, config: CreationExtras): ViewModel
    }
}

/** AndroidX lifecycle's CreationExtras. */
class CreationExtras

/** AndroidX lifecycle's SavedStateHandlesVM: the saved-state handles by key. */
class HandlesProvider : ViewModel() {
    @JvmField val handles = LinkedHashMap<String, SavedHandleEntry>()
}

/** An androidx.collection mutable container: an empty one and one of default size. */
class sq0() {
    constructor(initialCapacity: Int) : this()
}

/** Compose UI's Color, boxed ([a] the packed value; [c] equals): [b] is Color.Black packed; [g] Color.Unspecified; [h] an unidentified constant. */
class ik(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = -72057594037927936L
        @JvmField val g: Long = 16L
        @JvmField val h: Int = 0
        /** equals of two packed colours. */
        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
    }
}

/** Unidentified transition and scope types held by NodeState. */
class NodeTransition
class NodeScope

/** Unidentified slot store (built with capacity 15) and owner of SlotTable. */
class SlotArray(initialCapacity: Int)
class SlotOwner

/** androidx.collection's MutableOrderedScatterSet as its set wrapper and iterator see it. */
class OrderedCollection(@JvmField val storage: OrderedScatterSet)

class OrderedScatterSet {
    @JvmField var links = LongArray(0)
    @JvmField var head = Int.MAX_VALUE
    @JvmField var elements = arrayOfNulls<Any?>(0)
}

class OrderedCursor {
    @JvmField var current = -1
}

/** Unidentified node superclass, owner and value of NamedValueNode. */
open class Node {
    companion object {
        /** rememberComposableLambda, under this bucket's name. */
        @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = UiKit.composableLambda(key, block, composer)
    }
}
class NodeOwner
class NodeValue

/** Compose foundation's TextContextMenuDataProvider (its TextContextMenuSession is [ClosableSession]). */
interface TextContextMenuDataProvider

/** kotlinx.coroutines' ChannelFlowOperator: [collectInto] is its flowCollect. */
abstract class ForwardingFlow {
    abstract suspend fun collectInto(collector: FlowCollector<Any?>)
}

/** kotlinx.coroutines' SendingCollector: emits by sending to the producer's channel. */
class ChannelCollector(private val scope: ProducerScope<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.send(value)
}

/** The collector that FlowSourceCollector wraps its sink in: emits into the sink. */
class SinkCollector(private val sink: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.emit(value)
}

/** kotlinx.coroutines' StartedWhileSubscribed, as its command flow reads it. */
class DelayedFlow(@JvmField val stopTimeout: Long, @JvmField val replayExpiration: Long)

/** kotlinx.coroutines' EventLoopImplBase.DelayedTask (internal): a task due at [time]. */
abstract class DelayedTask(@JvmField val time: Long) : Runnable

/** kotlinx.coroutines' JobNode (internal), as an invoke-on-cancelling handler sees it. */
abstract class CancelHandler {
    abstract fun isInvokeOnCancellation(): Boolean
    abstract fun invoke(cause: Throwable?)
}

/** kotlinx.coroutines' DispatchedTask (internal), as an event loop queues it. */
abstract class QueuedTask : Runnable

/** kotlinx.coroutines' BlockingEventLoop (internal) for [thread]; nothing runs it here. */
class ThreadQueue(@JvmField val thread: Thread) : ReferenceCountedQueue() {
    override fun shutdown() {}
    override fun currentTime(): Long = System.nanoTime()
    /**
     * Throws instead of queuing the block; kotlinx.coroutines' event loop adds the block to its
     * queue for its thread to run.
     */
    override fun dispatch(context: kotlin.coroutines.CoroutineContext, block: Runnable) =
        throw UnsupportedOperationException()
}

/** Unidentified library superclass of IntKey. */
open class KeyBase

/** Unidentified source of ValueStateSetter's bounds check. */
interface PositionSource {
    fun isWithin(index: Int): Boolean
}

/** Unidentified receiver and owner of the suspend functions that SuspendCallback resumes. */
class u91

object h91 {
    @JvmStatic
    suspend fun a(scope: u91?, time: Long): Any? = Unit
}

/** Unidentified receiver and owner of the suspend function that SuspendCallbackTwo resumes. */
class lj1

object vu {
    @JvmStatic
    suspend fun g(scope: lj1?): Any? = Unit
}

/** Unidentified element type of ItemHolder's list. */
class Item

/** Unidentified library superclass of BackHandlerInfo. */
open class ValueBase {
    companion object {
        /** IntSize.toSize: the packed ints as packed floats. */
        @JvmStatic fun toIntSize(size: Long): Long =
            (java.lang.Float.floatToRawIntBits((size shr 32).toFloat()).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(size.toInt().toFloat()).toLong() and 0xFFFFFFFFL)
    }
}

/** Compose UI's Rect (a [BoundsRect]), as a suspended positioning frame keeps it. */
class PositionerResult : BoundsRect(0f, 0f, 0f, 0f) {
    companion object {
        /** Rect.Zero. */
        @JvmField val EMPTY = PositionerResult()
    }
}

/** Unidentified owner of the suspend function that SuspendContinuation re-enters. */
class SuspendBody {
    suspend fun run(scope: Any?): Any? = Unit
}

/** Unidentified cursor and owner of the suspend function that SuspendStateMachine re-enters. */
class Cursor

object SuspendOwner {
    @JvmStatic
    suspend fun resumeFrom(owner: SuspendOwner?, scope: Any?, offset: Long, cursor: Cursor?): Any? = Unit
}

/** kotlin.enums.EnumEntries (a sealed interface, which Java code cannot implement). */
interface EnumEntriesView

/** kotlin.io's FileTreeWalk, as its iterator reads it: start file and FileWalkDirection. */
class WalkConfig(@JvmField val root: Any?, @JvmField val order: Any?)

/** kotlin.io's FileTreeWalk directory states (private); they list no files here. */
abstract class Frame(@JvmField val root: java.io.File) {
    open fun nextFile(): java.io.File? = null
}

abstract class Walker(root: java.io.File) : Frame(root)
class SingleFileWalker(root: java.io.File) : Frame(root)
class DepthFirstWalker(root: java.io.File) : Walker(root)
class BreadthFirstWalker(root: java.io.File) : Walker(root)

/** AndroidX savedstate's SavedStateRegistry.SavedStateProvider. */
interface SavedStateProvider {
    fun saveState(): android.os.Bundle
}

/** AndroidX savedstate's SavedStateRegistry: nothing is registered or restored here. */
class StateRegistry {
    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {}
    fun consumeRestoredState(key: String): android.os.Bundle? = null
}

/** AndroidX core's bundleOf; its callers pass no pairs. */
object BundleUtils {
    /**
     * The pairs only set the bundle's initial capacity and none is put into it; AndroidX's
     * bundleOf stores every key and value.
     */
    @JvmStatic
    fun bundleOf(pairs: Array<Pair<String, Any?>>): android.os.Bundle = android.os.Bundle(pairs.size)
}

/** The ComponentActivity lambda `{ savedStateHandlesVM }`. */
class ActivityLazyFactory(private val activity: com.garvotor.app.MainActivity, kind: Int) : () -> Any? {
    /**
     * Builds a new HandlesProvider on every call and never reads the activity; ComponentActivity's
     * lambda returns the one instance kept in the activity's view model store.
     */
    override fun invoke(): Any? = HandlesProvider()
}

/** AndroidX lifecycle's SavedStateHandle: [handle] holds its saved-state provider. */
class SavedHandleEntry(@JvmField val handle: SavedHandle)

class SavedHandle(@JvmField val saver: Any?)

/** Unidentified owner, sink and its implementation that DeferredAction kind 1 notifies. */
interface ActionOwner {
    fun getOwner(): ToastTarget?
}

interface ToastTarget

interface ToastSource : ToastTarget {
    fun notifyToast(value: Any?)
}

/** androidx.collection's ScatterMap and ScatterSet, and the wrappers that iterate them. */
class SlotMap(
    @JvmField val metadata: LongArray,
    @JvmField val keys: Array<Any?>,
    @JvmField val values: Array<Any?>,
)

class SlotSet(@JvmField val metadata: LongArray, @JvmField val elements: Array<Any?>)

class SlotMapView(@JvmField val map: SlotMap)
class SlotSetView(@JvmField val set: SlotSet)
class SlotValuesView(@JvmField val source: Any)

/** kotlinx.serialization's JsonToStringWriter (internal): [chars] grow in [ensure]. */
class JsonBuffer {
    @JvmField var chars: Any = CharArray(128)
    @JvmField var count = 0

    fun ensure(oldSize: Int, additional: Int) {
        val array = chars as CharArray
        val newSize = oldSize + additional
        if (array.size <= newSize) chars = array.copyOf(maxOf(newSize, array.size * 2))
    }
}

/** kotlinx.serialization's ESCAPE_MARKERS and ESCAPE_STRINGS (internal) for JSON strings. */
object EscapeTable {
    @JvmField val strings = arrayOfNulls<String>(93)
    @JvmField val markers = ByteArray(93)

    init {
        for (c in 0..0x1f) {
            strings[c] = "\\u" + "%04x".format(c)
            markers[c] = 1
        }
        for ((c, e) in listOf('\b' to 'b', '\t' to 't', '\n' to 'n', '\u000c' to 'f', '\r' to 'r', '"' to '"', '\\' to '\\')) {
            strings[c.code] = "\\" + e
            markers[c.code] = e.code.toByte()
        }
    }
}

/** Compose foundation's ScrollingLogic, as its nested-scroll connection reads it; it flings nothing here. */
class TimerSource {
    @JvmField var stopped = false

    /**
     * Returns 0L, which unpacks to zero on both axes, whatever velocity is passed; the real fling
     * returns the velocity it did not use.
     */
    suspend fun elapsed(velocity: Long): ElapsedTime = ElapsedTime(0L)
}

/** Compose UI's Velocity, boxed: two floats packed in [value]; [difference] is minus. */
class ElapsedTime(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun difference(a: Long, b: Long): Long {
            val x = Float.fromBits((a ushr 32).toInt()) - Float.fromBits((b ushr 32).toInt())
            val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

/** AndroidX core's AccessibilityNodeInfoCompat.getActionSymbolicName; it names no action here. */
object ActionNames {
    /**
     * Every id, known or not, gives "ACTION_UNKNOWN"; AndroidX returns that only for ids it has no
     * name for.
     */
    @JvmStatic
    fun nameOf(id: Int): String = "ACTION_UNKNOWN"
}

/** AndroidX core's AccessibilityViewCommand argument classes. */
class GranularityArgs
class HtmlElementArgs
class SelectionArgs
class TextArgs
class ScrollPositionArgs
class ProgressArgs
class WindowMoveArgs

/** The empty builder lambda `{}` of kotlinx.serialization's buildSerialDescriptor. */
class BuilderAction(kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {}
}

/** kotlinx.serialization's ClassSerialDescriptorBuilder: the element names added to it. */
class DescriptorBuilder(@JvmField val serialName: String) {
    @JvmField val elements = ArrayList<String>()
}

/** kotlinx.serialization's SerialDescriptorImpl: hands on to buildSerialDescriptor. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class BuiltTypeDescriptor(
    name: String,
    kind: kotlinx.serialization.descriptors.SerialKind,
    elementsCount: Int,
    typeParameters: List<kotlinx.serialization.descriptors.SerialDescriptor>,
    builder: DescriptorBuilder,
) : kotlinx.serialization.descriptors.SerialDescriptor by kotlinx.serialization.descriptors.buildSerialDescriptor(
    name, kind, *typeParameters.toTypedArray()
)

/** Unidentified holder and element source that SerialDescriptorFactory mode 1 reads. */
class LazyHolder {
    @JvmField var value: Any? = null
}

class ElementSource(@JvmField val elements: Iterable<Any?>)

/** Compose runtime's MutableIntState: [currentValue] is intValue, [updateValue] sets it. */
interface MutableIntHolder {
    fun currentValue(): Int
    fun updateValue(value: Int)
}

/** Compose's CompositionLocal default-value lambdas (merged, by kind); no default is given here. */
class jo0(kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/** Compose UI's LayoutNode, as its z-order comparator reads it: [J] its layout delegate, [v] its place order. */
class kh0 : en(), LayoutTreeNode {
    @JvmField val J = LayoutDelegate()
    /** compositionLocalMap, nodes (the modifier node chain), layoutDirection. */
    @JvmField var E: bo? = null
    @JvmField val I = NodeChain()
    @JvmField var C = tg0.Ltr

    fun v(): Int = 0

    /** Setters of measurePolicy, modifier, density and viewConfiguration: inert. */
    fun e0(policy: MeasurePolicy) {}
    fun f0(modifier: pp0) {}
    fun b0(density: Density?) {}
    fun g0(configuration: TouchConfig?) {}

    /** The parent: none (no layout tree is kept). */
    fun u(): kh0? = null

    /** The invalidations a layout-direction change makes: inert. */
    fun E() {}
    fun C() {}
    fun D() {}
}

/** LayoutNodeLayoutDelegate and its MeasurePassDelegate: [MeasurePassDelegate.H] is the z-index. */
class LayoutDelegate {
    @JvmField val p = MeasurePassDelegate()
}

class MeasurePassDelegate {
    @JvmField var H = 0f
}

/** Unidentified records sorted by SortKeyComparator kinds 0 and 5, and Compose runtime's Invalidation (kind 1). */
class m21(@JvmField val a: Int)
class me0(@JvmField val b: Int)
class pj0(@JvmField val a: Int)

/** The combine transform that ParallelMergeCollector hands every flow's latest value to. */
interface MultiMerger {
    suspend fun merge(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, values: Array<Any?>)
}

/** kotlinx.coroutines' NullSurrogate UNINITIALIZED marker (internal). */
object FlowInternals {
    @JvmField val UNINITIALIZED = Any()

    /** ChannelFlow's withContextUndispatched: hands on to it. */
    suspend fun withContextUndispatched(context: kotlin.coroutines.CoroutineContext, value: Any?, countOrElement: Any?, block: EmitBlock): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn {
            CoroutineInternals.withContextUndispatched(context, value, countOrElement, block, it)
        }
}

/** Unidentified owner, registry, cache, record and entry of a reusable composable slot (ReusableHolder; the entry is also what DispatchTask kind 8 removes from an EntryOwner). */
abstract class Owner {
    @JvmField val records = ArrayList<Record>()

    abstract fun getKey(): Any?
    abstract fun state(): Any?
}

class Registry(@JvmField val registry: (Any?) -> Any?)

abstract class Cache {
    abstract fun prepare()
}

class Record(owner: Owner, key: Any?, cache: Cache, registry: Registry)

class Entry(holder: ReusableHolder, record: Record, @JvmField var content: (Any?) -> Any?, @JvmField var contentType: (Any?) -> Any?) {
    fun update(state: Any?) {}
}

/** Unidentified change record that an Observer's onChanged receives. */
class ObserverInfo

/** The unidentified composable that SliceDrawer restarts, and its parameter types; it draws nothing here. */
class Transform
class Scheme

/** Shape (also MultiLambda 23's), a [Shape]: its outline at a size is inert. */
class Layout : Shape() {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?) = OutlineGeometry()
}

object SliceComposables {
    @JvmStatic
    fun drawSlice(
        scope: () -> Any?,
        source: Transform,
        shape: Layout,
        startOffset: Long,
        endOffset: Long,
        scheme: Scheme,
        owner: Owner,
        composer: Composer,
        changed: Int,
    ) {}
}
