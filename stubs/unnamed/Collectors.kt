// Stand-ins for the library code merged into ShareCollector's kinds: kotlinx.coroutines'
// distinctUntilChanged flow (ChangeFilter), its "no value yet" marker (Sentinels) and the exception
// that first { } ends a collection with (a); Compose foundation's interactions (UiEvent and its
// press, hover, focus and drag kinds); Material's ripple node and state layer (TouchFeedbackNode,
// Indicator, the tween specs, FadeInTask, FadeOutTask); Compose animation's Animatable
// (WallpaperViewModel, MoveTask); Material3's switch thumb node (Overlay, Redraw); LazyListState's
// scroll priority; Material3's SnackbarResult. Nothing creates the ripple, magnifier or thumb
// nodes, so nothing here animates or draws.
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' DistinctFlowImpl, whose collector ShareCollector kind 0 is. */
class ChangeFilter

object Sentinels {
    @JvmField val UNSET = Any()
}

/** kotlinx.coroutines' AbortFlowException, naming the collector that threw it. */
class a(@JvmField val owner: Any?) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed")

/** Compose foundation's Interaction and the kinds the collectors tell apart. */
interface UiEvent
interface PressEvent : UiEvent
class PressStart : PressEvent
class PressRelease(@JvmField val press: PressStart) : PressEvent
class PressCancel(@JvmField val press: PressStart) : PressEvent
class HoverEnter : UiEvent
class HoverExit(@JvmField val start: HoverEnter) : UiEvent
class FocusGain : UiEvent
class FocusLoss(@JvmField val start: FocusGain) : UiEvent
class DragStart : UiEvent
class DragStop(@JvmField val start: DragStart) : UiEvent
class DragCancel(@JvmField val start: DragStart) : UiEvent

/** A tween: its length in milliseconds and its easing. */
class DurationSpec(@JvmField val durationMillis: Int, @JvmField val easing: Any?)

object Easings {
    @JvmField val curve = Any()
}

object DefaultSpecs {
    @JvmField val standard = DurationSpec(15, Easings.curve)
}

/** The ripple node: presses wait in [pending] until it has a size. */
class TouchFeedbackNode {
    @JvmField var expanded = false
    @JvmField val pending = PressQueue()
    @JvmField var indicator: Indicator? = null
    @JvmField var flag: Any? = null
    @JvmField var animator: Any? = null

    fun showExpanded(press: UiEvent) {}
}

class PressQueue {
    /**
     * Drops the press; the ripple node's list keeps each press until the node has a size and then
     * shows it.
     */
    fun append(press: Any?) {}
}

/** The ripple's state layer. */
class Indicator {
    @JvmField var flag: Any? = null
    @JvmField var animator: Any? = null
    @JvmField var level: Any? = null
    @JvmField var events: Any? = null
    @JvmField var current: Any? = null
}

/** The ripple alpha's provider. */
fun interface Animator {
    fun reset(): Any?
}

object Ticker {
    @JvmStatic
    fun register(node: Any?) {}
}

/** Animatable(initial). */
fun Checks.create(initial: Float) = WallpaperViewModel(initial)

/** Compose animation's Animatable: its value, and a jump to a new one. */
class WallpaperViewModel(initial: Any?) {
    /** The internal animation state, whose state is the value; [state] is the target value. */
    @JvmField val selection = AnimationValueState(initial)
    @JvmField val state: MutableState = ResultUtils.mutableStateOf(initial)

    fun current(): Any? = selection.state.value

    /** snapTo: its body is WallpaperViewModelCoroutine. */
    suspend fun jumpTo(target: Any?) {
        WallpaperViewModelCoroutine(this, target, null).invokeSuspend(kotlin.Unit)
    }

    companion object {
        /** endAnimation: no animation runs. */
        @JvmStatic fun prepare(animatable: WallpaperViewModel) {}

        /** clampToBounds: no bounds are set. */
        @JvmStatic fun computeState(animatable: WallpaperViewModel, value: Any?): Any? = value
    }
}

/**
 * This task and FadeOutTask return at once; the ripple's state-layer fades suspend while the alpha
 * animates to its target over the spec.
 */
class FadeInTask(layer: Indicator, target: Float, spec: DurationSpec, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class FadeOutTask(layer: Indicator, spec: DurationSpec, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class MoveTask(animatable: WallpaperViewModel, target: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** The switch thumb node: whether it is pressed. */
class Overlay {
    @JvmField var active = false
}

object Redraw {
    @JvmStatic
    fun request(node: Any?) {}
}

/** Material3's SnackbarResult, as the snackbar stand-in answers a shown message. */
object SnackbarResult {
    const val ActionPerformed = "ActionPerformed"
}

val ResultUtils.Default get() = MutatePriority.Default

/** LazyListState as ShareCollector kind 4 holds it: scroll(priority, block) runs the block; the list does not move. */
class ScrollableListState {
    /** The stand-in list shows every item and does not scroll: the first is always the first visible. */
    @JvmField val firstVisibleItemIndex = 0
    suspend fun perform(priority: MutatePriority, block: suspend (Any?) -> kotlin.Unit) = block(this)
    /**
     * Does nothing; LazyListState.animateScrollToItem scrolls the list with an animation until
     * that item is the first visible.
     */
    suspend fun animateScrollToItem(index: Int) {}
}

/** scrollToItem's scroll body: the stand-in list has no position to change. */
class IndexTask(state: ScrollableListState, index: Int, completion: Continuation<*>?) : suspend (Any?) -> kotlin.Unit {
    override suspend fun invoke(scope: Any?) {}
}
