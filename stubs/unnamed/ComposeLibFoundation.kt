// Stand-ins for the Compose foundation, Material3 and animation library code that R8 merged into
// the app's compose-foundation, compose-material3 and compose-animation files (shapes, brushes,
// Dp, fling spline results, ...), under their library names or, where those are not given yet,
// their R8 names. Only the members those files call; layout, drawing, input and animation are
// inert: nothing here measures, draws or moves.
@file:Suppress("ClassName", "UNUSED_PARAMETER", "unused")

package unnamed

/** SolidColor (a Brush): [value] is its colour. */
class SolidColor(@JvmField val value: Long) : Brush()

/** Dp's statics: [b] equals, [c] toString. */
object nv {
    @JvmStatic fun b(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    /**
     * Prints every value as "<value>.dp", NaN included. The library's Dp.toString prints NaN,
     * which is Dp.Unspecified, as "Dp.Unspecified".
     */
    @JvmStatic fun c(value: Float): String = "$value.dp"
}

/** RoundedCornerShape of four corner sizes, and the corner sizes: PercentCornerSize, DpCornerSize. */
class RoundedCornerShape(topStart: Any, topEnd: Any, bottomEnd: Any, bottomStart: Any)
class PercentCornerSize(percent: Float)
class DpCornerSize(size: Float)

/** The fling spline's result: distance and velocity coefficients. */
class FlingResult(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)


/** Kotlin's Function1 under its R8 name: [i] is invoke. */
interface c60 : (Any?) -> Any? {
    fun i(p1: Any?): Any?
    override fun invoke(p1: Any?): Any? = i(p1)
}


/** updateChangedFlags (the same call as [or.Q]). */
object LayoutRenderers {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = or.Q(flags)
}

/** Kotlin's CharSequence.contains(other, ignoreCase). */
object StringExtensions {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** Modifier.Node, ModifierNodeElement ([f] create, [g] update) and ParentDataModifierNode ([i0] modifyParentData). */
open class op0 {
    /** node (itself, or the delegating node's delegate), kindSet, aggregateChildKindSet, child, isAttached. */
    @JvmField var d: op0 = this
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var i: op0? = null
    @JvmField var q = false
    /** updatedNodeAwaitingAttachForInvalidation. */
    @JvmField var m = false

    /** Told of a layout-direction change: inert. */
    open fun n0() {}
    /** The detach listener. */
    @JvmField var p: Any? = null
}
abstract class tp0 : pp0() {
    abstract fun f(): op0
    abstract fun g(node: op0)
}
interface zx0 {
    fun i0(parentData: Any?): Any?
}

/** Row and column parent data: [a] weight, [b] fill. */
class s61 {
    @JvmField var a = 0f
    @JvmField var b = false
}

/** IntrinsicSize and the intrinsic width node ([r] width, [s] enforce incoming constraints). */
enum class zd0 { Min, Max }
class ce0 : op0() {
    @JvmField var r: zd0? = null
    @JvmField var s = false
}

/** Kotlin's Function0 under its R8 name: [a] is invoke. */
interface r50 : () -> Any? {
    fun a(): Any?
    override fun invoke(): Any? = a()
}

/** Intrinsics.areEqual, from an R8 static bucket. */
object ee0 {
    @JvmStatic fun o(a: Any?, b: Any?): Boolean = a == b

    /** AndroidTextPaint's setAlpha: inert. */
    @JvmStatic fun L(paint: android.text.TextPaint, alpha: Float) {}

