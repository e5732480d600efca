// Stand-in for the Jetpack Compose runtime and its Android host (ComposeView). One composer runs
// every composable body each time the host composes; remembered values keep their place in the
// group tree from one composition to the next and are dropped when their group leaves; a
// remembered value that observes its stay (ManagedElement) is told when it enters and leaves.
// The host composes when attached and again, from its root, when a snapshot state is written, so
// restart groups are taken and their restart lambdas are not called. What a person sees
// and touches is shown as plain Android views, rebuilt at each composition in one vertical list;
// layout, drawing, focus and animation are inert.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/** Composer.Empty: what a slot holds before anything is remembered in it. */
class EmptyMarker : SentinelValue

object ComposerSentinels {
    @JvmField val EMPTY = EmptyMarker()
}

/** RememberObserver: told when the remembered value enters the composition and when it leaves. */
interface ManagedElement {
    fun onEnter()
    fun onLeave()
    fun onAbandoned()
}

/** CompositionErrorContext: a coroutine context element that would add the composition's stack to a failure; none is installed. */
interface JobElement : kotlin.coroutines.CoroutineContext.Element {
    companion object {
        @JvmField val KEY = object : kotlin.coroutines.CoroutineContext.Key<JobElement> {}
    }
}

object ComposeErrors {
    /** attachComposeStackTrace: no composition stack is kept, so the failure stays as it is. */
    @JvmStatic
    fun attachStackTrace(cause: Throwable, trace: () -> Any?) {}

    /** Throws [cause] on, as Kotlin does. */
    @JvmStatic
    fun rethrow(cause: Throwable): RuntimeException = throw cause
}

/** A CompositionLocal: [Composer.consume] gives the nearest provided value, else this default. */
open class CompositionLocal(private val defaultValue: () -> Any?) {
    /**
     * The factory runs again at every read that finds nothing provided; Compose computes a local's
     * default once and keeps it.
     */
    fun defaultValue(): Any? = defaultValue.invoke()

    /** ProvidableCompositionLocal.provides. */
    fun provides(value: Any?) = ProvidedBinding(this, value)
}

private class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()
    var slot = 0
    var child = 0
}

/** The composer under its R8 name: the members that the R8-named callers use. [Composer] is the one composer. */
abstract class on : UiComposer(), Scope {
    /** inserting: views are built anew at each composition, so every node is inserted. */
    @JvmField val S = true
    /** compositeKeyHashCode: inert (no saved state is keyed by it). */
    @JvmField val T = 0L

    abstract fun O(flags: Int, parametersChanged: Boolean): Boolean
    abstract fun R()
    abstract fun W(key: Int)
    abstract fun p(isNode: Boolean)
    abstract fun L(): Any?
    abstract fun g0(value: Any?)
    abstract fun f(value: Any?): Boolean
    abstract fun h(value: Any?): Boolean
    abstract fun d(value: Int): Boolean
    abstract fun j(local: CompositionLocal): Any?
    abstract fun l(): LocalsMap
    abstract fun Z()
    abstract fun k(factory: Any?)
    abstract fun j0()

    override fun get(local: CompositionLocal): Any? = j(local)
}

class Composer internal constructor() : on() {
    private val root = Group(0)
    private val stack = ArrayList<Group>()
    private val entered = ArrayList<ManagedElement>()
    private val left = ArrayList<ManagedElement>()
    private val locals = ArrayList<Pair<CompositionLocal, Any?>>()
    private var views = ArrayList<View>()
    private val clickTexts = ArrayList<MutableList<String>>()
    internal lateinit var context: Context

    /** Runs [content] as one composition and returns the views it showed. */
    internal fun compose(context: Context, content: (Composer, Int) -> kotlin.Unit): List<View> {
        this.context = context
        views = ArrayList()
        root.slot = 0
        root.child = 0
        stack.clear()
        stack.add(root)
        content(this, 0)
        trim(root)
        left.forEach { it.onLeave() }
        left.clear()
        val newcomers = ArrayList(entered)
        entered.clear()
        newcomers.forEach { it.onEnter() }
        return views
    }

    /** Leaves the whole composition: every remembered observer is told it left. */
    internal fun dispose() {
        root.slot = 0
        root.child = 0
        trim(root)
        left.forEach { it.onLeave() }
        left.clear()
    }

