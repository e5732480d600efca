// Stand-ins for the library types that the library branches of the merged lambda classes MultiLambda
// and ComposeLambda cast to: Compose UI drawing and layout (DrawScope, Paint, Canvas, Outline,
// Placeable, SubcomposeLayout, constraints), foundation gestures, scrolling, lazy-layout prefetch and
// the text field's cursor, AnimatedVisibility's enter and exit specs (ExpandableCardContent),
// Material3's time picker and accessibility listeners, the Recomposer's
// state, and R8-merged DisposableEffect results. Only the app branches run; these are taken and
// inert. UnitValue hands on kotlin.Unit.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.view.accessibility.AccessibilityManager

/** kotlin.Unit under its merged name. */
object UnitValue {
    @JvmField val INSTANCE = kotlin.Unit
}

/** A collection that a dispose action removes an element from: a [MutableVector] under the names its callers use. */
class HandleRegistry : MutableVector(arrayOfNulls(16)) {
    fun remove(element: Any?): Boolean = j(element)
    fun register(listener: Any?) = b(listener)
}

class CompletionHandle
class ChildNode

/** DisposableEffectResult, R8-merged (kinds 2 to 6), and the empty one. */
class DisposeAction(kind: Int, first: Any?, second: Any?)
class NoOpDisposeAction(kind: Int)

/** Lifecycle.Event. */
enum class LifecycleEvent { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

/** Material3's services-state listener on API 33: [ServiceStates] is one already. */
object ListenerAdapters {
    @JvmStatic
    fun toServicesStateListener(observer: ServiceStates): AccessibilityManager.AccessibilityServicesStateChangeListener = observer
}

/** Holders of a pending Job and a pending CompletableDeferred. */
class CancellableJob {
    /**
     * Does nothing, unlike Job.cancel in kotlinx.coroutines, which cancels the job.
     */
    fun cancel() {}
}

class CompletableResult {
    /**
     * Always returns false and stores nothing, whereas CompletableDeferred.complete returns true
     * on the first completion and hands value to its awaiters.
     */
    fun complete(value: Any?) = false
}

class JobOwner {
    @JvmField var pendingJob: CancellableJob? = null
}

class ResultOwner {
    @JvmField var pendingResult: CompletableResult? = null
}

/** A callback registration with a host or a host provider. */
class CallbackHost {
    companion object {
        @JvmStatic fun register(host: CallbackHost, callback: Any?) {}
    }
}

class CallbackHostProvider {
    fun obtainHost() = CallbackHost()
}

class CallbackSource {
    @JvmField val callbacks = ArrayList<Any?>()
}

class CallbackBinding {
    @JvmField val host: CallbackHost? = null
    @JvmField val hostProvider: CallbackHostProvider? = null
}

class CallbackEntry {
    @JvmField val callback: Any? = null
    @JvmField val source = CallbackSource()
}

class ForwardingCallback(source: CallbackSource, next: Any?)
class WrappedCallback(source: CallbackSource, forwarding: ForwardingCallback)

/** Path, Brush, Outline, Shape and ColorProducer. */
class PathShape
class PaintBrush : Brush()
class OutlineGeometry

class PathHolder {
    @JvmField val path = PathShape()
}

interface ColorProvider {
    fun getColor(): Long
}

/** DrawScope and its drawing calls. */
open class PaintScope : DrawScope() {
    companion object {
        @JvmStatic fun drawPath(scope: PaintScope, path: PathShape, brush: PaintBrush, alpha: Float, style: Any?, mask: Int) {}
        @JvmStatic fun drawRect(scope: PaintScope, brush: PaintBrush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {}
        @JvmStatic fun drawCircle(scope: PaintScope, color: Long, radius: Float, center: Long, blendMode: Int, mask: Int) {}
        @JvmStatic fun drawOutline(scope: PaintScope, outline: OutlineGeometry, color: Long) {}
    }
}

/** ContentDrawScope: the node's content, then what it draws over it. */
class ContentPaintScope : PaintScope() {
    @JvmField val drawState = DrawState()
    fun drawContent() {}
    /**
     * Returns dp unchanged, as if density were 1, whereas Compose's toPx multiplies by density.
     */
    fun toPx(dp: Float) = dp
}

/** CanvasDrawScope, its canvas and its cached stroke paint. */
class DrawState : LayerDrawScope() {
    @JvmField val canvasHolder = CanvasHolder()
    @JvmField var linePaint: PaintWrapper? = null
    fun toPx(dp: Float) = dp
    fun getSize() = 0L
}

class CanvasHolder {
    @JvmField val canvas = DrawingCanvas()
}

class DrawingCanvas : AndroidCanvasWrapper() {
    fun drawLine(start: Long, end: Long, paint: PaintWrapper) {}
}

/** AndroidPaint. */
class PaintWrapper {
    @JvmField val paint = android.graphics.Paint()
    @JvmField var shader: Any? = null
    @JvmField var colorFilter: Any? = null
    @JvmField var blendMode = 3
    fun setStyle(style: Int) {}
    fun setColor(color: Long) {}
    fun setShader(value: Any?) {}
    fun setColorFilter(value: Any?) {}
    fun setBlendMode(value: Int) {}
    fun setStrokeWidth(width: Float) {}
    fun getStrokeCap() = 0
    fun setStrokeCap(cap: Int) {}
    fun getStrokeJoin() = 0
    fun setStrokeJoin(join: Int) {}
    fun setFilterQuality(quality: Int) {}
}

object TraceHolder {
    @JvmStatic fun createPaint() = PaintWrapper()
}

/** CacheDrawScope. */
class DrawCacheScope {
    @JvmField val cacheParams = CacheParams()
    fun onDrawBehind(block: DrawCallback): Any? = null
}

class CacheParams {
    fun getSize() = 0L
    fun getLayoutDirection(): Any? = null
}

class DrawCallback(kind: Int, block: Any?)

/** Offset and Size helpers (Color's are [Color]'s). */
object OffsetMath {
    /**
     * Returns offset unchanged, whereas Compose's Offset times multiplies both coordinates by
     * factor.
     */
    @JvmStatic fun times(factor: Float, offset: Long) = offset
    /**
     * Returns offset unchanged, whereas Offset.copy replaces a coordinate with value.
     */
    @JvmStatic fun copy(offset: Long, value: Float, mask: Int) = offset
    /**
     * Returns a and ignores b, whereas Offset.plus adds both coordinates.
     */
    @JvmStatic fun plus(a: Long, b: Long) = a

