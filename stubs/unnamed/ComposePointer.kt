// Stand-ins for the library code that Dispatcher (Compose UI's pointer HitPathTracker),
// DispatchRunnable (three merged library runnables), ScopedCallback and ResolveInfoAction (Compose
// foundation's text callbacks), LayoutState (a suspend frame of a layout helper) and
// FocusKeyHandler (AndroidComposeView's key-to-focus handling) call, under the names those files
// give them. Only the members called; input, focus, layout and text actions are inert: nothing
// here hit-tests, moves focus, measures or launches.
@file:Suppress("ClassName", "UNUSED_PARAMETER", "unused")

package unnamed

import android.content.Context
import android.content.pm.ResolveInfo

/** androidx.collection's MutableObjectList: [a] add, [b] size, [f] get, [d] clear, [i] isNotEmpty, [k] removeAt. */
class dr0 {
    private val items = ArrayList<Any?>()
    @JvmField var b = 0
    fun a(item: Any?) {
        items.add(item)
        b = items.size
    }
    fun f(index: Int): Any? = items[index]
    fun d() {
        items.clear()
        b = 0
    }
    fun i(): Boolean = b != 0
    fun k(index: Int): Any? = items.removeAt(index).also { b = items.size }
}

/** The Compose runtime's MutableVector: [d] its content, [f] its size; [b] add, [g] clear, [j] remove. */
open class MutableVector(@JvmField var d: Array<Any?>) {
    @JvmField var f = 0
    fun b(item: Any?) {
        if (f == d.size) d = d.copyOf(maxOf(1, f * 2))
        d[f++] = item
    }
    fun g() {
        d.fill(null, 0, f)
        f = 0
    }
    fun j(item: Any?): Boolean {
        val index = d.indexOf(item)
        if (index < 0 || index >= f) return false
        System.arraycopy(d, index + 1, d, index, f - index - 1)
        d[--f] = null
        return true
    }
}

/** androidx.collection's MutableLongObjectMap as the hit-path tracker reads it ([a] metadata, [b] keys, [c] values); inert: it holds nothing. */
class MutableLongObjectMap(capacity: Int) {
    @JvmField val a = longArrayOf(-0x7f7f7f7f7f7f7f01L)
    @JvmField val b = LongArray(0)
    @JvmField val c = arrayOfNulls<Any?>(0)
    /**
     * Lookups always give null and f stores nothing, unlike androidx.collection's
     * MutableLongObjectMap, which keeps each entry and returns it by key, so a reader of this map
     * never finds a value for a pointer id.
     */
    fun d(key: Long): Any? = null
    fun f(key: Long, value: Any?) {}
    fun a() {}
}

/** Compose UI's pointer InternalPointerEvent ([e] its changes) and the changes' map. */
class InternalPointerEvent {
    @JvmField var e: Any? = null
}
class an0

/** Compose UI's pointer NodeParent: [a] its child nodes, [b] the shared walk stack; [a] buildCache, [b] cleanUpHits; inert. */
open class jt0 {
    @JvmField val a = MutableVector(arrayOfNulls(16))
    @JvmField val b = dr0()
    /**
     * buildCache always answers false without visiting the children in [a], and cleanUpHits leaves
     * them in place, where Compose's NodeParent walks its child nodes in both passes.
     */
    fun a(changes: an0, coordinates: sg0, event: InternalPointerEvent, isTouchEvent: Boolean): Boolean = false
    fun b(event: InternalPointerEvent) {}
}

/** MutableLongList: [c] add. */
class PointerIdList {
    fun c(id: Long) {}
}

/** Compose UI's pointer Node over modifier node [c]: [d] its pointer ids, [i] hit; its passes inert. */
class zs0(@JvmField val c: op0) : jt0() {
    @JvmField val d = PointerIdList()
    @JvmField var i = false
    fun f(id: Long, hits: dr0) {}
    /**
     * Both passes always answer false and do nothing, so no event reaches modifier node [c], where
     * Compose's Node hands the event on to its modifier node.
     */
    fun e(event: InternalPointerEvent, isTouchEvent: Boolean): Boolean = false
    fun d(event: InternalPointerEvent): Boolean = false
    fun c() {}
}

/** The modifier node's detach listener (an R8 Function0 group, kind 5 the hit-path tracker's); inert. */
class j4(kind: Int, first: Any?, second: Any?) : () -> Any? {
    /**
     * Gives Unit for every kind and runs no detach work, whatever the two values it was made with.
     */
    override fun invoke(): Any? = kotlin.Unit
}