    private val current get() = stack[stack.size - 1]

    private fun forget(value: Any?) {
        if (value is ManagedElement && !entered.remove(value)) left.add(value)
    }

    private fun leave(group: Group) {
        group.slots.forEach(::forget)
        group.children.forEach(::leave)
    }

    private fun trim(group: Group) {
        while (group.slots.size > group.slot) forget(group.slots.removeAt(group.slots.size - 1))
        while (group.children.size > group.child) leave(group.children.removeAt(group.children.size - 1))
    }

    // Groups: a group at the same place with the same key is the same group; a keyed group found
    // further on moves here; else a new group starts.
    override fun startGroup(key: Any?) {
        val parent = current
        val children = parent.children
        val at = parent.child
        var found = (at until children.size).firstOrNull { children[it].key == key }
        val group = if (found == null) Group(key).also { children.add(at, it) } else children.removeAt(found).also { children.add(at, it) }
        parent.child++
        group.slot = 0
        group.child = 0
        stack.add(group)
    }

    override fun endGroup(isNode: Boolean) {
        trim(current)
        stack.removeAt(stack.size - 1)
    }

    /** A composable's restart group; the host composes again from its root, so the scope's block is taken and not called. */
    fun startRestartGroup(key: Int): Composer {
        startGroup(key)
        return this
    }

    /**
     * Always gives a new scope; Compose's endRestartGroup gives null when the body read no state,
     * since such a body can never restart.
     */
    override fun endRestartGroup(): RestartScope? {
        endGroup(false)
        return RestartScope()
    }

    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun startReusableNode() = startGroup(NODE)
    fun startNode() = startGroup(NODE)
    fun end(isNode: Boolean) = endGroup(isNode)
    fun endNode(isNode: Boolean) = endGroup(isNode)
    /**
     * The factory is never called and no node is made; Compose calls it to create the layout node
     * that the group emits.
     */
    override fun createNode(factory: Any?) {}
    override fun useNode() {}

    /** Every body runs: there is nothing to skip to. */
    override fun shouldExecute(flags: Int, parametersChanged: Boolean) = true
    override fun skipToGroupEnd() {}

    // Slots: each read takes the next slot of the current group; a write replaces the slot read last.
    override fun rememberedValue(): Any? {
        val group = current
        if (group.slot == group.slots.size) group.slots.add(ComposerSentinels.EMPTY)
        return group.slots[group.slot++]
    }

    override fun updateRememberedValue(value: Any?) {
        val group = current
        val old = group.slots.set(group.slot - 1, value)
        if (old !== value) {
            forget(old)
            if (value is ManagedElement) entered.add(value)
        }
    }

    fun readRemembered() = rememberedValue()
    fun writeRemembered(value: Any?) = updateRememberedValue(value)

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    override fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Int) = changed(value as Any?)
    fun changedInt(value: Int) = changed(value as Any?)
    fun changedBoolean(value: Boolean) = changed(value as Any?)

    // Composition locals.
    override fun consume(local: CompositionLocal): Any? = locals.lastOrNull { it.first === local }?.second ?: local.defaultValue()

    /**
     * A new LocalsMap on each call, not built from what provide has set; Compose's
     * currentCompositionLocalMap holds the values provided at this point.
     */
    override fun currentLocals() = LocalsMap()

    fun provide(local: CompositionLocal, value: Any?, content: () -> kotlin.Unit) {
        locals.add(local to value)
        try {
            content()
        } finally {
            locals.removeAt(locals.size - 1)
        }
    }

    // What a person sees and touches.
    fun showText(text: String) {
        val capture = clickTexts.lastOrNull()
        if (capture != null) capture.add(text) else views.add(TextView(context).apply { this.text = text })
    }

    /** A clickable thing: the texts its content shows become one clickable view. */
    fun clickable(onClick: () -> kotlin.Unit, content: () -> kotlin.Unit) {
        clickTexts.add(ArrayList())
        try {
            content()
        } finally {
            val texts = clickTexts.removeAt(clickTexts.size - 1)
            show(Button(context).apply {
                text = texts.joinToString(" ")
                setOnClickListener { onClick() }
            })
        }
    }

    fun show(view: View) {
        views.add(view)
    }

    // R8 names of the same members.
    override fun O(flags: Int, parametersChanged: Boolean) = shouldExecute(flags, parametersChanged)
    override fun R() = skipToGroupEnd()
    override fun W(key: Int) = startGroup(key)
    override fun p(isNode: Boolean) = endGroup(isNode)
    override fun L() = rememberedValue()
    override fun g0(value: Any?) = updateRememberedValue(value)
    override fun f(value: Any?) = changed(value)
    override fun h(value: Any?) = changedInstance(value)
    override fun d(value: Int) = changed(value)
    override fun j(local: CompositionLocal) = consume(local)
    override fun l() = currentLocals()
    override fun Z() = startReusableNode()
    override fun k(factory: Any?) = createNode(factory)
    override fun j0() = useNode()

    private companion object {
        const val NODE = 125
    }
}

