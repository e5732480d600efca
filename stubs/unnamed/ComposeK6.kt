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

/** The Compose runtime's MutableVector: [d] its content, [f] its size; [b] add, [g] clear, [j] remove. (ObjectVector is the
 * same class, but its callers read the fields under other names, so the two stay apart.) */
open class sr0(@JvmField var d: Array<Any?>) {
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
class wq0(capacity: Int) {
    @JvmField val a = longArrayOf(-0x7f7f7f7f7f7f7f01L)
    @JvmField val b = LongArray(0)
    @JvmField val c = arrayOfNulls<Any?>(0)
    fun d(key: Long): Any? = null
    fun f(key: Long, value: Any?) {}
    fun a() {}
}

/** Compose UI's pointer InternalPointerEvent ([e] its changes) and the changes' map. */
class kc0 {
    @JvmField var e: Any? = null
}
class an0

/** Compose UI's pointer NodeParent: [a] its child nodes, [b] the shared walk stack; [a] buildCache, [b] cleanUpHits; inert. */
open class jt0 {
    @JvmField val a = sr0(arrayOfNulls(16))
    @JvmField val b = dr0()
    fun a(changes: an0, coordinates: sg0, event: kc0, isTouchEvent: Boolean): Boolean = false
    fun b(event: kc0) {}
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
    fun e(event: kc0, isTouchEvent: Boolean): Boolean = false
    fun d(event: kc0): Boolean = false
    fun c() {}
}

/** The modifier node's detach listener (an R8 Function0 group, kind 5 the hit-path tracker's); inert. */
class j4(kind: Int, first: Any?, second: Any?) : () -> Any? {
    override fun invoke(): Any? = kotlin.Unit
}

/** AndroidContentCaptureManager, whose view-translation callback DispatchRunnable kind 0 runs ([rr.n]). */
class s5

/** kotlinx.coroutines' CancellableContinuation: [F] resumeUndispatched on a dispatcher, [h] resumeWith. */
interface oh {
    fun F(dispatcher: a80)
    fun h(result: Any?)
}

/** kotlinx.coroutines' CoroutineDispatcher (here the Android HandlerContext) under its R8 name. */
abstract class a80 : kotlinx.coroutines.CoroutineDispatcher()

/** OnBackPressedDispatcher, and ComponentActivity's observer that hands it the window's back-invoked dispatcher; inert. */
class ku0
class ql(dispatcher: ku0, activity: yl)

/** A cancellable that ScopedCallback kind 0 cancels. */
interface qh {
    fun cancel()
}

/** Compose graphics' Matrix, boxed: [a] its values. */
class mo0(@JvmField val a: FloatArray)

/** The owner as requireOwner ([as.u]) gives it, for localToScreen(matrix) ([M]); inert. */
class ScreenTransform {
    fun M(node: sg0, matrix: FloatArray) {}
}

/** The text context menu's session (ClosableSession); the process-text launcher it closes after; inert. */
interface ActionSession : ClosableSession
interface AppLauncher {
    fun launch(context: Context, resolveInfo: ResolveInfo, readOnly: Boolean, text: String, selection: ClipCheck)
}
object AppServices {
    @JvmField val appLauncher = object : AppLauncher {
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
