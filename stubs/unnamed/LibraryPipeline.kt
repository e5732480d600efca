// Stand-ins for library code merged into WallpaperPipeline, WallpaperViewModelCoroutine,
// ScreenContent, DefaultInsets, DisposableGroup, SerializerProvider, FilteringCollector and
// ClipboardWrapper, under the names those files give it: Compose foundation's text context-menu
// provider pieces (state keys, read registry, layout coordinates, positioner), Material3's
// ButtonDefaults inputs (button colors, padding values, color scheme keys and tokens), the Compose
// runtime's RememberObserver holder, a kotlinx.serialization serializer (hands on to ImageRecord's),
// Compose foundation's interactions and a Material3 elevation animation (inert), and
// kotlinx.coroutines' undispatched emit (hands on to the real call). Inert unless said.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlin.coroutines.Continuation

/** kotlinx.serialization's KSerializer under its R8 name. */
interface ValueSerializer<T> : KSerializer<T>

/** The plugin-generated serializer of ImageRecord under its R8 name: hands on to it. */
object ItemSerializer : ValueSerializer<ImageRecord>, KSerializer<ImageRecord> by ImageRecord.serializer()

/** Compose UI's Clipboard (AndroidClipboard implements it as ClipboardWrapper). */
interface ClipboardSink

/** Compose runtime's RememberObserver under DisposableGroup's names: left is onExit, abandoned is dispose. */
interface RememberedObserver : ManagedElement {
    fun onExit()
    fun dispose()
    override fun onLeave() = onExit()
    override fun onAbandoned() = dispose()
}

/** Compose runtime's RememberObserverHolder (a [RememberObserverHolder] under DisposableGroup's name). */
class ObserverEntry(@JvmField val observer: RememberedObserver) : RememberObserverHolder(observer)

/** Compose foundation's text context-menu pieces (WallpaperPipeline): the observed-read keys and registry. */
class StateKey
class ReadRegistry {
    /** observeReads: runs the block now; no read is observed. */
    fun register(name: String, key: StateKey, block: () -> Any?) {
        block()
    }
}
class WallpaperData

/** LayoutCoordinates as the context menu reads them (an [sg0]): never attached. */
class Timeline : sg0() {
    fun isReady(): Boolean = false
    fun sample(offset: Long): Long = offset
}
class TimelinePositioner {
    fun position(offset: Long): PositionerResult = PositionerResult.EMPTY
}

/** Animatable's internal AnimationState: [state] its value. */
class AnimationValueState(initial: Any?) {
    @JvmField val state: MutableState = ResultUtils.mutableStateOf(initial)
}

/** ScreenContent's unidentified parts. */
class DensityHolder {
    @JvmField val compositor = Compositor()
}
class Compositor {
    fun compose(items: List<*>): ClipboardEntry = ClipboardEntry()
}
class ThemeSet
class ShapeSet
class TypographySet
class ColorSet
class DefaultSet {
    companion object {
        /** The default set every ScreenContent takes. */
        @JvmField val DEFAULT = DefaultSet()
    }
}
class ScreenHeader

/** Material3's ButtonColors: container, content, disabled container, disabled content. */
class ResolvedInsets(@JvmField val containerColor: Long, @JvmField val contentColor: Long,
                     @JvmField val disabledContainerColor: Long, @JvmField val disabledContentColor: Long) {
    fun copy(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) =
        ResolvedInsets(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/** Compose foundation's PaddingValues (start, top, end, bottom in dp). */
class PaddingValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** Material3's ColorSchemeKeyTokens. */
enum class Side { Primary, OnPrimary, OnSurface }

/** Material3's FilledButtonTokens and TextButtonTokens, as ButtonDefaults reads them. */
object FilledButtonTokens {
    @JvmField val ContainerColor = Side.Primary
    @JvmField val LabelTextColor = Side.OnPrimary
    @JvmField val DisabledContainerColor = Side.OnSurface
    @JvmField val DisabledContainerOpacity = 0.12f
    @JvmField val DisabledLabelTextColor = Side.OnSurface
    @JvmField val DisabledLabelTextOpacity = 0.38f
}
object TextButtonTokens {
    @JvmField val DisabledLabelTextColor = Side.OnSurface
    @JvmField val DisabledLabelTextOpacity = 0.38f
}

/** Material3's ColorSchemeKt: fromToken (no colors are kept: 0) and LocalColorScheme. */
object LayoutSpec {
    /**
     * 0L is packed transparent black, so every token resolves to transparent; Material3's
     * fromToken returns the scheme's color for the key.
     */
    @JvmStatic fun resolveSize(scheme: ColorScheme, key: Side): Long = 0L
    @JvmField val KEY: CompositionLocal = ColorLocal
}

/** Compose UI's Color statics: copy(alpha) (the color as given), Transparent, Unspecified. */
object PackedValues {
    /**
     * The alpha is ignored, so the 0.12 and 0.38 disabled opacities in the button tokens change
     * nothing; Compose's copy(alpha) returns the color with that alpha.
     */
    @JvmStatic fun scale(alpha: Float, color: Long): Long = color
    @JvmField val NONE = 0L
    @JvmField val UNSPECIFIED = 16L
}

/** An R8 static bucket: Material3's ButtonHorizontalPadding (24 dp) on both sides. */
object ScopeFactory {
    @JvmField val START_PADDING = 24f
    @JvmField val END_PADDING = 24f
}

/** The composer as a reader of composition locals. */
interface Scope {
    fun get(local: CompositionLocal): Any?
}

/** Compose foundation's interactions under FilteringCollector's names. */
typealias UserInteraction = UiEvent
typealias HoverEnterInteraction = HoverEnter
typealias HoverExitInteraction = HoverExit
typealias FocusInteraction = FocusGain
typealias UnfocusInteraction = FocusLoss
typealias PressInteraction = PressStart
typealias ReleaseInteraction = PressRelease
typealias CancelInteraction = PressCancel
val HoverExit.enter: HoverEnter get() = start
val FocusLoss.focus: FocusGain get() = start

/** Material3's elevation animatable and its animate-to-interaction task (inert). */
class InteractionIndicator
class InteractionUpdateTask(indicator: InteractionIndicator, last: UserInteraction?, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** The unidentified pair FilteringCollector kind 0 reads. */
class ValueSnapshot {
    fun current(): Any? = null
    @JvmField val state: State = ResultUtils.mutableStateOf(null)
}

/** MutableState and Ref.BooleanRef under FilteringCollector's names. */
typealias MutableValueHolder = MutableState
fun MutableState.setValue(value: Any?) {
    this.value = value
}
fun State.getValue(): Any? = value
typealias CollectionState = BoolRef
var BoolRef.passed: Boolean
    get() = value
    set(passed) {
        value = passed
    }

/** UndispatchedContextCollector's emit reference: emits to [collector]. */
class EmitBlock(private val collector: FlowCollector<Any?>, completion: Continuation<*>?, kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        collector.emit(value)
        return kotlin.Unit
    }
}
