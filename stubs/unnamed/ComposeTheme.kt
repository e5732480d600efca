// Stand-ins for the Compose runtime, UI, foundation and Material3 library code that SurfaceKt
// (Material3's Surface), ComposableAdapter, AnimatedSlotLayer, AnimatedContentLambda (the text
// selection handle), ShiftScreen (Material3's theme), PointerDragHandler (the pointer-hover icon
// node), DefaultValueProvider (the composition locals' default factories) and KeyedSettings name:
// the composer under its readable name, Modifier, composition locals and their provided values,
// the layout node's setters, colour scheme, Dp, Color and the pointer-icon types. Inert: nothing is
// drawn, measured or animated; a local's provided values reach the content through the composer.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import kotlin.random.asJavaRandom

/** Kotlin's Function0 under a merged name: [provide] is invoke. */
interface Producer : () -> Any? {
    fun provide(): Any?
    override fun invoke(): Any? = provide()
}

/** Kotlin's Function2 under a merged name. */
interface Lambda2 : (Any?, Any?) -> Any?

/** kotlin.Unit under a merged name. */
object NoValue {
    @JvmField val INSTANCE: kotlin.Unit = kotlin.Unit
}

/**
 * The composer under the readable names AnimatedContentLambda and ShiftScreen give it: [on] and so
 * [Composer] extend it. The defaults group is not kept apart: every body runs with its defaults.
 */
abstract class UiComposer {
    /** Views are built anew at each composition, so every node is inserted. */
    @JvmField val inserting = true
    @JvmField val compoundKeyHash = 0L

    abstract fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean
    abstract fun skipToGroupEnd()
    abstract fun startGroup(key: Any?)
    abstract fun endGroup(isNode: Boolean)
    abstract fun startReplaceGroup(key: Int)
    abstract fun endRestartGroup(): RestartScope?
    abstract fun startReusableNode()
    abstract fun createNode(factory: Any?)
    abstract fun useNode()
    abstract fun rememberedValue(): Any?
    abstract fun updateRememberedValue(value: Any?)
    abstract fun changed(value: Any?): Boolean
    abstract fun changedInstance(value: Any?): Boolean
    abstract fun consume(local: CompositionLocal): Any?
    abstract fun currentLocals(): LocalsMap

    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun nextSlot(): Any? = rememberedValue()
    fun startDefaults() {}
    fun endDefaults() {}
    fun defaultsInvalid() = false
}

/** Composer.Empty's type and its other holders. */
interface SentinelValue

object Composition {
    @JvmField val EMPTY = ComposerSentinels.EMPTY
}

object SlotMarkers {
    @JvmField val EMPTY = ComposerSentinels.EMPTY
}

/** Modifier under its readable names ([pp0] is one); [then] keeps the modifier as it is. */
interface UiModifier

abstract class Modifier : UiModifier {
    /**
     * Drops other, unlike Compose's Modifier.then, which chains both, so only the first modifier
     * of a chain survives.
     */
    fun then(other: Modifier): Modifier = this
}

/** The empty Modifier (Modifier.Companion). */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = mp0.a
}

object ModifierRoot {
    @JvmField val EMPTY: UiModifier = mp0.a
}

/** Materialize a modifier: the modifier as given. */
object CoreUtils {
    @JvmStatic fun materializeModifier(composer: UiComposer, modifier: UiModifier): UiModifier = modifier

    /** A blend mode's PorterDuff mode (ViewGraphicsLayer's compositing paint): source-over. */
    @JvmStatic fun toPorterDuffMode(blendMode: Int) = android.graphics.PorterDuff.Mode.SRC_OVER
}

/** ComposableLambda's invoke with five leading parameters, as a restart lambda calls it. */
interface ContentFunction {
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, composer: Composer, changed: Int): Any?
}

/** Layout's update block: Updater.set, the composite key hash and the reconcile step (also under [et]'s R8 names). */
open class NodeUpdates {
    companion object {
        /**
         * Each of these ignores its arguments, so no measure policy, locals, key or modifier is
         * stored on any node.
         */
        @JvmStatic fun set(composer: UiComposer, setter: Any?, value: Any?) {}
        @JvmStatic fun setCompositeKey(composer: UiComposer, hash: Int, setter: Any?) {}
        @JvmStatic fun applyUpdate(composer: UiComposer, setter: Any?) {}

        @JvmStatic fun Y(composer: on, setter: Any?, value: Any?) = set(composer, setter, value)
        @JvmStatic fun J(composer: Composer, value: Any?, setter: ga) {}
        @JvmStatic fun U(composer: Composer, setter: Any?) = applyUpdate(composer, setter)

        /** DelegatableNode's ancestor and descendant traversal: no node tree is kept, so none is visited. */
        @JvmStatic fun visitAncestors(node: UiNode, visitor: Any) {}
        @JvmStatic fun visitDescendants(node: UiNode, visitor: Any) {}
    }
}