    /** Offset.round(): each packed float rounded to an int. */
    @JvmStatic
    fun round(offset: Long): Long {
        val x = Math.round(Float.fromBits((offset shr 32).toInt())).toLong()
        val y = Math.round(Float.fromBits(offset.toInt())).toLong()
        return (x shl 32) or (y and 0xffffffffL)
    }
}

object SizeUtils {
    /**
     * Always gives 0, the packed origin, whereas Size.center gives half the width and half the
     * height.
     */
    @JvmStatic fun centerOf(size: Long) = 0L
}


/** Material3's time picker: the dial's state, colours and tokens. */
class AnimValue {
    fun currentValue(): Any? = 0f
}

class KnobState {
    @JvmField val angle = AnimValue()
    fun currentRadius() = 0f
}

class KnobColors {
    @JvmField val primaryColor = 0L
    @JvmField val secondaryColor = 0L
}

object GeometryUtils {
    @JvmStatic fun positionOf(state: KnobState) = 0L
}

class TaskScope
class CollectTask(node: ObserverNode, continuation: Any?)

object UiDefaults {
    @JvmField val KNOB_SIZE = 0f
    @JvmField val BASE_RADIUS = 1f
    @JvmField val STROKE_WIDTH = 0f
    @JvmField val DOT_SIZE = 0f
    @JvmStatic fun colorFromArgb(argb: Int) = argb.toLong()
    @JvmStatic fun launch(scope: TaskScope, context: Any?, task: CollectTask, mask: Int): Any? = null
}

class ObserverNode {
    @JvmField val children = ArrayList<Any?>()
}

/** Foundation's gestures: drag deltas, orientation, draggable and scrollable nodes. */
enum class ScrollAxis { Vertical, Horizontal }

class ScrollDefault

object ScrollDefaults {
    @JvmField val DEFAULT = ScrollDefault()
}

class DragDelta {
    @JvmField val offset = 0L
    @JvmField val reversed = false
}

class DragScope {
    fun dispatch(delta: Float) {}
}

class ScrollConsumer {
    @JvmField val target = DragScope()
}

class ScrollableNode {
    @JvmField val reverseDirection = false
    @JvmField val axis = ScrollAxis.Vertical
}

class ScrollDispatcher {
    fun dispatch(source: Int, offset: Long) {}
}

class ScrollConfig {
    @JvmField val axis = ScrollAxis.Vertical
}

/** Placeable, its placement scope and the offset modifier's node. */
class PlaceableItem : PlacedItem()

class PlacingScope : PlacementContext() {
    /**
     * Always gives 0, whereas Compose multiplies dp by density.
     */
    fun toPx(dp: Float) = 0