    /** Material3's DropdownMenuContent: inert. */
    @JvmStatic
    fun h(modifier: pp0, expandedState: MutableTransitionState, transformOrigin: MutableState, scrollState: ScrollState, shape: Layout, containerColor: Long,
          tonalElevation: Float, content: ComposableBlock, composer: Composer, changed: Int) {}
}

/** mutableStateOf, from an R8 static bucket. */
object au {
    @JvmStatic fun M(value: Any?): ParcelableMutableState = ResultUtils.mutableStateOf(value)
    /** derivedStateOf. */
    @JvmStatic fun v(calculation: r50) = DerivedSnapshotState(calculation)
}

/** AnimationVector's copy, from an R8 static bucket: inert, the vector as given. */
object y1 {
    /**
     * Returns the same instance, not a fresh vector as AnimationVector's copy does. A caller
     * writing into the result therefore also changes vector.
     */
    @JvmStatic fun s(vector: NumericVector): NumericVector = vector
    /** An unidentified composable restarted by SwitchingFunction2 kind 3: inert. */
    @JvmStatic fun j(target: sm1, composer: on, changed: Int) {}
}

/** An R8 outline of a data class's hashCode step: (hash of [value] + [hash]) * [multiplier]. */
object HashHelpers {
    @JvmStatic fun mixFloat(value: Float, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier
}

/** Compose animation: AnimationVector (as [NumericVector]) and VectorizedAnimationSpec. */
abstract class NumericVector {
    abstract fun get(index: Int): Float
    abstract fun size(): Int
    abstract fun newVector(): NumericVector
    abstract fun reset()
    abstract fun set(value: Float, index: Int)
}
interface VectorizedAnimationSpec {
    fun a(): Boolean
    fun b(initialValue: NumericVector, targetValue: NumericVector, initialVelocity: NumericVector): Long
    fun e(playTime: Long, initialValue: NumericVector, targetValue: NumericVector, initialVelocity: NumericVector): NumericVector
    fun h(playTime: Long, initialValue: NumericVector, targetValue: NumericVector, initialVelocity: NumericVector): NumericVector
}

/** Compose animation: AnimationVector2D, a spring spec, TwoWayConverter (as [ValueConverter]) and its merged conversion lambdas. */
class FloatPairValue(a: Float, b: Float)
class ThresholdSpec(visibilityThreshold: Any?)
open class ValueConverter {
    /** convertFromVector. */
    lateinit var b: c60
}
class PairConverter(convertToVector: Any, convertFromVector: Any) : ValueConverter()
class ConverterLambda(kind: Int)

/** Compose animation: InfiniteTransition, AnimationSpec, TargetBasedAnimation, Float's VectorConverter. */
class TransitionGroup
open class AnimationSpecification
class TargetAnimation(spec: AnimationSpecification, converter: ValueConverter, initialValue: Any?, targetValue: Any?, initialVelocity: Any?)
object Converters {
    @JvmField val FLOAT = ValueConverter()
}

/** The text context menu's composable that draws a platform Icon: inert. */
interface IconPainter {
    fun draw(icon: android.graphics.drawable.Icon, composer: Composer, changed: Int)
}

// detectDragGestures as a pointerInput block builds it (ScopedRunner): the pointer scope, the
// drag observer its listeners call, and the merged listener, adapter and gesture-body lambdas.
// Nothing feeds pointer events here, so no gesture body runs.
class PointerInputScope {
    /**
     * Returns at once without running block. The library repeats block for each gesture until the
     * pointer input is cancelled.
     */
    suspend fun eachGesture(block: Any?) {}
}
class TextDragObserver
class StateScopeBlock(source: PointerInputScope, state: TextDragObserver, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
class StateGestureBlock(state: TextDragObserver, completion: Any?, kind: Int)
class StateStartListener(state: TextDragObserver, kind: Int)
class StateUpdateListener(state: TextDragObserver, kind: Int)
class StateTask(kind: Int, state: TextDragObserver)
object GestureDefaults {
    @JvmField val slop = 0f
}
class StartListenerAdapter(kind: Int, listener: StateStartListener)
class UpdateListenerAdapter(listener: StateUpdateListener, kind: Int)
class GestureOption(kind: Int)
class GestureTracker
class DragGestureBlock(
    orientationLock: GestureOption, tracker: GestureTracker, completion: Any?, onDragStart: StartListenerAdapter,
    onDragCancel: StateTask, onDragEnd: StateUpdateListener, onDrag: UpdateListenerAdapter, extra: Any?,
)

// Material3's time-picker clock dial node (DragTrackingJob): its size, the drag position, the
// picker state it rotates and the drag / fling calls; inert.
class PackedSizeValue(@JvmField val a: Long)
class DialSize {
    @JvmField val value = PackedSizeValue(0L)
}
class MutatorMutex {
    /**
     * Never runs block, so the clock dial's guarded rotation never happens. The library's
     * MutatorMutex cancels any running mutation of lower or equal priority, then runs block.
     */
    suspend fun mutate(priority: androidx.compose.foundation.MutatePriority, block: suspend () -> kotlin.Unit) {}
}
class ClockDialState {
    @JvmField val flinging: MutableState = ResultUtils.mutableStateOf(false)
    @JvmField val mutex = MutatorMutex()
    suspend fun rotateTo(angle: Float, animate: Boolean, spec: Any?) {}
}
class RotationDragNode {
    @JvmField var x = 0f
    @JvmField var y = 0f
    @JvmField val size = DialSize()
    @JvmField val state = ClockDialState()
    @JvmField val animationSpec: Any? = null
    @JvmField val snap = false
    fun angleOffset(): Float = 0f
}
fun applyDrag(state: ClockDialState, x: Float, y: Float, angleOffset: Float, size: Long) {}
suspend fun flingRotation(state: ClockDialState, x: Float, y: Float, angleOffset: Float, snap: Boolean, size: Long, spec: Any?) {}

/** kotlinx.coroutines' CoroutineScope under its R8 name. */
typealias wq = kotlinx.coroutines.CoroutineScope

// Press handling of clickable and detectTapGestures (DelayedCollectCoroutine,
// ObserveLaunchContinuation): the press gesture scope, the pointer change and the press
// interaction steps; inert.
/** PointerInputChange: [c] its position, [a] consumes it. */
class b11 : PointerChange() {
    @JvmField val c = 0L
    @JvmField val id = 0L
    @JvmField val selected = false
    fun a() {}
    /**
     * Always false, since a() records nothing. The library's isConsumed turns true once the change
     * is consumed.
     */
    fun consumed(): Boolean = false
}
/** PressGestureScope. */
class PressScope {
    /**
     * Returns false at once. The library suspends until the pointer goes up or the gesture is
     * cancelled.
     */
    suspend fun awaitRelease(): Boolean = false
}
class PointerPosition
/** clickable's MutableInteractionSource, an [InteractionSource]. */
class InteractionTarget : InteractionSource()
class PressState
suspend fun startPress(interactions: InteractionTarget, position: PointerPosition, state: PressState) {}
suspend fun finishPress(interactions: InteractionTarget, released: Boolean, state: PressState) {}

// progressBarRangeInfo semantics (SizedConfigurator): the receiver, the range (Kotlin's
// ClosedFloatingPointRange under its merged name), ProgressBarRangeInfo, the key and the
// delegated-property table; inert.
interface ValueRange : ClosedFloatingPointRange<Float>
interface PropertyRef : kotlin.reflect.KProperty<Any?>
interface SemanticsReceiver {
    fun onChanged(key: AccessibilityKey, value: Any?)
}
class RangeInfo(current: Float, range: ValueRange, steps: Int)
object SemanticsKeys {
    @JvmField val rangeInfo = AccessibilityKey("ProgressBarRangeInfo")
}
object SemanticsDelegates {
    @JvmField val properties = arrayOfNulls<PropertyRef>(2)
}

/** Kotlin's Function2 under a merged name. */
interface BinaryFunction : (Any?, Any?) -> Any?

/** rememberComposableLambda under another bucket's name: the one in [UiKit]. */
object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = UiKit.composableLambda(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer) = UiKit.composableLambda(key, block, composer)
    @JvmStatic fun composable(key: Int, block: Any, composer: UiComposer) = UiKit.composableLambda(key, block, composer as Composer)
}

// Material3's AlertDialogContent (WrappedSuspendFunction) with its merged buttons-row lambda and
// the colour-scheme token lookup; inert: it composes nothing.
class SlotContent(first: BinaryFunction, second: ComposableBlock, kind: Int)
enum class ColorRole { SHEET }
object ThemeColors {
    @JvmStatic fun resolve(role: ColorRole, composer: Composer): Long = 0L
}
object SheetScaffold {
    @JvmStatic
    fun render(buttons: ComposableBlock, icon: Any?, title: BinaryFunction, text: BinaryFunction, shape: Layout, containerColor: Long,
               iconColor: Long, titleColor: Long, textColor: Long, buttonColor: Long, composer: Composer, changed: Int) {}
}

// Layout pieces of Material3's Scaffold and its placement lambda (PlaceableLayout): Density, the
// subcompose measure scope, Placeable ([d] width, [e] height) and its placement scope, WindowInsets
// and the FAB placement; inert: nothing is measured or placed.
/** IntrinsicMeasureScope: a [Density]. */
interface IntrinsicMeasureScope : Density {
    fun getLayoutDirection(): tg0
}
/** SubcomposeMeasureScope under its R8 name: a [MeasureScope]. */
abstract class ti1 : IntrinsicMeasureScope, MeasureScope {
    /** subcompose(slot content, slot id): the slot's measurables. */
    abstract fun G(content: Any?, slotId: Any?): List<*>
    /** roundToPx(dp). */
    abstract fun P(dp: Float): Int
    /** toDp(px). */
    abstract fun l0(px: Int): Float
    /** layout(width, height, alignment lines, placement block). */
    abstract fun c0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: c60): Any?
}
/** Placeable under its R8 name: a [PlacedItem]. */
class vz0 : PlacedItem() {
    /**
     * Width d and height e stay 0 for every placeable, where the library's sizes come from
     * measuring.
     */
    @JvmField val d = 0
    @JvmField val e = 0
}
/** Placeable.PlacementScope under its R8 name: a [PlacementContext]. */
class uz0 : PlacementContext() {
    companion object {
        /**
         * Places nothing; the library's place records position x, y for placeable within the
         * parent.
         */
        @JvmStatic fun h(scope: uz0, placeable: vz0, x: Int, y: Int) {}
    }
}
abstract class ov1 {
    abstract fun d(density: IntrinsicMeasureScope, layoutDirection: tg0): Int
    abstract fun c(density: IntrinsicMeasureScope, layoutDirection: tg0): Int
    abstract fun a(density: IntrinsicMeasureScope): Int
}
class n10(@JvmField val d: Int, @JvmField val e: Int)

/** Compose animation's MutableTransitionState and foundation's ScrollState, as DropdownMenu's content lambda (ContentLambda) holds them. */
class MutableTransitionState
class ScrollState

// The text context menu's toolbar and dropdown providers (ViewActionModeLauncher): the toolbar
// provider's scope (its session, view, configure hook, queued runnables and open action mode), the
// data provider, the dropdown's state owner and request, the action-mode spec and callback, the
// menu callbacks and the completion signal. Inert: nothing opens a context menu here.
class WallpaperScope(@JvmField val view: android.view.View, @JvmField val session: ClosableSession) {
    @JvmField var configure: ((Any?) -> Any?)? = null
    @JvmField var showRunnable: Runnable? = null
    @JvmField var finishRunnable: Runnable? = null
    @JvmField var actionMode: android.view.ActionMode? = null
    @JvmField val dataKey = StateKey()
    @JvmField val positionerKey = StateKey()
    @JvmField val registry = ReadRegistry()
    @JvmField val timelineSource: r50 = object : r50 {
        override fun a(): Any? = Timeline()
    }
}
class ImageRepository {
    fun positioner(timeline: Timeline) = TimelinePositioner()
}
class MenuStateOwner {
    @JvmField val activeRequest: MutableState = ResultUtils.mutableStateOf(null)
}
class MenuRequest {
    @JvmField val completion = kotlinx.coroutines.CompletableDeferred<kotlin.Unit>()
}
class MenuCompletion {
    @JvmField val signal = kotlinx.coroutines.CompletableDeferred<kotlin.Unit>()
}
class MenuItemAction(scope: WallpaperScope, repository: ImageRepository, kind: Int)
class ActionModeSpec(completion: MenuCompletion, first: MenuItemAction, second: MenuItemAction, view: android.view.View)
class ActionModeCallbackAdapter(spec: ActionModeSpec) : android.view.ActionMode.Callback {
    /**
     * Returning false tells Android to abort the action mode, so startActionMode with this
     * callback never shows a menu.
     */
    override fun onCreateActionMode(mode: android.view.ActionMode, menu: android.view.Menu) = false
    override fun onPrepareActionMode(mode: android.view.ActionMode, menu: android.view.Menu) = false
    override fun onActionItemClicked(mode: android.view.ActionMode, item: android.view.MenuItem) = false
    override fun onDestroyActionMode(mode: android.view.ActionMode) {}
}
/** The toolbar's merged Runnable: kind 0 starts the action mode, kind 2 finishes it; inert. */
class StartActionModeRunnable(scope: WallpaperScope, spec: ActionModeSpec?, completion: MenuCompletion?, kind: Int) : Runnable {
    constructor(kind: Int, scope: WallpaperScope) : this(scope, null, null, kind)
    override fun run() {}
}

// The hoverable modifier (ValueHolder, SessionController): its element and node under the names
// those files give Modifier.Node and ModifierNodeElement, the interaction source and the hover
// interactions. Inert: no pointer event reaches the node.
open class ElementNode : op0()
abstract class ScopedNode : ElementNode() {
    /**
     * Builds a new scope with its own Job on every call and never cancels it. The library's node
     * coroutineScope is a single scope, cancelled when the node detaches; onClose here does not
     * cancel anything.
     */
    fun scope(): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlin.coroutines.EmptyCoroutineContext)
    /** onDetach. */
    open fun onClose() {}
}
abstract class NodeElement : tp0() {
    abstract fun create(): ElementNode
    abstract fun update(node: ElementNode)
    override fun f(): op0 = create()
    override fun g(node: op0) = update(node as ElementNode)
}
/** MutableInteractionSource, an [InteractionSource]. */
class Callback : InteractionSource() {
    suspend fun emit(interaction: Any?) {}
    /**
     * Always false, reporting the interaction as dropped. The library's MutableInteractionSource
     * buffers it into its flow, dropping the oldest on overflow, and returns true.
     */
    fun tryEmit(interaction: Any?): Boolean = false
}
class Session
class ClosedSession(enter: Session)
/** PointerEvent's type. */
val PointerSnapshot.code: Int get() = 0

/** Kotlin's Ref.FloatRef under its R8 name: [d] is its element. */
class k41 {
    @JvmField var d = 0f
}

// DefaultFlingBehavior.performFling's pieces (TimedSampleCoroutine): the behaviour and its decay
// spec, the scroll scope, the AnimationState it animates, the decay animation, the step lambda and
// animateDecay itself. Inert: nothing animates, the state keeps its first value.
class DecaySpec
class DefaultFlingBehavior {
    @JvmField val a = DecaySpec()
}
class ScrollScope
class DecayAnimationState(initialValue: Float) {
    @JvmField val d: ValueConverter = Converters.FLOAT
    @JvmField val e: MutableState = ResultUtils.mutableStateOf(initialValue)
    @JvmField var f: NumericVector? = null
}
/** R8's name for a class of merged library statics, declared here as its extensions. */
object hr1
/** AnimationState(initialValue) with its defaults. */
fun hr1.a(initialValue: Float, mask: Int) = DecayAnimationState(initialValue)
/** Float's VectorConverter. */
val lo0.S: ValueConverter get() = Converters.FLOAT
class DecayAnimation(spec: DecaySpec, converter: ValueConverter, initialValue: Any?, initialVelocity: NumericVector?)
class AnimateDecayStep(progress: k41, scope: ScrollScope, remaining: k41, behavior: DefaultFlingBehavior, kind: Int)
/** animateDecay. */
suspend fun et.animateDecay(state: DecayAnimationState, animation: DecayAnimation, startTime: Long, block: AnimateDecayStep) {}

// Material3's SliderState internals (SliderState): MutableFloatState, the track and thumb sizes,
// Orientation, its merged drag lambda, drag scope and mutex, lerp and snapValueToTick; inert
// beyond holding values (a drag snaps to nothing: snapValue gives the position as it is).
class FloatValue(private var value: Float) {
    fun get(): Float = value
    fun set(value: Float) {
        this.value = value
    }
}
class FloatHolder(private val value: Int) {
    fun get(): Int = value
}
enum class Orientation { Vertical, Horizontal }
/** Merged Function0 lambdas; kind 1 builds the text context menu's data (WallpaperPipeline). */
class DataBuilderFactory(private val kind: Int, owner: Any?) : () -> Any? {
    override fun invoke(): Any? = if (kind == 1) WallpaperData() else null
}
class DragGestures(state: SliderState)
class SwipeAnimation
object DelayHelper {
    /** Compose's lerp. */
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
}
object SliderMath {
    /**
     * Ignores tickFractions, min and max. The library's snapValueToTick moves position to the
     * nearest tick lerped between min and max. With ticks 0, 0.5 and 1, min 0 and max 100, the
     * library turns 40 into 50, while this gives 40.
     */
    @JvmStatic fun snapValue(position: Float, tickFractions: FloatArray, min: Float, max: Float): Float = position
}

/** Kotlin's Function3 under its R8 name: [f] is invoke. */
interface h60 : (Any?, Any?, Any?) -> Any? {
    fun f(p1: Any?, p2: Any?, p3: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = f(p1, p2, p3)
}

/** Material3's SliderColors and SliderDefaults ([c] is Track); inert. */
class SliderColors
class SliderDefaults {
    fun c(state: SliderState, modifier: pp0, enabled: Boolean, colors: SliderColors, drawStopIndicator: g60, drawTick: h60, thumbTrackGapSize: Float,
          trackInsideCornerSize: Float, composer: Composer, changed: Int, changed1: Int) {}
}

// A drag or tap detector's pointer loop (WallpaperLoadSuspend): AwaitPointerEventScope, the
// pointer event's changes and type (on the PointerEvent stand-in), the up / out-of-bounds checks
// and Kotlin's BooleanRef under its merged name. Inert: no pointer event arrives.
class PointerHost {
    @JvmField val bounds = 0L
}
abstract class LoadScope {
    @JvmField val host = PointerHost()
    abstract suspend fun load(pass: DispatchPass): Any?
    abstract fun extent(): Long
}
val PointerSnapshot.items: List<Any?> get() = emptyList()
val PointerSnapshot.status: Int get() = 0
object ItemChecks {
    @JvmStatic fun isFinished(change: b11): Boolean = false
    /**
     * isFinished and isOutOfRange are always false. The library's up check fires once the pointer
     * lifts, and its bounds check fires when the position leaves size grown by
     * extendedTouchPadding.
     */
    @JvmStatic fun isOutOfRange(change: b11, size: Long, extendedTouchPadding: Long): Boolean = false
}
object ResultChecks {
    @JvmStatic fun isLifted(event: PointerSnapshot, id: Long): Boolean = false
}
object ComposeUtils {
    /** PointerId's equals. */
    @JvmStatic fun idsEqual(a: Long, b: Long): Boolean = a == b
}
class FlagHolder {
    @JvmField var started = false
    @JvmField var value = false
}
