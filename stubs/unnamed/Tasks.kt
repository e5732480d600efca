// Stand-ins for the library code that DispatchTask's library kinds and WallpaperImportCoroutine's
// kinds 1 and 4 call: Compose runtime / UI / foundation
// internals (slot table reader, draw scope, text-field selection, scatter set, snapshot observer),
// a dependency-injection definition and kotlinx.serialization's JsonNames map. Plain and inert:
// only the members those lines name; Kotlin stdlib calls hand on to the real ones.
package unnamed

import android.app.ActivityOptions
import android.content.res.AssetManager
import android.view.accessibility.AccessibilityManager
import java.util.regex.Matcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow

/** Kotlin's Ref.ObjectRef under its merged name. */
class ResultHolder() {
    constructor(unused: Int) : this()

    @JvmField var value: Any? = null
}

fun interface ValueReceiver {
    fun receive(value: Any?)
}

class FactoryHolder {
    @JvmField var factory: Function0<*>? = null
}

/** Compose UI's background modifier node and draw scope. */
class BackgroundNode(@JvmField val shape: Shape) {
    @JvmField var outline: Any? = null

    fun interface Shape {
        fun createOutline(size: Long, direction: Any?, density: Any?): Any?
    }
}

class DrawScopeImpl {
    @JvmField val drawContext = Context()

    /**
     * Always null, while Compose's draw scope always reports Ltr or Rtl.
     */
    fun getLayoutDirection(): Any? = null

    class Context {
        /**
         * Always a packed value of 0, that is zero by zero, while Compose's draw context gives the
         * size of the area being drawn.
         */
        fun size() = 0L
    }
}

/** Compose's text editing value (packed selection and composition ranges). */
class EditingValue(@JvmField val selection: Long, @JvmField val composition: Any?)

interface MutableValue {
    fun getValue(): Any?
    fun setValue(value: Any?)
}

object RangeOps {
    @JvmField val initMarker = 0

    @JvmStatic
    fun equalsPacked(a: Long, b: Long) = a == b
}

object CommonUtils {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?) = a == b

    /** Compose runtime's source-information trace of a group: no source information is kept. */
    @JvmStatic
    fun traceGroupPath(reader: GroupReader, group: Int, slot: Int?) = ArrayList<Any?>()
}

/** Compose runtime's CompositionImpl, its composer's slot table and a reader of that table. */
class ComposerOwner(@JvmField val composer: Composer)

object ComposerTrace {
    @JvmStatic
    fun slotTable(composer: Composer) = GroupTable()

    @JvmStatic
    fun traceStack(composer: Composer): List<Any?> = emptyList()
}

class GroupTable {
    @JvmField val groupsSize = 0

    fun openReader() = GroupReader()
}

class GroupReader {
    @JvmField val groups = IntArray(0)
    @JvmField val groupsSize = 0
    @JvmField val slotsSize = 0

    fun isNode(group: Int) = false
    fun node(group: Int): Any? = null
    fun slot(group: Int, index: Int): Any? = null
    fun close() {}
}

open class RememberObserverHolder(@JvmField val wrapped: Any?)

class SlotPosition(@JvmField val group: Int, @JvmField val slot: Int?)

object SlotGroups {
    @JvmStatic
    fun dataAnchor(groups: IntArray, group: Int) = 0
}

class SourceTrace(@JvmField val trace: List<*>)

fun interface PositionCalculator {
    fun positionOf(node: PositionedNode): Long
}

class PositionedNode

/** IntOffset, boxed: an [hd0]. */
class PackedIntOffset(packed: Long) : hd0(packed)


class EntryOwner {
    @JvmField val entries = mutableListOf<Entry>()
}

/** The demo importer's asset reader (kind 9); the demo set now builds its sources itself. */
class AssetImageLoader(@JvmField val assets: AssetManager)

interface ClockState {
    fun hour(): Int
    fun minute(): Int
}

fun interface ValueProvider {
    fun current(): Any?
}