    companion object {
        @JvmStatic fun place(scope: PlacingScope, item: PlaceableItem, x: Int, y: Int) {}
        @JvmStatic fun placeRelative(scope: PlacingScope, item: PlaceableItem, x: Int, y: Int) {}
    }
}

class OffsetNode {
    @JvmField val rtlAware = false
    @JvmField val x = 0f
    @JvmField val y = 0f
}

/** MutableStateFlow's update, the Recomposer's shutdown and its state. */
class ValueFlow {
    /**
     * Always returns true and sets nothing, whereas MutableStateFlow.compareAndSet returns false
     * and keeps its value when the current value is not expected.
     */
    fun updateState(expected: Any?, value: Any?) = true
}

enum class ControllerState { ShutDown }

class ShutdownController {
    @JvmField val lock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = ValueFlow()
}

/** Other merged lambdas' captures: waiters, interactions, listeners, registries and sizes. */
class Waiter

class WaiterList {
    fun detach(waiter: Waiter) {}
}

class WaiterHolder {
    @JvmField val waiters = WaiterList()
}

class InteractionState {
    @JvmField val pressedState: State = ResultUtils.mutableStateOf(false)
    @JvmField val focusedState: State = ResultUtils.mutableStateOf(false)
}

class IndexSelection(index: Int, size: Int)

class IndexedListState {
    @JvmField val selectionFlow = ValueFlow()
}

class HandlerDispatcher {
    @JvmField val handler = android.os.Handler(android.os.Looper.getMainLooper())
}

abstract class PendingRunnable : Runnable

class BoundListener

class ListenerBinding {
    @JvmField val registry = HandleRegistry()
    @JvmField val activeState: MutableState = ResultUtils.mutableStateOf(false)
}

class RegistryKey

class Tracker {
    fun track(value: Any?) {}
}

class RegistryEntry(registry: StateRegistry, map: Map<*, *>, key: RegistryKey) {
    @JvmField val tracker = Tracker()
}

interface ValueSink {
    fun accept(value: Any?)
}

interface ValueListener {
    fun onValue(value: Any?)
}

class InsetValues
class InsetsPair(previous: InsetValues, current: InsetValues)

class TransitionHolder {
    @JvmField val current: MutableState = ResultUtils.mutableStateOf(null)
}

open class AnimatedValue {
    fun getValue(): Any? = 1f
}

class ScaleAnimation : AnimatedValue()
class ScaleSpec

interface ClosableSession {
    fun close()
}

/** Lazy layout prefetch (ComposeLambda arity 0): the item factory, subcompose state and scheduler. */
class PrefetchHandle
class LayoutMeasurer
class SaveableHolder
class ProviderLambda(state: MutableState, kind: Int)
class ItemContentFactory(holder: SaveableHolder, provider: ProviderLambda)
class ItemReusePolicy(factory: ItemContentFactory)
class SubcomposeState(policy: ItemReusePolicy)
open class PrefetchRunner
class ViewPrefetchRunner(view: android.view.View) : PrefetchRunner()
class PrefetchElement(handle: PrefetchHandle) : pp0()

object PrefetchSchedulers {
    @JvmField var override: PrefetchRunner? = null
}

object LayoutConstants {
    @JvmField val VALUE = 0
}

/** A merged measure-policy lambda. */
class PairLambda(kind: Int, first: Any?, second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = null
}

object LayoutHosts {
    @JvmStatic fun subcomposeLayout(state: SubcomposeState, modifier: pp0, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int) {}
}

/** DisposableEffectImpl. */
class DisposableCallback(effect: Function1<*, *>)

/** LocalView, and the text field's locals. */
object AndroidLocals {
    @JvmField val localView = CompositionLocal { null }
}

interface FocusInfo

class FocusInfoImpl : FocusInfo {
    @JvmField val focusFlag: State = ResultUtils.mutableStateOf(false)
}

object UiLocals {
    @JvmField val localFlag = CompositionLocal { false }
    @JvmField val localFocusInfo = CompositionLocal { FocusInfoImpl() }
}

/** The text field's cursor (ComposeLambda's default branch): its style, state and blink. */
class SelectionStyle {
    @JvmField val color = 16L
}

class FieldController {
    fun isActive() = false
}

class ClipData2

class ClipboardEntry {
    @JvmField val range = 0L
    @JvmField val text = ClipData2()
}

class FieldLayoutState
class BlinkAnimator(enabled: Boolean)
class DrawLambda(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = null
}

/** A labelled row (ComposeLambda arity 1): its scope and defaults. */
class RowContentScope
class RowDefaults

object LabeledRow {
    @JvmStatic
    fun render(label: String, enabled: Boolean, scope: RowContentScope, field: Function3<*, *, *, *>, style: Function0<*>, composer: Composer, changed: Int) {}
}

/** Modifier.padding forms, RowScope.weight and drawWithContent. */
object Paddings {
    /**
     * These return modifier unchanged instead of chaining a padding element, so no padding is
     * applied.
     */
    @JvmStatic fun padAll(modifier: pp0, all: Float): pp0 = modifier
    @JvmStatic fun padAxes(modifier: pp0, horizontal: Float, vertical: Float, mask: Int): pp0 = modifier
    @JvmStatic fun padSides(modifier: pp0, start: Float, top: Float, end: Float, bottom: Float, mask: Int): pp0 = modifier
}

object RowWeights {
    @JvmStatic fun fill(): pp0 = mp0.a
}

class WeightElement(weight: Float, fill: Boolean) : pp0()

object DrawModifierKt {
    /**
     * Returns modifier unchanged, whereas Compose's drawWithContent chains a draw modifier that
     * runs onDraw.
     */
    @JvmStatic fun drawWithContent(modifier: pp0, onDraw: Function1<*, *>): pp0 = modifier
}

/** BoxWithConstraints' scope: its density (a Density, [DensityScale]) and constraints. */
class ScreenDensity : DensityScale() {
    /**
     * Returns px unchanged, whereas Compose's toDp divides by density.
     */
    fun toDp(px: Int) = px.toFloat()
}

class ConstraintsScope {
    @JvmField val density = ScreenDensity()
    @JvmField val constraints = 0L
}

object ConstraintsInfo {
    @JvmStatic fun hasBoundedWidth(constraints: Long) = false
    @JvmStatic fun maxWidth(constraints: Long) = Int.MAX_VALUE
}

/** Alignments and arrangements of the FAB's row, and its sizes. */
class VerticalAlignment : me() {
    override fun a(size: Int, space: Int): Int = 0
}
class HorizontalAlignment : le() {
    override fun a(size: Int, space: Int, layoutDirection: tg0): Int = 0
}
class FullAlignment : ne() {
    override fun a(size: Long, space: Long, layoutDirection: tg0): Long = 0L
}
class HorizontalArrangement : HorizontalSpacing()

object UiConstants {
    /**
     * Every alignment here returns 0, so everything is placed at the start; in Compose,
     * CenterVertically, End and Center offset by the free space or by half of it.
     */
    @JvmField val centerVertically = VerticalAlignment()
    @JvmField val alignStart = HorizontalAlignment()
    @JvmField val alignEnd = HorizontalAlignment()
    @JvmField val centerStart = FullAlignment()
    @JvmField val centerEnd = FullAlignment()
    @JvmField val center = FullAlignment()
    /** Default values of two composition locals (DefaultValueProvider 4 and 26). */
    @JvmField val inputFallback = Any()
    @JvmField val viewTreeDefault = Any()
}

object Spacing {
    @JvmField val collapsedWidth = 0f
}

object SizeModifiers {
    @JvmStatic fun minWidth(modifier: pp0, width: Float, height: Float, mask: Int): pp0 = modifier
    @JvmStatic fun sizeIn(modifier: UiModifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): UiModifier = modifier
    @JvmStatic fun size(modifier: pp0, size: Float): pp0 = modifier
    @JvmStatic fun width(modifier: pp0, width: Float): pp0 = modifier
}

object HashUpdater {
    @JvmStatic fun apply(hash: Int, composer: Composer, value: Int, setter: ga) {}
}

/** AnimatedVisibility's specs: motion scheme tokens, springs, fades and size changes. */
enum class MotionKey { DefaultSpatial, FastSpatial, DefaultEffects, FastEffects }

class AnimSpec

object MotionResolver {
    @JvmStatic fun resolve(key: MotionKey, composer: Composer) = AnimSpec()
}

object ComposeUtil {
    /**
     * Ignores every argument, whereas Compose's spring builds a SpringSpec from them.
     */
    @JvmStatic fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int) = AnimSpec()
}

object VisibilityThresholds {
    @JvmField val thresholds: Map<Any?, Any?> = emptyMap()
}

class IntSizeThreshold(packed: Long) : pd0(packed)
class SizeLambda(kind: Int, key: Int)
class FadeSpec(spec: AnimSpec)
class ChangeSizeSpec(alignment: FullAlignment, size: SizeLambda, spec: AnimSpec)
class TransitionData(fade: FadeSpec?, changeSize: ChangeSizeSpec?, other: Any?, mask: Int)

class EnterSpec(data: TransitionData) {
    /**
     * Returns this and drops other, whereas EnterTransition.plus merges the data of both
     * transitions.
     */
    fun plus(other: EnterSpec) = this
}

class ExitSpec(data: TransitionData) {
    /**
     * Returns this and drops other, whereas ExitTransition.plus merges both.
     */
    fun plus(other: ExitSpec) = this
}

object Fades {
    /**
     * Drops spec and leaves the fade null, whereas Compose's fadeIn records a fade from alpha 0
     * that uses the given spec.
     */
    @JvmStatic fun fadeIn(spec: AnimSpec, mask: Int) = EnterSpec(TransitionData(null, null, null, mask))
}