/** RecomposeScopeImpl: [block] composes its function again with the arguments it had. */
class RestartScope {
    @JvmField var block: ((Composer, Int) -> Any?)? = null
}

/** ComposableLambdaImpl: a composable body in its own group under its key, for 0 to 2 leading parameters. */
open class ComposableBlock(@JvmField val key: Int, @JvmField val content: Any, @JvmField val tracked: Boolean) :
    (Composer, Int) -> kotlin.Unit, ContentFunction, Composable {
    /**
     * The tracked flag plays no part here: the body records no scope of its own, and a state write
     * composes from the root; Compose's ComposableLambdaImpl with tracking on records a scope so
     * that a write restarts just this body.
     */
    private fun <T> grouped(composer: Composer, body: () -> T): T {
        composer.startGroup(key)
        try {
            return body()
        } finally {
            composer.endGroup(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = grouped(composer) { (content as (Composer, Int) -> Any?)(composer, changed) }.let { }

    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, composer: Composer, changed: Int): Any? =
        grouped(composer) { (content as (Any?, Composer, Int) -> Any?)(p1, composer, changed) }

    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        grouped(composer) { (content as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, composer, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, composer: Composer, changed: Int): Any? =
        grouped(composer) { (content as (Any?, Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, p5, composer, changed) }
}

/** The Recomposer: a snapshot write asks every host to compose again on the main thread. */
object Recomposer {
    private val hosts = LinkedHashSet<ComposeHostView>()
    private val main = Handler(Looper.getMainLooper())
    private var pending = false

    internal fun attach(host: ComposeHostView) = synchronized(this) { hosts.add(host) }
    internal fun detach(host: ComposeHostView) = synchronized(this) { hosts.remove(host) }

    @JvmStatic
    fun invalidate(): kotlin.Unit = synchronized(this) {
        // One post serves every write made before it runs, and each host then composes everything;
        // Compose's Recomposer waits for the next frame and composes again only the scopes that
        // read the written state.
        if (pending || hosts.isEmpty()) return
        pending = true
        main.post {
            val now = synchronized(this) {
                pending = false
                hosts.toList()
            }
            now.forEach { it.compose() }
        }
    }
}

class ComposeHostView(context: Context) : FrameLayout(context) {
    var content: ((Composer, Int) -> kotlin.Unit)? = null
        private set
    private var composer = Composer()
    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(ScrollView(context).apply { addView(list) })
    }

    // There is one composition and no parent to join; the call is taken and has no effect.
    fun setParentCompositionContext(parent: Any?) {}

    fun setContent(content: (Composer, Int) -> kotlin.Unit) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    internal fun compose() {
        val content = content ?: return
        val views = composer.compose(context, content)
        list.removeAllViews()
        views.forEach(list::addView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Recomposer.attach(this)
        compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Recomposer.detach(this)
        composer.dispose()
        composer = Composer()
    }

    // AndroidComposeView's layout-bounds debug flag, its root node and its registry (the same name
    // in LayoutBoundsRefresher); no view registers, so nothing is refreshed.
    var showLayoutBounds = false
    /**
     * Always null; AndroidComposeView's root is its layout node and is never null.
     */
    fun getRoot(): Any? = null

    companion object {
        @JvmField val instances = ViewRegistry()
        @JvmField var propertiesClass: Class<*>? = null
        @JvmStatic fun invalidateTree(root: Any?) {}
    }
}