object CoroutineHelpers {
    /** Compose's collectAsState start: inert. */
    @JvmStatic
    fun startCollecting(flow: Flow<*>, start: CoroutineStart): Any? = null
}

/** Merged suspend lambdas of library code: inert. */
class SuspendBlock(function: Function1<*, *>, target: Any?, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class SuspendTask(function: Any?, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** kotlinx.serialization's SerialDescriptor, Json, JsonNames and JsonException as its names map reads them. */
interface ElementDescriptor {
    fun getElementsCount(): Int
    fun getElementAnnotations(index: Int): List<Annotation>
    fun getElementName(index: Int): String
    fun getKind(): Any?
}

class JsonFormat(@JvmField val configuration: FormatConfig)

class FormatConfig

object DescriptorChecks {
    @JvmStatic
    fun validate(format: JsonFormat, descriptor: ElementDescriptor) {}
}

annotation class AlternativeNames(vararg val names: String)

enum class DescriptorKind { ENUM }

class FormatException(message: String) : RuntimeException(message)

/** A dependency-injection definition resolved with its parameters. */
class Definition

class Parameters

class ResolvedDefinition(@JvmField val definition: Definition, @JvmField val values: Map<*, *>, @JvmField val parameters: Parameters)

class RefCountedHandle(@JvmField val counter: java.util.concurrent.atomic.AtomicInteger)

fun interface Releasable {
    fun release()
}

/** Compose's ScatterSet storage and the snapshot observer's change recorder. */
class PackedHashSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

interface ChangeRecorder {
    fun recordChange(value: Any?)
    fun detach(subscription: Subscription, cause: Any?)
}

class Subscription(@JvmField val recorder: ChangeRecorder?)

class TrackedKey

class ListenerGroup(@JvmField val key: TrackedKey?, @JvmField val listeners: MutableList<Any?>, @JvmField val subscription: Subscription?)

class KeyMatcher(private val kind: Int, private val key: Any?) : (Any?) -> Boolean {
    override fun invoke(item: Any?) = item == key
}

/** Kotlin's MatcherMatchResult. */
class RegexMatch(@JvmField val matcher: Matcher, @JvmField val input: String)

object ActivityOptionsHelper {
    @JvmStatic
    fun withBackgroundStartMode(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}

class StyledText(@JvmField val text: String)

enum class DragHandle { Start, End, SelectionEnd }

object DragHandleMappings {
    @JvmField val `$SwitchMap$unnamed$DragHandle` = intArrayOf(1, 2, 3)
}

class FieldState(@JvmField val textDelegate: TextDelegate) {
    fun layoutResult(): LayoutProxy? = null

    class TextDelegate(@JvmField val text: StyledText?)
}

class LayoutProxy(@JvmField val value: LayoutResult) {
    fun toLayoutPosition(position: Long) = position
}

class LayoutResult(@JvmField val multiParagraph: LineMetrics) {
    /**
     * Left and right edges are always 0, while Compose's text layout result gives each line's real
     * horizontal bounds.
     */
    fun getLineLeft(line: Int) = 0f
    fun getLineRight(line: Int) = 0f
}

class LineMetrics {
    fun getLineForOffset(offset: Int) = 0
    fun getLineTop(line: Int) = 0f
    fun getLineBottom(line: Int) = 0f
}

/** Size, boxed: a [Size]. */
class PackedSize(@JvmField val packedValue: Long) : Size(packedValue) {
    companion object {
        @JvmStatic
        fun isEqual(a: Long, b: Long) = a == b
    }
}

/** WallpaperImportCoroutine kind 1's two sync jobs and kind 4's progress reporting. */
class SyncSource

class SyncTarget

class SyncCoroutine(source: SyncSource, target: SyncTarget, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class ChangeFlag {
    @JvmField var flag: Boolean? = null
}

interface ProgressListener {
    fun reportProgress(value: Int)
    fun reportCount(value: Int)
}

interface ProgressCounter {
    fun getCurrent(): Int
    fun getTotal(): Int
}
