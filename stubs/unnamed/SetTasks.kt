// Stand-ins for the library code merged into the set editor's files: Kotlin's adapted function
// reference (R8's argument order); the Compose runtime's MutableVector and provided value (as
// ScopedActionHandler's last branch adds one to the other); Compose foundation's text-field copy (ClipboardHolder and the
// packed TextRange helpers), and its lazy-list scroll animation (WheelState, StepScope), which are
// inert, and the restartable job holder of SaveTask state 0 (ScanHolder, ScanAction), inert too.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Kotlin's AdaptedFunctionReference, constructed as (arity, flags, owner, receiver, name, signature). */
abstract class FunctionReferenceBase(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags)

fun interface TextValueSink {
    fun update(value: TextValue)
}

enum class ClipboardReason { None }

/** Compose foundation's text-field selection state, as the copy action reads it. */
class ClipboardHolder(private var value: TextValue, @JvmField val clipboard: Any?) {
    @JvmField
    val onValueChange = TextValueSink { value = it }

    fun currentValue() = value

    fun setState(reason: ClipboardReason) {}

    // What DispatchTask's drag-position lambda reads: no drag is ever under way.
    @JvmField val draggingHandle: MutableValue? = null
    @JvmField val state: FieldState? = null
    @JvmField val offsetMapping = OffsetMapping { it }
    fun currentDragPosition(): PackedOffset? = null
    fun transformedText(): StyledText? = null

    fun interface OffsetMapping {
        fun originalToTransformed(offset: Int): Int
    }

    companion object {
        @JvmStatic
        fun createValue(text: AnnotatedText, selection: Long) = TextValue(text, selection)
    }
}

object TextRanges {
    /**
     * Packs any bounds without a check; Compose's TextRange throws IllegalArgumentException for a
     * negative start or end.
     */
    @JvmStatic
    fun range(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

object SelectionRange {
    @JvmStatic
    fun isCollapsed(range: Long) = (range shr 32).toInt() == range.toInt()

    @JvmStatic
    fun max(range: Long) = maxOf((range shr 32).toInt(), range.toInt())
}

/** The selected part of the text; the stand-in's text holds no characters, so it is the whole text. */
fun ClipboardItemMapper.selectedText(value: TextValue): AnnotatedText? =
    if (SelectionRange.isCollapsed(value.selection)) null else value.text

class ClipPayload(@JvmField val clipData: ClipData)

fun ClipConverter.toPayload(text: AnnotatedText) = ClipPayload(ClipData.newPlainText(null, text.toString()))

/** Compose UI's AndroidClipboardManager, which [ClipboardWrapper] (AndroidClipboard) holds. */
class ClipboardSource(@JvmField val clipboardManager: ClipboardManager)

class WheelConfig(@JvmField val easing: Any?)

class WheelState(@JvmField val config: kotlinx.coroutines.flow.StateFlow<WheelConfig>)

interface StepScope {
    fun moveTo(state: WheelState, step: Int)
}

suspend fun animateSteps(step: (Int) -> kotlin.Unit, target: Int, durationMillis: Int, easing: Any?) {}

/** A composition local's provided value: [data] its value, [provider] its computing lambda. */
class ProvidedEntry {
    @JvmField val data: Any? = null
    @JvmField val provider: Producer? = null
}

class ScanHolder {
    @JvmField
    val jobRef = AtomicReference<Job?>(null)
}

class ScanAction(previous: Job?, holder: ScanHolder, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