/** AndroidContentCaptureManager, whose view-translation callback DispatchRunnable kind 0 runs ([rr.n]). */
class AndroidContentCaptureManager

/** AndroidX activity's OnBackPressedDispatcher, and ComponentActivity's observer that hands it the window's back-invoked dispatcher; inert. */
interface OnBackPressedDispatcher {
    fun onBackPressed()
}
class BackInvokerObserver(dispatcher: OnBackPressedDispatcher, activity: BaseActivity)

/** A cancellable that ScopedCallback kind 0 cancels. */
interface qh {
    fun cancel()
}

/** Compose graphics' Matrix, boxed. */
class Matrix(@JvmField val values: FloatArray)

/** The owner as requireOwner ([as.u]) gives it, for localToScreen(matrix) ([M]); inert. */
class ScreenTransform {
    /**
     * Leaves the matrix as passed, where Compose's owner writes the local-to-screen transform into
     * it.
     */
    fun M(node: sg0, matrix: FloatArray) {}
}

/** The text context menu's session (ClosableSession); the process-text launcher it closes after; inert. */
interface ActionSession : ClosableSession
interface AppLauncher {
    fun launch(context: Context, resolveInfo: ResolveInfo, readOnly: Boolean, text: String, selection: ClipCheck)
}
object AppServices {
    @JvmField val appLauncher = object : AppLauncher {
        // Ignores every argument and starts no activity, so the process-text action has no effect.
        override fun launch(context: Context, resolveInfo: ResolveInfo, readOnly: Boolean, text: String, selection: ClipCheck) {}
    }
}

/** What LayoutState's suspend frame spills: the receiver and three Ref cells of [ResultUtils.layoutChildren]. */
class LayoutTarget
class MeasureCell
class PlacementCell
class ConstraintCell

// What CallbackDispatcher's merged Function1 kinds cast their argument to.
/** Compose UI's LayoutNode as the snapshot observer's invalidation lambdas see it ([kh0] is one); inert. */
interface LayoutTreeNode {
    /** isValidOwnerScope. */
    fun isAttached(): Boolean = false
    /** requestRelayout / requestRemeasure of the lookahead pass. */
    fun requestUpdate(forceRequest: Boolean) {}
    /** invalidateSemantics. */
    fun invalidate() {}

    companion object {
        /** requestRemeasure$default and requestRelayout$default. */
        @JvmStatic fun requestMeasureWithDefaults(node: LayoutTreeNode, forceRequest: Boolean, mask: Int) {}
        /**
         * Both ignore the node, flag and mask, so no remeasure or relayout is ever requested.
         */
        @JvmStatic fun requestLayoutWithDefaults(node: LayoutTreeNode, forceRequest: Boolean, mask: Int) {}
    }
}

/** The unidentified arguments of two empty lambdas. */
class SnapshotScope
class ObserverScope

/** Compose UI's PopupLayout: [refresh] is updatePosition; inert. */
interface HostView {
    fun isAttachedToWindow(): Boolean
    fun refresh()
}

/** ImeAction, boxed; IntSize, boxed ([pd0] under the field name its callers read). */
class PackedInt(@JvmField val value: Int)
class PackedLong(@JvmField val value: Long) : pd0(value)

/** Compose animation's EnterExitState, Transition.Segment ([isTransitioning] is isTransitioningTo) and the enter/exit default spec. */
enum class VisibilityPhase { PreEnter, Visible, PostExit }
interface TransitionStates {
    fun isTransitioning(initialState: Any?, targetState: Any?): Boolean
}
object TransitionSpecs {
    @JvmField val defaultSpec = Any()
}

/** An unidentified Compose UI class whose value kind 16 asks for. */
interface ResolvingNode {
    fun resolve(): Any?
}

// AndroidComposeView's root key handling (FocusKeyHandler): the node interfaces it implements, the
// key and focus types it reads, and the owner view it asks; focus moves are inert here.
/** Modifier.Node under another name ([op0]). */
abstract class ModifierNodeBase : op0()

/** KeyInputModifierNode. */
interface KeyInputNode {
    fun onPreKeyEvent(event: android.view.KeyEvent): Boolean
    fun onKeyEvent(event: android.view.KeyEvent): Boolean
}

/** BringIntoViewModifierNode. */
interface BringIntoViewNode {
    suspend fun bringChildIntoView(coordinates: Coordinator, bounds: BoundsProvider): Any?
}