/** ComposeUiNode's constructor and setters (the same ones [dn] holds). */
open class NodeConstructor

class UiNodeCompanion {
    companion object
}

object UiNodeOps {
    @JvmField val CONSTRUCTOR: NodeConstructor = dn.b
    @JvmField val SET_MEASURE_POLICY = dn.e
    @JvmField val SET_LOCALS = dn.d
    @JvmField val SET_COMPOSITE_KEY = dn.f
    @JvmField val SET_NODE_UPDATE = dn.g
    @JvmField val SET_MODIFIER = dn.c
}

/** The CompositionLocalMap type. */
open class LocalMap

/** A ProvidedValue: the local and the value a provider gives it. */
open class ProvidedValue(@JvmField val local: CompositionLocal, @JvmField val value: Any?)
class ProvidedBinding(local: CompositionLocal, value: Any?) : ProvidedValue(local, value)

/** CompositionLocalProvider(values) { content }: the content runs with the values provided. */
object CompositionLocalProvider {
    @JvmStatic
    fun provide(values: Array<out ProvidedValue>, content: Any, composer: UiComposer, changed: Int) {
        val composer = composer as Composer
        // from(i) nests one composer.provide per value and runs the content innermost: with two
        // values, from(0) provides values[0], its block calls from(1), which provides values[1]
        // and calls from(2), so the content runs with both; with no values the content runs at
        // once. The content always gets changed 0, and the cast above throws ClassCastException
        // for a composer that is not a Composer.
        fun from(i: Int) {
            if (i == values.size) {
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Any?)(composer, 0)
            } else {
                composer.provide(values[i].local, values[i].value) { from(i + 1) }
            }
        }
        from(0)
    }
}

object Support {
    @JvmStatic
    fun provideLocals(values: Array<out ProvidedValue>, content: Any, composer: UiComposer, changed: Int) =
        CompositionLocalProvider.provide(values, content, composer, changed)
}

// Composition local kinds, each made with its default factory.
open class ProvidedLocal(defaultValue: () -> Any?) : CompositionLocal(defaultValue)
open class DynamicLocal(defaultValue: () -> Any?) : ProvidedLocal(defaultValue)
open class StaticLocal(defaultValue: () -> Any?) : ProvidedLocal(defaultValue)
open class ComputedLocal(defaultValue: () -> Any?) : ProvidedLocal(defaultValue)

/** staticCompositionLocalOf / compositionLocalOf. */
object Locals {
    /**
     * Always makes a StaticLocal, for compositionLocalOf too, where Compose gives a dynamic local
     * that tracks its readers.
     */
    @JvmStatic fun create(defaultFactory: () -> Any?) = StaticLocal(defaultFactory)
}

/** Dp and Color, boxed, with the statics their callers use. */
open class Dp(@JvmField val value: Float) {
    companion object {
        @JvmStatic fun areEqual(a: Float, b: Float) = nv.b(a, b)
    }
}

open class Color(@JvmField val value: Long) {
    companion object {
        /** The colour MultiLambda's circle is drawn in (unidentified; 0). */
        @JvmField val BASE_COLOR = 0L
        @JvmStatic fun areEqual(a: Long, b: Long) = a == b
        /** Color.copy(alpha): inert, the colour as given. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long) = color
        /** Color(Int) and Color.compositeOver: inert, the colour packed as given / the foreground. */
        @JvmStatic fun fromArgb(argb: Int) = argb.toLong() shl 32
        @JvmStatic fun compositeOver(foreground: Long, background: Long) = foreground
    }
}

/** A boxed [Color]. */
class TintColor(value: Long) : Color(value)
/** The minimum interactive size, a Dp. */
class MinSize(value: Float) : DpValue(value)
class IntPair(@JvmField val first: Int, @JvmField val second: Int)

object DpSizes {
    /**
     * Both give 0 whatever size is passed.
     */
    @JvmStatic fun widthOf(size: Long) = 0f
    @JvmStatic fun heightOf(size: Long) = 0f
}

/** Shape, Brush, InteractionSource (MutableInteractionSource too: [Callback] and [InteractionTarget] are ones) and the click handler a surface takes. */
open class Shape
abstract class Brush
open class InteractionSource
interface ClickAction

/** The default factories of Surface's local (LocalAbsoluteTonalElevation: 0 dp) and of the theme's locals. */
class ValueBuilder(private val kind: Int) : () -> Any? {
    /**
     * Gives Dp(0f) whatever the kind, so every local built with this factory defaults to a zero
     * Dp.
     */
    override fun invoke(): Any? = Dp(0f)
}

class ProviderFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/** Material3 ColorScheme: the fields Surface reads, and the button colors it caches; lightColorScheme, its locals and contentColorFor. */
open class ColorScheme {
    @JvmField var cachedDefaults: ResolvedInsets? = null
    @JvmField var cachedMargins: ResolvedInsets? = null
    @JvmField val surface = 0L
    @JvmField val tint = 0L
    /** Read as the error colour. */
    @JvmField val z = 0L
}

object ColorSchemes {
    @JvmField val localColorScheme: CompositionLocal = ColorLocal
    @JvmField val localTonalElevationEnabled = StaticLocal { true }
    @JvmField val local = localTonalElevationEnabled
    /** lightColorScheme. */
    @JvmStatic fun create(vararg colors: Long): ColorScheme = ColorScheme()
    /**
     * Always 0L whatever the colour, where Material3 picks the matching content colour from the
     * current scheme.
     */
    @JvmStatic fun contentColorFor(color: Long, composer: Composer) = 0L
}

/** LocalContentColor. */
object Providers {
    @JvmField val colorProvider = StaticLocal { Color(0L) }
}

/** Modifiers of a surface: background, clip, border, shadow. */
object Backgrounds {
    @JvmField val rectangleShape = Shape()
    /**
     * Returns the modifier unchanged, so no background is drawn; clip and border likewise add
     * nothing.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier
}

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier
}

object GraphicsLayers {
    /**
     * Ignores all its arguments and gives the empty modifier, so no scale, alpha or shadow
     * applies.
     */
    @JvmStatic
    fun graphicsLayer(scaleX: Float, scaleY: Float, alpha: Float, shadowElevation: Float, shape: Shape, mask: Int): Modifier = mp0.a
}

class BorderModifier(width: Float, brush: Brush, shape: Shape) : pp0()

/** A surface's content lambdas: inert. */
class SurfaceContent(modifier: Modifier, shape: Shape, color: Long, elevation: Float, border: BorderStroke?, shadowElevation: Float, content: ContentFunction) :
    (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = kotlin.Unit
}

class ClickableSurfaceContent(
    modifier: Modifier, shape: Shape, color: Long, elevation: Float, border: BorderStroke?, source: InteractionSource, enabled: Boolean,
    onClick: ClickAction, shadowElevation: Float, content: ContentFunction,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = kotlin.Unit
}

/** The parameters of ComposableAdapter's kind-2 composable (a Material3 top app bar, guess) and of Scaffold. */
class LayoutPolicy
class ScopeProvider
open class TextStyle
class SlotValue
class ContentSlots

object TextRenderers {
    @JvmStatic
    fun render(modifier: Modifier, policy: LayoutPolicy, scope: ScopeProvider, style: TextStyle, first: SlotValue, second: SlotValue, composer: Composer, changed: Int) {}
}

/** ProvideContentColorTextStyle's text style (AnimatedSlotLayer's spec), a [TextStyle], and its alpha-wrapped content: inert. */
class AnimationSpec : TextStyle()

class AnimatedSlotContent(amount: Float, content: Composable) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = kotlin.Unit
}

/** The text selection handle: its state, row and icon. */
class StateHolder
interface Action : () -> Any?

class ToggleAction(state: StateHolder, kind: Int) : Action {
    /**
     * Ignores the state and answers false without toggling anything.
     */
    override fun invoke(): Any? = false
}

open class HorizontalSpacing
/** Row's measure policy. */
class RowPolicy : MeasurePolicy

object RowPolicies {
    @JvmStatic fun measurePolicy(spacing: HorizontalSpacing, alignment: Any, composer: UiComposer, changed: Int) = RowPolicy()
}

object Alignments {
    @JvmField val verticalAlignment = UiConstants.centerVertically
}

object Shared {
    @JvmStatic fun switchRow(modifier: UiModifier, onToggle: Action, reversed: Boolean, composer: UiComposer, changed: Int) {}
}

/** Material3's theme: its colours (a [ColorScheme]), shapes, typography, ripple colours and the locals it provides. */
class ColorValue : ColorScheme() {
    @JvmField val primary = 0L
}
class ShapeProvider
class ShapeConfig
/** Material3's Typography: [i] and [l] are read as the title and body styles. */
open class TypographyConfig {
    @JvmField val i = TextStyle()
    @JvmField val l = TextStyle()
}
class OverlayState(color: Long, overlay: Long)

