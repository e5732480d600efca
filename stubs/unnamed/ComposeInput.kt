// Stand-ins for Compose foundation's press, drag and text-key handling that merged lambdas refer
// to. Input is inert here: nothing creates these nodes, so no press, drag or key reaches them.
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope

class PressRecord

class PressSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(0)
    @JvmField var metadata: LongArray = LongArray(0)

    fun clear() {
        elements = arrayOfNulls(0)
        metadata = LongArray(0)
    }
}

abstract class PressableNode {
    @JvmField val activePresses = PressSet()
    @JvmField var interactionSource: Any? = null
    @JvmField var hoverPress: PressRecord? = null

    abstract fun initInteractions()
    abstract fun getCoroutineScope(): CoroutineScope
}

class EmitInteractionTask(node: PressableNode, press: PressRecord, completion: Any?, kind: Int) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

interface FailureHandler {
    fun onFailure(error: Throwable)
}

/** A boxed Offset: an [xt0]. */
class PackedOffset(packed: Long) : xt0(packed)

abstract class DragNode {
    abstract fun getCoroutineScope(): CoroutineScope
}

class DragTarget

object NodeKeys {
    @JvmField val DRAG_TARGET = Any()
}

object ClipConverter {
    /** AndroidComposeView's debug.layout system property; off. */
    @JvmStatic
    fun isLayoutBoundsEnabled() = false

    /** currentValueOf(local) from a modifier node: the local's default (no node reads a provided value). */
    @JvmStatic
    fun currentValueOf(node: Any?, local: CompositionLocal): Any? = local.defaultValue()


    @JvmStatic
    fun convert(node: DragNode, key: Any): Any? = null
}

class DragCallback(node: DragNode, packed: Long)

class DragTask(node: DragNode, packed: Long, target: DragTarget, callback: DragCallback, completion: Any?) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class ListenerHolder {
    @JvmField val listeners = ArrayList<Any?>()
}

class KeyEventWrapper(@JvmField val nativeEvent: KeyEvent)

class SelectionCache {
    @JvmField var cachedX: Float? = null
}

class DeadKeyCombiner {
    @JvmField var pendingDeadKey: Int? = null
}

class CommitText(text: String, cursor: Int)

class KeyCommand(@JvmField val editsText: Boolean)

interface KeyMapping {
    fun map(event: KeyEvent): KeyCommand?
}

class AnnotatedText

class TextValue(@JvmField val text: AnnotatedText, @JvmField val selection: Long) {
    companion object {
        @JvmStatic
        fun copyOf(value: TextValue, text: AnnotatedText, selection: Long, mask: Int) = TextValue(text, selection)
    }
}

class EditBuffer(value: TextValue, offsetMapping: Any?, layoutResult: Any?, cache: SelectionCache) {
    @JvmField var text: AnnotatedText = value.text
    @JvmField var selection: Long = value.selection
}

class UndoTracker {
    @JvmField var snapshotPending = false
}

class BoolRef {
    @JvmField var value = false
}

class KeyCommandAction(command: KeyCommand, handler: TextKeyHandler, consumed: BoolRef, kind: Int) : (EditBuffer) -> kotlin.Unit {
    override fun invoke(buffer: EditBuffer) {}
}

abstract class TextKeyHandler {
    @JvmField val selectionCache = SelectionCache()
    @JvmField var editable = false
    @JvmField val deadKeyCombiner = DeadKeyCombiner()
    @JvmField var value = TextValue(AnnotatedText(), 0L)
    @JvmField var offsetMapping: Any? = null
    @JvmField var undoTracker: UndoTracker? = null
    lateinit var keyMapping: KeyMapping
    lateinit var state: FieldState
    lateinit var onValueChange: (TextValue) -> kotlin.Unit

    abstract fun apply(commands: List<Any?>)
}

object UiKit {
    @JvmStatic
    fun singletonList(item: Any?): List<Any?> = listOf(item)

    /** Arrangement.Start and the FAB's collapsed arrangement. */
    @JvmField val expandedArrangement = HorizontalArrangement()
    @JvmField val collapsedArrangement = HorizontalArrangement()

    /** rememberComposableLambda(key, block). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer) = ComposableBlock(key, block, true)
}

object UiHelpers {
    /** Modifier.padding(start, top, end, bottom) with defaults. */
    @JvmStatic
    fun padding(modifier: pp0, start: Float, top: Float, end: Float, bottom: Float, mask: Int): pp0 = modifier

    /** AnimatedVisibility: the content while [visible]; the animation is inert. */
    @JvmStatic
    fun animatedVisibility(visible: Boolean, modifier: Any?, enter: EnterSpec, exit: ExitSpec, label: Any?, content: ComposableBlock,
                           composer: Composer, changed: Int) {
        // Content appears and vanishes at once with visible. The library's AnimatedVisibility
        // keeps the content composed until its exit animation ends; enter, exit and modifier are
        // ignored here.
        if (visible) content.invoke(null, composer, 0)
    }

    /** Compose's KeyEventType: 2 for a key going down, 1 for up, 0 otherwise. */
    @JvmStatic
    fun eventType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

/** TextRange, boxed: [rangesEqual] compares two, [test] tells a collapsed one. */
class ClipCheck(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun rangesEqual(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun test(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
    }
}