/** The other node interfaces R8 gave these names: SemanticsModifierNode, LayoutModifierNode and TraversableNode. */
interface FocusTargetNode {
    fun applySemantics(receiver: SemanticsReceiver)
}
interface PointerInputNode {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}
interface FocusEventNode {
    fun getTraverseKey(): Any?
}

/** LayoutCoordinates ([sg0] is one): [localToRoot]. */
interface Coordinator {
    fun localToRoot(relativeToLocal: Long): Long
}

/** The `() -> Rect?` a bring-into-view request carries. */
interface BoundsProvider : Producer

/** Key and its constants (the Android key code in the upper 32 bits); [matches] is Key's equals. */
object Keys {
    @JvmField val NAVIGATE_PREVIOUS = key(android.view.KeyEvent.KEYCODE_NAVIGATE_PREVIOUS)
    @JvmField val NAVIGATE_NEXT = key(android.view.KeyEvent.KEYCODE_NAVIGATE_NEXT)
    @JvmField val TAB = key(android.view.KeyEvent.KEYCODE_TAB)
    @JvmField val DIRECTION_RIGHT = key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val DIRECTION_LEFT = key(android.view.KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val DIRECTION_UP = key(android.view.KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val PAGE_UP = key(android.view.KeyEvent.KEYCODE_PAGE_UP)
    @JvmField val DIRECTION_DOWN = key(android.view.KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val PAGE_DOWN = key(android.view.KeyEvent.KEYCODE_PAGE_DOWN)
    @JvmField val DIRECTION_CENTER = key(android.view.KeyEvent.KEYCODE_DPAD_CENTER)
    @JvmField val ENTER = key(android.view.KeyEvent.KEYCODE_ENTER)
    @JvmField val NUMPAD_ENTER = key(android.view.KeyEvent.KEYCODE_NUMPAD_ENTER)
    @JvmField val BACK = key(android.view.KeyEvent.KEYCODE_BACK)
    @JvmField val ESCAPE = key(android.view.KeyEvent.KEYCODE_ESCAPE)

    @JvmStatic fun key(keyCode: Int): Long = keyCode.toLong() shl 32
    @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b
}

/** KeyEvent_androidKt: the event's Key and its KeyEventType ([UiHelpers.eventType]). */
object KeyEvents {
    @JvmStatic fun getKey(event: android.view.KeyEvent): Long = Keys.key(event.keyCode)
    @JvmStatic fun getType(event: android.view.KeyEvent): Int = UiHelpers.eventType(event)
}

/** The key-to-direction `when`'s R8 mapping table (unused). */
object FocusDirectionMappings {
    @JvmField val table = IntArray(0)
}

/** FocusDirection, boxed. */
class FocusDirection(@JvmField val value: Int)

/** The focus owner (FocusOwner), and FocusOwnerImpl's search and take-focus calls; no focus target is found here. */
interface FocusHost
interface FocusOwner : FocusHost {
    fun focusSearch(direction: Int, focusedRect: BoundsRect?, onFound: c60): Boolean?
    fun takeFocus(direction: Int): Boolean
}

/** AndroidComposeView as its key handling sees it ([AndroidComposeView] is one). */
interface OwnerView {
    fun getEmbeddedViewFocusRect(): BoundsRect?
    fun getFocusOwner(): FocusHost
    fun getRootView(): android.view.View
    fun getView(): android.view.View
    fun requestRectangleOnScreen(rectangle: android.graphics.Rect, immediate: Boolean): Boolean
}

/** Two merged Function1 lambdas of the key handler: kind 1 the focus search's onFound, kind 2 the rulers block of its layout; inert. */
class InputHandler(kind: Int, receiver: Any?) : c60 {
    override fun i(p1: Any?): Any? = kotlin.Unit
}

/** kotlin.collections' EmptyMap. */
object EmptyMap {
    @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}

/** The owner view's focus owner: it finds no focus target and takes no focus. */
object NoFocusOwner : FocusOwner {
    /**
     * Never calls onFound and always gives false rather than null, whatever direction and
     * rectangle are passed.
     */
    override fun focusSearch(direction: Int, focusedRect: BoundsRect?, onFound: c60): Boolean? = false
    override fun takeFocus(direction: Int): Boolean = false
}

/** ui.layout.Placeable and Measurable under other names ([PlacedItem], [MeasurableItem]). */
class Placeable : PlacedItem()
interface Measurable : MeasurableItem {
    override fun measure(constraints: Long): Placeable
}