class ThemeDefaults(factory: () -> Any?) : StaticLocal(factory)
/** LocalColorScheme; its default is DefaultValueProvider 8, lightColorScheme. */
object ColorLocal : StaticLocal({ DefaultValueProvider(8).provide() })
object TypeLocal : StaticLocal({ null })
object ShapeLocal : StaticLocal({ null })
object OverlayLocal : StaticLocal({ null })
/** LocalTypography; its default is Material3's Typography(). */
object ConfigLocal : StaticLocal({ TypographyConfig() })

/** ProvideTextStyle(typography.bodyLarge) { content }: inert. */
class ContentCall(kind: Int, typography: TypographyConfig, content: ContentSlot) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = kotlin.Unit
}

/** The theme composables' restart lambdas: the host composes again from its root, so they are not called. */
class ContentCall2(
    color: ColorValue, primitives: ShapeProvider, shapes: ShapeConfig, typography: TypographyConfig, content: ContentSlot, changed: Int, kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = kotlin.Unit
}

class ContentCall3(color: ColorValue, shapes: ShapeConfig, typography: TypographyConfig, content: ContentSlot, changed: Int, kind: Int) :
    (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = kotlin.Unit
}

/** Modifier.Node under the readable name its subclasses give it. */
abstract class UiNode : op0() {
    @JvmField var isAttached = false
    open fun onDetach() {}
}

interface TraversableNode
interface LocalsConsumer

/** PointerIcon and the hover-icon node's touch region. */
interface IconSource
class IconResource : IconSource
class TouchRegion

/** The node's layout node: its density. */
open class DensityScale : Density {
    /**
     * One pixel per dp: toPx gives its argument back and both density values read 1.
     */
    fun toPx(dp: Float) = dp
    override fun b() = 1f
    override fun k() = 1f
}

class LayoutNodeRef {
    @JvmField val density = DensityScale()
}

object NodeLookup {
    @JvmStatic fun requireLayoutNode(node: UiNode) = LayoutNodeRef()
}

/** TouchBoundsExpansion: none, and the packed four sides. */
object TouchExpansions {
    @JvmField val NONE = DurationDefaults.defaultValue
    @JvmField val defaultKind = DurationDefaults.baseValue
}

object Expansions {
    /**
     * Ignores all four sides and gives 0.
     */
    @JvmStatic fun pack(start: Float, top: Float, end: Float, bottom: Float) = 0L
}

/** PointerInputChange under the name PointerDragHandler casts to ([b11] is one). */
open class PointerChange {
    @JvmField val type = 0
}

/** The hover-icon node's traversal visitors: inert, no node is visited. */
class AncestorMatcher(holder: ResultHolder, kind: Int) : (Any?) -> Any? {
    /**
     * Answers true for any node; visitAncestors never calls it, since it visits none.
     */
    override fun invoke(node: Any?): Any? = true
}

class DescendantCheck(flag: FlagHolder) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? = true
}

// The locals and defaults DefaultValueProvider's factories read and give.
object ViewLocals {
    @JvmField val local = StaticLocal { null }
}
object InputLocals {
    @JvmField val local = DynamicLocal { null }
}
object HapticLocals {
    @JvmField val local = ProvidedLocal { null }
}
object ContentLocals {
    @JvmField val local = ProvidedLocal { null }
}
object FocusLocals {
    @JvmField val local = DynamicLocal { null }
}
object FontLocals {
    @JvmField val local = ProvidedLocal { null }
}
object InspectionLocals {
    @JvmField val local = ComputedLocal { false }
}
object ConfigurationLocals {
    @JvmField val local = DynamicLocal { null }
}
object ContextLocals {
    @JvmField val local = DynamicLocal { null }
}
object ResourceLocals {
    @JvmField val local = DynamicLocal { null }
}
object ViewTreeLocals {
    @JvmField val local = ProvidedLocal { null }
}
object OwnerLocals {
    @JvmField val local = DynamicLocal { null }
}

object StaticDefault {
    @JvmField val INSTANCE = Any()
}
object InputDefault {
    @JvmField val INSTANCE = Any()
}
object FocusDefault {
    @JvmField val INSTANCE = Any()
}
object EmptyValue {
    @JvmField val INSTANCE = Any()
}
class ValueBox(value: Any?)

object SizeDefaults {
    @JvmField val baseSize = 0f
}

/** composeRuntimeError. */
object RuntimeErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** KotlinNothingValueException. */
class UnreachableException : RuntimeException()

/** Kotlin's Random.Default, handing on to the real one. */
class RandomWrapper {
    fun javaRandom(): java.util.Random = kotlin.random.Random.Default.asJavaRandom()
}

object RandomSource {
    @JvmField val DEFAULT = RandomWrapper()
}

